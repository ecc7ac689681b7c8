package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatMillisAt(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** 今天 HH:mm, 否则 yyyy-MM-dd */
    public static String formatSmartTime(long millis) {
        return formatMillisAt(millis, android.text.format.DateUtils.isToday(millis) ? "HH:mm" : "yyyy-MM-dd");
    }
}
