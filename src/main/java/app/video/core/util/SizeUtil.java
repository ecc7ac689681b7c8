package app.video.core.util;

import android.content.Context;

import app.util.DisplayUtils;

public class SizeUtil {
    public static int dp(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
