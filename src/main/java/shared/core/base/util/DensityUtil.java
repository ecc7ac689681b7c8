package shared.core.base.util;

import android.content.Context;

import app.util.DisplayUtils;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
