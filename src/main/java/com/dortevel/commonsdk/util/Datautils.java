/*
 * Converts between date-time strings and epoch milliseconds with SimpleDateFormat, and checks
 * times against the current moment or a range. Strings are parsed by getStringToDate2 (yyyy-MM-dd
 * HH:mm) or getStringToDate3 (yyyy-MM-dd). The String-taking formatters parse with one of these
 * and then print the millis in another pattern. Several methods reassign the shared static sdf
 * just before use, while the rest build a local formatter. Empty input and parse failures both
 * produce 0, which the formatters then print as the epoch instant in the device's default time
 * zone.
 */
package com.dortevel.commonsdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Datautils {
    /**
     * Shared formatter that getStringToDate2/3 and the String-based formatters replace on every
     * call; methods such as formatTime2 reassign it, then call getStringToDate2, which reassigns
     * it again before parsing.
     */
    private static SimpleDateFormat sdf;
    /**
     * String转成date2
     */
    public static long getStringToDate2(String time) {
        //处理特殊
        if (StringUtils.isEmpty(time)) {
            // Empty input short-circuits to 0 ms, the same value a failed parse yields, so callers
            // cannot tell the two cases apart.
            return 0;
        }
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Starts at the epoch so that when parse throws, the catch leaves date at 0 ms instead of
        // null.
        Date date = new Date(0);
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }
    public static long getStringToDate3(String time) {
        //处理特殊
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        // Date-only parse: "yyyy-MM-dd" text gives midnight of that day in the default time zone,
        // while text in "yyyy-MM-dd HH:mm" form sent to getStringToDate2 keeps its hour and
        // minute.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date(0);
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    /**
     * @return 判断传入的时间是否为今天
     */
    public static boolean isToday(long time) {
        // With a day-level pattern, two instants match only when they fall on the same calendar
        // day in the default time zone.
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * @return 判断是否为同一天
     */
    private static boolean isThisTime(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);//参数时间
        String now = sdf.format(new Date());//当前时间

        // Both instants are printed with the same pattern and the strings are compared, so any
        // fields finer than the pattern are ignored.
        if (param.equals(now)) {
            return true;
        }
        return false;
    }


    /**
     * 精确到分钟
     */
    public static String getHourAndmisSecondStr(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "HH:mm");
        // Text is parsed as yyyy-MM-dd HH:mm and reprinted as HH:mm; empty or unparseable text
        // yields the epoch's local time.
        return sdf.format(getStringToDate2(time));
    }
    /**
     * 精确到分钟
     */
    public static String getHourAndmisSecond(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "HH:mm");
        return sdf.format(time);
    }

    /**
     * 月份和天数
     */
    public static String getMonthAndDay(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "MM/dd HH:mm");
        return sdf.format(time);
    }

    /**
     * 年月日
     */
    public static String getMonthAndDay2(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy年MM月dd日");
        return sdf.format(time);
    }

    /**
     * 年月日
     */
    public static String getMonthAndDay3(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd");
        return sdf.format(time);
    }


    /**
     * String转成yyyy-MM-dd
     */
    public static String formatTime2(String time) {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(getStringToDate2(time));
    }

    /**
     * String转成yyyy/MM/dd
     */
    public static String formatTime3(String time) {
        sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        return sdf.format(getStringToDate2(time));
    }
    /**
     * String转成yyyy-MM-dd HH:mm
     */
    public static String formatTime4(String time) {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return sdf.format(getStringToDate2(time));
    }

    /**
     * String转成MM月dd日
     */
    public static String getMonthAndDay2(String time) {
        sdf = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        return sdf.format(getStringToDate2(time));
    }
    /**
     * String转成MM-dd
     */
    public static String getMonthAndDay3(String time) {
        sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        // Unlike the other String formatters, this one parses with the date-only getStringToDate3,
        // so input that carries only a date still works here.
        return sdf.format(getStringToDate3(time));
    }

    /**
     * 判断是不是晚上
     */
    public static String isNight(String time) {
        //从早上8点到晚上10点算白天
        if (TimeDateUtils.isEffectiveDate("08:00:00", "22:00:00", time)) {
            // Returns "1" when TimeDateUtils.isEffectiveDate accepts the time against the 08:00:00
            // and 22:00:00 bounds, otherwise "0"; the result is a string flag, not a boolean.
            return "1";
        } else {
            //其他时间为晚上
            return "0";
        }
    }
    /**
     * 获取当年
     */
    public static String getSysYear() {
        Calendar cal = Calendar.getInstance();
        // Uses the default Calendar, so the year follows the device time zone and locale.
        return String.valueOf(cal.get(Calendar.YEAR));
    }

    /**
     * 判断当前时间是否在[startTime, endTime]区间
     * 注意时间格式要一致
     */
    public static boolean isEffectiveDate(String startTime, String endTime, String nowTime) {
        try {
            LogUtil.i("nowDate",nowTime+"==");
            // All three strings are read with the same yyyy-MM-dd pattern, so callers must pass
            // dates in that form.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date nowDate = dateFormat.parse(nowTime);
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            // The bounds are checked for equality first because Calendar.after/before are strict,
            // which makes the range inclusive at both ends.
            if (nowDate.getTime() == startDate.getTime()
                    || nowDate.getTime() == endDate.getTime()) {
                return true;
            }
            Calendar date = Calendar.getInstance();
            date.setTime(nowDate);

            Calendar begin = Calendar.getInstance();
            begin.setTime(startDate);

            Calendar end = Calendar.getInstance();
            end.setTime(endDate);

            // Example: start, end and now as the 1st, 10th and 5th of one month give true; the
            // 11th gives false.
            if (date.after(begin) && date.before(end)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when one of the strings fails to parse.
        return false;
    }
}
