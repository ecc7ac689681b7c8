/*
 * Date helpers. Formatting runs through formatMillisAt in the China locale, age comes from
 * calendar fields, and the zodiac lookup reads the month and day at fixed positions in the string.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatMillisAt(long millis, String pattern) {
        // A new formatter is built on every call, because a SimpleDateFormat instance keeps
        // mutable state.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(Date date, String pattern) {
        return formatMillisAt(date.getTime(), pattern);
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /** 周岁 */
    public static int getAgeFromMillis(long birth) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birth);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // Compares month*100+day keys. Month index 5, day 15 gives 515; month index 2, day 1 gives
        // 201; since 201 < 515, the birthday has not come yet and one year is subtracted.
        boolean beforeBirthday = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH);
        return beforeBirthday ? age - 1 : age;
    }

    private static final String[] ZODIACS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /** 每月中后一个星座开始的日子 */
    private static final int[] ZODIAC_STARTS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** 星座, 日期为 yyyy-MM-dd */
    public static String getZodiacByDate(String date) {
        int month = Integer.parseInt(date.substring(5, 7));
        int day = Integer.parseInt(date.substring(8, 10));
        // Month 1, day 10 is below 20, so the index is 0. Month 1, day 25 gives index 1. Month 12,
        // day 25 gives 12, which % 12 wraps back to 0.
        return ZODIACS[(day < ZODIAC_STARTS[month - 1] ? month - 1 : month) % 12];
    }

    /** 今天 HH:mm, 否则 yyyy-MM-dd */
    public static String formatSmartTime(long millis) {
        return formatMillisAt(millis, android.text.format.DateUtils.isToday(millis) ? "HH:mm" : "yyyy-MM-dd");
    }
}
