package app.base.core.util;

import android.content.Context;

import app.util.DisplayUtils;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
