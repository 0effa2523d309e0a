/*
 * Converts between epoch-millisecond timestamps, date strings and Chinese display labels for
 * dates, weekdays, relative days and time ranges, all in the device's default time zone. Most
 * helpers build a fresh SimpleDateFormat for a single pattern, and several of them first assign it
 * to the shared static field sdf, so that field always holds whichever formatter was created last.
 * Parsing helpers such as getStringToDate feed formatting helpers such as getStringToDate2. The
 * composite methods (relative-day labels, week ranges) chain them: parse to millis, reformat to a
 * day string, parse back to local midnight, then shift with Calendar. Many parse failures are
 * caught and printed rather than thrown, and each method falls back to its own default.
 */
package com.dortevel.commonsdk.util;

import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeDateUtils {
    /**
     * Shared by the sdf-based helpers below; each one overwrites it with a new formatter before
     * use, so no method depends on the pattern another one left behind.
     */
    private static SimpleDateFormat sdf;

    public static String getStringByDate(Long time,String tipe){
        // Uses the default locale; format(Object) accepts the boxed Long directly because any
        // Number is taken as epoch milliseconds.
        SimpleDateFormat dataFormat = new SimpleDateFormat(tipe);//设置的字符串格式
        String date = dataFormat.format(time);
        return date;
    }
    public static String getCurrentDate() {
        Date d = new Date();
        // The Chinese year, month and day markers are not ASCII letters, so SimpleDateFormat
        // copies them literally between the numeric fields.
        sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String date = sdf.format(d);
        return date;
    }

    //将long转换为指定格式的date
    public static String getDateToString(long time) {
        Date d = new Date(time);
        // Only the time of day survives, e.g. a timestamp at 9:05:07 in the evening gives
        // "21:05:07".
        sdf = new SimpleDateFormat("HH:mm:ss");
        String date = sdf.format(d);
        return date;
    }
    /* *
     * 日期转星期
     */
    public static String dateToWeek(String datetime) {
        // f parses the input as a calendar day; if parsing fails the exception is printed and cal
        // keeps the current time, so today's weekday is returned.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives an index into
        // weekDays, e.g. Wednesday gives 4 - 1 = 3 and "星期三".
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }
    /* *
     * 日期转星期
     */
    public static String dateToWeek(Long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // Same lookup as the String overload, but taken straight from a timestamp, so there is no
        // parse step that can fail.
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = new Date(time);
        cal.setTime(datet);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }
    /* *
     * 日期转星期
     */
    public static String dateToWeek2(Long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // Labels use Monday "1" through Saturday "6" and Sunday "7";
        // getCurrentWeekTimeAndNextWeekTime relies on this numbering to count back to Monday.
        String[] weekDays = {"7", "1", "2", "3", "4", "5", "6"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = new Date(time);
        cal.setTime(datet);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }
    /* *
     * 获取时间属于哪一天
     */
    public static String getTimeBelongWhich(String timeStr, String fromPattern) {

        // Empty input yields a placeholder label instead of a formatted time.
        if (StringUtils.isEmpty(timeStr)) {
            return "无";
        }

        // Reduces the parsed time to its calendar-day string so it can be compared with today and
        // yesterday as plain text.
        String dateStr = getStringToDate2(getStringToDate(timeStr, fromPattern), "yyyy-MM-dd");
        String nowTime = getStringToDate2(System.currentTimeMillis(), "yyyy-MM-dd");
        // Parsing the day string back gives today's local midnight, the base from which one day is
        // subtracted.
        long nowlo = getStringToDate2(nowTime);

        //往前扣一天
        Calendar c1 = Calendar.getInstance();
        Date datet1 = new Date(nowlo);
        c1.setTime(datet1);
        c1.add(Calendar.DATE, -1);
        String befoTime = getStringToDate2(c1.getTimeInMillis(), "yyyy-MM-dd");

        String fmt;
        // Today gets a "今天" prefix and any other day gets month-day; the yesterday check runs
        // afterwards and overrides that fallback, e.g. a time stamped yesterday at 09:05 becomes
        // "昨天 09:05".
        if (dateStr.equals(nowTime)) {
            fmt = "今天 HH:mm";
        } else {
            fmt = "MM-dd HH:mm";
        }
        if (dateStr.equals(befoTime)) {
            fmt = "昨天 HH:mm";
        }

        // The input is parsed again so the chosen pattern is applied to the full original time,
        // not to the truncated day.
        return getStringToDate2(getStringToDate(timeStr, fromPattern), fmt);
    }

    /* *
     * 获取这一周的开始与结束日期与下一周的开始与结束日期临时时间戳
     */
    public static long[] getCurrentWeekTimeAndNextWeekTime() {
        // Weekday number from 1 (Monday) to 7 (Sunday), taken from dateToWeek2.
        String nowWeek = dateToWeek2(System.currentTimeMillis());
        // Formatting and then parsing "yyyy-MM-dd" drops the time of day, so all four results fall
        // on local midnight.
        long nowlo = getStringToDate2(getStringToDate2(System.currentTimeMillis(), "yyyy-MM-dd"));

        //扣到这一周第一天的临时时间戳, 往前扣得到时间戳
        Calendar c1 = Calendar.getInstance();
        Date datet1 = new Date(nowlo);
        c1.setTime(datet1);
        // Steps back to Monday, e.g. on a Wednesday nowWeek is "3" and day is -2; on a Monday it
        // is 0.
        int day = 1 - Integer.valueOf(nowWeek);
        c1.add(Calendar.DATE, day);
        long thisWeekStrTime = c1.getTimeInMillis();
        // Adding one week gives next Monday; the calendar is changed in place, so thisWeekStrTime
        // has to be read first.
        c1.add(Calendar.WEEK_OF_MONTH, 1);
        long nextWeekStrTime = c1.getTimeInMillis();

        //往后延查到这一周最后一天的临时时间戳
        c1.setTime(datet1);
        // Moves forward to Sunday, e.g. Wednesday gives 7 - 3 = 4 days and Sunday gives 0.
        int day2 = 7 - Integer.valueOf(nowWeek);
        c1.add(Calendar.DATE, day2);
        long thisWeekEndTime = c1.getTimeInMillis();
        c1.add(Calendar.WEEK_OF_MONTH, 1);
        long nextWeekEndTime = c1.getTimeInMillis();


        // The order is this Monday, this Sunday, next Monday, next Sunday, each at the start of
        // that day.
        return new long[]{thisWeekStrTime, thisWeekEndTime, nextWeekStrTime, nextWeekEndTime};

    }

    public static String[] getWeek(Long time) {
        // Slot 0 holds the "全部" label; slots 1 to 7 hold the seven days after time, not time's own
        // day.
        String[] strWeeks = new String[8];
        Date dt = new Date(time);
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        // "EEEE" gives the full weekday name in the default locale; the replace below only
        // shortens names that contain "星期".
        SimpleDateFormat sf = new SimpleDateFormat("EEEE");
        strWeeks[0] = "全部";
        SimpleDateFormat sf2 = new SimpleDateFormat("MM-dd");
        for (int i = 1; i < strWeeks.length; i++) {
            // Advancing before formatting is why the first entry is the day after time.
            c.add(Calendar.DAY_OF_YEAR, 1);
            String i2 = sf2.format(c.getTime());
            Log.i("111", "getWeek: i=" + i2);
            strWeeks[i] = sf.format(c.getTime());
            Log.i("111", "getWeek: " + strWeeks[i]);
            strWeeks[i] = strWeeks[i].replaceAll("星期", "周");
            // Each label puts the weekday on the first line and an MM-dd date on the second.
            strWeeks[i] = strWeeks[i].concat("\n").concat(i2);
        }
        return strWeeks;
    }

    public static String[] getDates(Long time) {
        // Slot 0 is the day seven days after time, and slots 1 to 7 are days one through seven
        // after it, so slot 0 and slot 7 hold the same date.
        String[] strWeeks = new String[8];
        Date dt = new Date(time);
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        c.add(Calendar.DAY_OF_YEAR, 7);//7天
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        strWeeks[0] = sf.format(c.getTime());
        // Goes back to the starting day so the loop can step forward one day at a time.
        c.add(Calendar.DAY_OF_YEAR, -7);
        for (int i = 1; i < strWeeks.length; i++) {
            c.add(Calendar.DAY_OF_YEAR, 1);
            strWeeks[i] = sf.format(c.getTime());
        }
        return strWeeks;
    }

    /* *
     * 日期转上午下午
     */
    public static String jugeAM_PM(Long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"上午", "下午"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = new Date(time);
        cal.setTime(datet);
        // 日历的AM_PM字段值我们只需要知道是不是等于0就行了，0代表AM
        int am_pm = cal.get(Calendar.AM_PM);

        // AM_PM is 0 before noon and 1 from noon on; both labels start with a space so they can be
        // appended straight after a date string.
        return am_pm == 0 ? " 上午" : " 下午";
    }

    /**
     * Unlike the getStringToDate helpers, this one lets a ParseException reach the caller.
     */
    public static Date stringToDate(String dateStr, String formatStr) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.parse(dateStr);
    }

    public static String transTimeToWantTime(String timeStr, String fromPattern, String wantPattern) {
        // Empty input returns a placeholder message instead of a formatted time.
        if (StringUtils.isEmpty(timeStr)) {
            return "数据为空";
        }
        // Parses with fromPattern to millis and reformats with wantPattern; a string that fails to
        // parse comes out as the current time, because getStringToDate falls back to now.
        return getStringToDate2(getStringToDate(timeStr, fromPattern), wantPattern);
    }

    // 将字符串转为时间戳
    public static long getStringToDate(String dateString, String fromPattern) {
        // Locale.CHINA fixes locale-dependent text such as month and weekday names.
        sdf = new SimpleDateFormat(fromPattern, Locale.CHINA);
        // Starts as the current time, so a string that fails to parse returns now instead of
        // throwing.
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //将时间戳转为指定的格式
    public static String getStringToDate2(long timestamp, String wantPattern) {
        sdf = new SimpleDateFormat(wantPattern, Locale.CHINA);
        return sdf.format(timestamp);
    }

    //获取当前时间之后的几天
    public static long getafterDate(int i) {
        // A negative i moves into the past; Calendar handles month and year rollovers, e.g. i = 3
        // near the end of a month lands in the next month.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.add(Calendar.DATE, i);
        return c.getTimeInMillis();//转换为时间戳
    }


    public static long getStringToDate2(String dateString) {
        // The result is local midnight of the given day; on a parse failure the current time is
        // returned, as in getStringToDate.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static long getStringToDate4(String dateString) {
        // Minute precision; unparseable input again falls back to the current time.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //将字符串日期转为时间戳 "yyyy-MM-dd HH:mm:ss"
    public static long dateToStamp(String s) {
        // Unlike the other parsers, a failed parse here returns 0 rather than the current time.
        long res = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            res = Long.valueOf(simpleDateFormat.parse(s).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    public static long getStringToDate3(String dateString) {
        // Parses only the year and month, so the result is midnight on the first day of that
        // month.
        sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    public static String formatTime(long dateLong) {

        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return sdf.format(dateLong);
    }

    public static String formatTime4(long dateLong) {
        sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        return sdf.format(dateLong);
    }

    public static String formatTime2(long dateLong) {

        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(dateLong);
    }

    public static String formatTime3(long dateLong) {

        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        return sdf.format(dateLong);
    }
    public static String formatTime5(long dateLong) {

        sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return sdf.format(dateLong);
    }
    public static String formatTime6(long dateLong) {

        sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        return sdf.format(dateLong);
    }
    public static String formatTime7(long dateLong) {

        sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        return sdf.format(dateLong);
    }

    /**
     * 时间戳转换为时间
     */
    public static String unixToTime(long timestamp) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sd.format(new Date(timestamp));
    }

    public static String unixToTimeNoYear(long timestamp) {
        // Keeps only hours and minutes; the date part is dropped.
        SimpleDateFormat sd = new SimpleDateFormat("HH:mm");
        return sd.format(new Date(timestamp));
    }

    /**
     * 时间戳转换为时间
     */
    public static String getCuTime(long timestamp) {
        // Compact eight-digit day key with no separators; it gives the same output as getYMDTime.
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd");
        return sd.format(new Date(timestamp));
    }
    /**
     * 时间戳转换为时间
     */
    public static String getYMDTime(long time) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd");
        return sd.format(new Date(time));
    }
    /**
     * 时间戳转换为时间
     */
    public static String getDaiJinTime(long time) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return sd.format(new Date(time));
    }
    /**
     * 时间戳转换为时间
     */
    public static String getClassManagerTime(long time) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.format(new Date(time));
    }

    public static int differentDays(String date) {
        // Empty input counts as zero days.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The day difference is measured as today minus date; it stays 0 if parsing fails.
        int shu = 0;
        try {
            Date date1 = sdf.parse(date);
            // Formatting and reparsing now strips the time of day, so both calendars sit at
            // midnight.
            Date date2 = sdf.parse(sdf.format(new Date()));
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            int day1 = cal1.get(Calendar.DAY_OF_YEAR);
            int day2 = cal2.get(Calendar.DAY_OF_YEAR);

            int year1 = cal1.get(Calendar.YEAR);
            int year2 = cal2.get(Calendar.YEAR);
            if (year1 != year2)   //不同年
            {
                // When date is in an earlier year, the length of every year from year1 up to year2
                // is added using the Gregorian leap rule; e.g. date on day 360 of a 365-day year
                // and today on day 2 of the next year gives 365 + (2 - 360) = 7.
                for (int i = year1; i < year2; i++) {
                    if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                        shu += 366;
                    } else {
                        shu += 365;
                    }
                }
                // When date is in a later year, the same lengths are subtracted instead, so a
                // future date gives a negative count.
                for (int i = year2; i < year1; i++) {
                    shu -= ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) ? 366 : 365;
                }
                return shu + (day2 - day1);
            } else {
                return (day2 - day1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return shu;
    }

    /**
     * 时间戳转换为时间
     */
    public static String getClassManagerTimeNoZero(long time) {
        // A single "M" drops the month's leading zero while "dd" keeps the day's, so month 3 day 5
        // prints as "-3-05" after the year.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-M-dd");
        return sd.format(new Date(time));
    }

    /**
     * 时间戳转换为时间
     */
    public static String getHomeTime(long time) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.format(new Date(time));
    }

    /**
     * 时间戳转换为时间
     */
    public static String getClassTime(long timestamp) {
        // The mixed separators and the two spaces before the time are part of the pattern and
        // appear in the output as written.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM.dd  HH:mm");
        return sd.format(new Date(timestamp));
    }

    /**
     * 解析 yyyy-MM-dd 格式的年月日，无法解析时默认为 2019-11-28
     */
    public static int[] getNextYearMonthDay(String time) {
        // These defaults are used when the input is empty, has no "-" or lacks trailing parts.
        int year = 2019;
        int month = 11;
        int day = 28;
        if (!StringUtils.isEmpty(time)) {
            time = time.trim();
            if (time.contains("-")) {
                // Each part that is present overrides the matching default in the order year,
                // month, day; a non-numeric part throws NumberFormatException from
                // Integer.valueOf.
                String[] timeArr = time.split("-");
                if (timeArr.length > 0) {
                    year = Integer.valueOf(timeArr[0].trim());
                    if (timeArr.length > 1) {
                        month = Integer.valueOf(timeArr[1].trim());
                        if (timeArr.length > 2) {
                            day = Integer.valueOf(timeArr[2].trim());
                        }
                    }
                }
            }
        }
        return new int[]{year, month, day};
    }

    public static String getWeek(String pTime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // On a parse failure cal keeps the current time, so today's weekday is used.
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = f.parse(pTime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String Week = "";
        // Returns only the weekday character, with "天" for Sunday (DAY_OF_WEEK 1) through "六" for
        // Saturday (7).
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "天";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
        }
        return Week;
    }

    /**
     * 判断当前时间在设定的时间段内
     *
     * @param sHour:起始时,24小时格式
     * @param sMinute：起始分钟
     * @param eHour：结束时,24小时格式
     * @param eMinute：结束分钟
     * @return true:在时间段内,false:时间段外
     */
    public static boolean isCurrentInTimeScope(int sHour, int sMinute, int eHour,
                                               int eMinute) {
        boolean result = false;
        // 86,400,000 ms fits in an int, so the int multiplication does not overflow before it is
        // widened.
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        Time now = new Time();
        now.set(currentTimeMillis);

        // Start and end copy today's date and the current second from now, with only hour and
        // minute replaced, so both bounds lie on today.
        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = sHour;
        startTime.minute = sMinute;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = eHour;
        endTime.minute = eMinute;

        // 跨天的特殊情况（比如24点~次日5点）
        if (!startTime.before(endTime)) {
            // First window: yesterday's start up to today's end, which covers the early-morning
            // part.
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
            Time startTimeInThisDay = new Time();
            // Second window: from today's start onward, which covers the late-evening part.
            startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
            if (!now.before(startTimeInThisDay)) {
                result = true;
            }
        }
        // 普通情况(比如：08:00至21:00)
        else {
            // Both bounds are inclusive.
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
        }
        return result;
    }

    public static int getAge(Date birthDay) throws Exception {
        Calendar cal = Calendar.getInstance();

        if (cal.before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);
        // MONTH is zero-based, hence the +1 so that months compare as 1 to 12.
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        // cal is reused, so the current date has to be read before setTime overwrites it with the
        // birthday.
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Full year difference, minus one if this year's birthday has not come yet; e.g. birth
        // month 6 day 15 and today month 6 day 10 gives one less.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                // monthNow<monthBirth
                age--;
            }
        }

        return age;
    }

    /**
     * 根据指定的日期，在指定字段上加上相应的数值，返回新的日期
     *
     * @param : srcDate 指定的日期
     * @param : field   Calendar 字段
     * @param :day      数值
     * @return: Date   新的日期
     */
    public static Date getNewDate(Date srcDate, int field, int day) {
        // field is any Calendar constant and day may be negative; e.g. (Calendar.MONTH, -1) gives
        // the same day one month earlier, clamped to that month's last day when needed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(srcDate);
        calendar.add(field, day);
        Date newDate = calendar.getTime();
        return newDate;
    }

    /**
     * 判断指定日期是否为今天
     *
     * @param: date 指定日期
     * @return: boolean true 今天, false 不是
     */
    public static boolean isToday(Date date) {
        long timeNow = System.currentTimeMillis();
        Date dateNow = new Date(timeNow);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String mDateTime = format.format(dateNow);
        // The first ten characters are the "yyyy-MM-dd" part of the current time.
        String datestr = mDateTime.substring(0, 10);
        String todayDate = datestr + " 00:00:00";
        String todayEnd = datestr + " 23:59:59";
        Date todaydBegin = null;
        Date todayEndDate = null;
        try {
            todaydBegin = format.parse(todayDate);//今天零点零分零秒的毫秒数
            todayEndDate = format.parse(todayEnd);//今天23:59:59的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both comparisons are strict, so an instant exactly at 00:00:00.000, or at 23:59:59.000
        // and after, is not counted as today.
        if (date.after(todaydBegin) && date.before(todayEndDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 时间戳转换为时间：日
     */
    //如果在要是一号直接返回月
    public static String getTimeDay(long timestamp) {
        SimpleDateFormat sd = new SimpleDateFormat("dd");
        String time = sd.format(new Date(timestamp));
        // On the first day of a month the month label, e.g. "03月", is returned instead of "01".
        if (time.equals("01")) {
            return getTimeMouth(timestamp);
        } else {
            return time;
        }
    }

    /**
     * 时间戳转换为 11/26
     * 14:44
     */
    public static String getTimeMouthDay(long timestamp) {
        // The "\n" in the pattern splits the output into a date line and a time line.
        SimpleDateFormat sd = new SimpleDateFormat("MM/dd\nHH:mm");
        return sd.format(new Date(timestamp));
    }

    /**
     * 时间戳转换为 yyyy-MM-dd
     */
    public static String getTimeYMD(long timestamp) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.format(new Date(timestamp));
    }

    /**
     * 时间戳转换为 HH:mm:ss
     */
    public static String getTimeYMD2(long timestamp) {
        SimpleDateFormat sd = new SimpleDateFormat("HH:mm:ss");
        return sd.format(new Date(timestamp));
    }


    /**
     * 时间戳转换为日期
     */
    public static String getTimeMouthDayHaveWord(long timestamp) {
        // The Chinese text and the colon are literal; only MM and dd are replaced.
        SimpleDateFormat sd = new SimpleDateFormat("日期:MM月dd号");
        return sd.format(new Date(timestamp));
    }

    /**
     * 时间戳转换为日期
     */
    public static String getTimeMouth(long timestamp) {
        SimpleDateFormat sd = new SimpleDateFormat("MM月");
        return sd.format(new Date(timestamp));
    }

    /**
     * 判断是否是今天
     */
    public static boolean isTodayNew(Date date) {
        Date today = new Date();
        // Two dates are the same day exactly when their yyyyMMdd strings match in the default time
        // zone.
        SimpleDateFormat fm = new SimpleDateFormat("yyyyMMdd");
        String td = fm.format(today);
        String d = fm.format(date);
        if (d.equals(td)) {
            return true;
        }
        return false;
    }

    /* *
     * 判断是否是昨天
     */
    public static boolean isYesToday(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date2 = new Date();
        try {
            // On a parse failure date2 stays the current time, which gives a difference of 0 and
            // so false.
            date2 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date date1 = new Date(System.currentTimeMillis());
        // The deprecated Date setters move date1 to local midnight today; milliseconds are not
        // reset.
        date1.setHours(0);
        date1.setMinutes(0);
        date1.setSeconds(0);
        // Integer division turns both instants into whole-day counts since the epoch; a difference
        // of exactly 1 means date is the day before today.
        long jetlag = date1.getTime() / (1000 * 60 * 60 * 24) - date2.getTime() / (1000 * 60 * 60 * 24);

        if (jetlag == 1) {
            return true;
        }

        return false;
    }

    /**
     * 检查当前时间是否在指定时间段中   nowDate传入当前时间，startDate_str是开始时间字符串，endDate_str是结束时间字符串
     */
    public static boolean isEffectiveDate(String startDate_str, String endDate_str, String nowDate) {
        try {

            LogUtil.i("nowDate", nowDate + "==");
            // Only the time of day is parsed, so all three values land on the same base day and
            // compare by clock time alone.
            DateFormat df = new SimpleDateFormat("HH:mm:ss");
            Date nowDate_c = df.parse(nowDate);
            Date startDate_c = df.parse(startDate_str);
            Date endDate_c = df.parse(endDate_str);

            // Matching either bound exactly counts as inside; otherwise now must lie strictly
            // between them.
            if ((nowDate_c.getTime() == startDate_c.getTime() || nowDate_c.getTime() == endDate_c.getTime())) {
                return true;
            }
            Calendar date = Calendar.getInstance();
            date.setTime(nowDate_c);
            Calendar begin = Calendar.getInstance();
            begin.setTime(startDate_c);
            Calendar end = Calendar.getInstance();
            end.setTime(endDate_c);
            if (date.after(begin) && date.before(end)) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            // Any unparseable value makes the check false.
            e.printStackTrace();
            return false;
        }
    }

    public static String printDayOfWeek(Calendar calendar) {
        // 已经设置Calendar day_of_week指定为星期
        // 日取值为 from 1 to 7（SUNDAY to SATURDAY）
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
        // Stays empty if no case matches.
        String s = "";
        switch (day_of_week) {
            case 1:
                s = "星期日";
                break;
            case 2:
                s = "星期一";
                break;
            case 3:
                s = "星期二";
                break;
            case 4:
                s = "星期三";
                break;
            case 5:
                s = "星期四";
                break;
            case 6:
                s = "星期五";
                break;
            case 7:
                s = "星期六";
                break;
        }
        return s;
    }

}
