/*
 * Static helpers that turn epoch-millisecond timestamps, Date and Calendar values and date strings
 * into one another using many fixed patterns, and that answer calendar questions measured against
 * the device clock, such as today, yesterday, same week, same month, day gaps, age and "ago"
 * labels. Nearly every method builds a new SimpleDateFormat or Calendar in the default time zone
 * for each call. The week and month checks are built from getStringToDate2, getClassManagerTime,
 * formatTime5 and calcuWeekStartAndEndDay. The parse helpers getStringToDate, getStringToDate2,
 * getStringToDate3 and getStringToDate4 print parse errors and fall back to the current time, and
 * that fallback spreads to every method built on them.
 */
package com.dortevel.commonsdk.util;

import android.text.TextUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 格式化时间
 */

public class CustomDateUtils {
    /**
     * Shared formatter slot reassigned by several methods. Each one stores a new instance here
     * just before formatting or parsing, so no method reads a formatter left over from an earlier
     * call.
     */
    private static SimpleDateFormat sdf;

    /**
     * Formats epoch milliseconds as year-month-day in the default zone. For example, 0 in a UTC
     * zone gives "1970-01-01".
     */
    public static String getTimeYMD(long time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        return sdr.format(new Date(time));
    }

    /**
     * The boxed Long goes to DateFormat's Object overload, which accepts a Number and treats it as
     * epoch milliseconds. The pattern comes from the caller and is used unchanged.
     */
    public static String getStringByDate(Long time,String pattern){
        SimpleDateFormat sdr = new SimpleDateFormat(pattern);
        return sdr.format(time);
    }

    /**
     * Produces only the 24-hour time of day with seconds, such as "14:05:09".
     */
    public static String getTimeYMD2(long time){
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss");
        return sdr.format(new Date(time));
    }

    /**
     * 24-hour hours and minutes only, such as "14:05".
     */
    public static String getTimeYM(long time){
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        return sdr.format(new Date(time));
    }

    /**
     * Two-digit month followed by the literal 月 character, such as "03月".
     */
    public static String getTimeMouth(long time){
        SimpleDateFormat sdr = new SimpleDateFormat("MM月");
        return sdr.format(new Date(time));
    }

    /**
     * Two-digit day of the month only.
     */
    public static String getTimeDay(long time){
        SimpleDateFormat sdr = new SimpleDateFormat("dd");
        return sdr.format(new Date(time));
    }

    public static String getTimeSecond(long time){
        // Seconds with a leading colon, such as ":09".
        SimpleDateFormat sdr = new SimpleDateFormat(":ss");
        return sdr.format(new Date(time));
    }

    public static String getTimeMouthDay(long time){
        // Two lines: month/day, then a newline, then the 24-hour time, such as "03/07\n14:05".
        SimpleDateFormat sdr = new SimpleDateFormat("MM/dd\nHH:mm");
        return sdr.format(new Date(time));
    }

    public static String getTimeMouthDay2(long time){
        SimpleDateFormat sdr = new SimpleDateFormat("MM/dd");
        return sdr.format(new Date(time));
    }

    public static String getTimeMouthDay3(long time){
        // Day of the month followed by a trailing newline, such as "07\n".
        SimpleDateFormat sdr = new SimpleDateFormat("dd\n");
        return sdr.format(new Date(time));
    }

    public static String getTimeMouthDay4(long time){
        // Month and day, each followed by its literal Chinese unit character.
        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd日");
        return sdr.format(new Date(time));
    }

    public static String getTimeMouthDayHaveWord(long time){
        // Month and day in a fixed literal prefix-and-unit layout. The literal text is copied into
        // the output unchanged.
        SimpleDateFormat sdr = new SimpleDateFormat("日期:MM月dd号");
        return sdr.format(new Date(time));
    }
    /**
     * 获取当前日期
     * @return
     */
    public static String getCurrentDate(){
        // Uses the device's current moment, so the result changes at local midnight.
        Date d=new Date();
        sdf=new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(d);
    }
    /**
     * 时间戳转换成字符窜
     */
   public static String getDateToString(long time) {
       Date d = new Date(time);
       // Takes epoch milliseconds and keeps only the time of day.
       sdf = new SimpleDateFormat("HH:mm:ss");
       return sdf.format(d);
   }


    /**
     * 字符串转换成日期
     * @param str
     * @param pattern
     * @return date
     */
    public static Date stringToDate(String str, String pattern) throws ParseException {
        // Unlike the getStringToDate variants, a parse failure reaches the caller as
        // ParseException. Fields missing from the pattern take SimpleDateFormat's defaults, so a
        // "yyyy-MM" pattern yields the first of the month at midnight.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = sdf.parse(str);
        return date;
    }
    /**
     * Parses "yyyy-MM-dd HH:mm" to epoch milliseconds. DateFormat.parse ignores any text after the
     * matched prefix.
     */
    public static long getStringToDate(String str){
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Pre-set to the current moment. When parsing fails, this value is what gets returned, so
        // malformed input yields "now" rather than an error.
        Date date = new Date();
        try{
            date = sdf.parse(str);
        }catch(ParseException e){
            e.printStackTrace();
        }
        return date.getTime();
    }
    public static String getStringToString(String str){

        // A round trip that drops the time part: "yyyy-MM-dd HH:mm" text becomes millis and then
        // "yyyy-MM-dd" text. Unparseable input yields today's date.
        return formatTime2(getStringToDate(str));
    }

    /**
     * Parses "yyyy-MM-dd" to the millis of local midnight on that day. Many methods below depend
     * on this value and on its fallback to the current moment.
     */
    public static long getStringToDate2(String str){
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        try{
            date = sdf.parse(str);
        }catch(ParseException e){
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static long getStringToDate4(String str){
        // Same as getStringToDate, but the pattern also requires seconds.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date();
        try{
            date = sdf.parse(str);
        }catch(ParseException e){
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Same parse as getStringToDate2, but returns the Date itself. On failure it returns the
     * current moment, not midnight.
     */
    public static Date getStringToDate3(String str){

        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        try{
            date = sdf.parse(str);
        }catch(ParseException e){
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 格式化时间
     */
    public static String formatTime(long time)
    {
        // Millis to "yyyy-MM-dd HH:mm". judgeWhichDay uses this for timestamps older than one day.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return sdf.format(time);
    }

    /**
     * Millis to "yyyy-MM-dd". Overloaded below by a String version.
     */
    public static String formatTime2(long time)
    {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(time);
    }

    public static String formatTime3(long time)
    {
        // Month and day only, such as "03-07".
        sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        return sdf.format(time);
    }

    public static String formatTime7(long time)
    {
        // c and c1 both start at the current moment. Only c's day field is read.
        Calendar c=Calendar.getInstance();

        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c1 = Calendar.getInstance();
        // Sets the day to today's day minus one. Calendar is lenient by default, so on the first
        // of a month the value 0 rolls back to the last day of the previous month. The result is
        // yesterday's date.
        c1.set(Calendar.DATE, c.get(Calendar.DATE)-1);

        return sdf.format(c1.getTime());
    }
    //Unix时间戳转化成具体时间
    public static String unixToTime(long time){

        // The argument is treated as milliseconds. Callers holding Unix seconds, such as
        // judgeWhichDay, multiply by 1000 first.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    //Unix时间戳转化成具体时间不带年份
    public static String unixToTimeNoYear(long time){

        // Keeps only hours and minutes. judgeWhichDay appends this to its "today" and "yesterday"
        // prefixes.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }


    public static String getCuTime(long time){

        Date date = new Date(time);
        // Compact eight-digit form with no separators. judgeWhichDay reads it back as an int.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    /**
     * Gives the same output as getCuTime.
     */
    public static String getYMDTime(long time){
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }


    public static String getDaiJinTime(long time){

        Date date = new Date(time);
        // Dot-separated date followed by a 24-hour time with seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return sdf.format(date);
    }


    /**
     * Same output as getTimeYMD. calcuWeekStartAndEndDay uses it to turn week boundaries into
     * text.
     */
    public static String getClassManagerTime(long time){

        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * des:计算指定日期与今天之间的天数差
     *
     * @param date1
     */
    public static int differentDays(String date1){

        // Null or empty input counts as "same day" and returns 0.
        if (TextUtils.isEmpty(date1)) {
            return 0;
        }
        // The target string must begin with "yyyy-MM-dd". Any text after that is ignored by parse.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date2;
        try {
            date2 = df.parse(date1);
            // Round-trips today through the same pattern to drop the time of day, so both
            // calendars sit at midnight and only whole days are compared.
            Date date3=df.parse(df.format(new Date()));
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date2);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date3);
            // The result is today minus the target, so it is positive for past dates and negative
            // for future ones.
            int day1 = cal1.get(Calendar.DAY_OF_YEAR);
            int day2 = cal2.get(Calendar.DAY_OF_YEAR);
            int year1 = cal1.get(Calendar.YEAR);
            int year2 = cal2.get(Calendar.YEAR);
            if (year1 != year2) //不同年
            {
                int timeDistance = 0;
                // When the target year is earlier, this loop adds the length of each year from
                // year1 up to but not including year2. Example: target on day 360 of a common
                // year, today on day 5 of the next year gives 365 + (5 - 360) = 10.
                for (int i = year1; i < year2; i++) {
                    // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. &&
                    // binds tighter than ||, so no extra brackets are needed.
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) //闰年
                    {
                        timeDistance += 366;
                    } else //不是闰年
                    {
                        timeDistance += 365;
                    }
                }
                // When the target year is later, this loop subtracts the year lengths instead.
                // Example: today on day 360 of a common year, target on day 5 of the next year
                // gives -365 + (360 - 5) = -10.
                for (int i = year2; i < year1; i++) {
                    timeDistance -= (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) ? 366 : 365;
                }
                return timeDistance + (day2 - day1);
            } else   //同一年
            {
                // Within one year, the difference in day-of-year numbers is the day gap.
                return day2 - day1;
            }
        }catch (ParseException e) {
            // A parse failure also returns 0, which callers cannot tell apart from "today".
            e.printStackTrace();
            return 0;
        }
    }

    public static String getClassManagerTimeNoZero(long time){

        Date date = new Date(time);
        // The month has no leading zero but the day keeps one, such as "2024-3-07".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-dd");
        return sdf.format(date);
    }


    public static String getHomeTime(long time){

        Date date = new Date(time);
        // Same "yyyy-MM-dd" output as getClassManagerTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String getClassTime(long time){

        Date date = new Date(time);
        // Year and month are joined by a dash, month and day by a dot, and two spaces come before
        // the time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM.dd  HH:mm");
        return sdf.format(date);
    }

    public static String getClassTime2(long time){

        Date date = new Date(time);
        // Month-day and time separated by two spaces.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd  HH:mm");
        return sdf.format(date);
    }


    /**
     * 获取当前系统的年月日 并判断是否是今天 是否是昨天 否则 就返回  年月日
     */
    public static String judgeWhichDay(String time){

        // time is Unix seconds as a decimal string, scaled to millis here. Long.valueOf throws
        // NumberFormatException on non-numeric text, and nothing here catches it.
        int timeYHY = Integer.valueOf(getYMDTime(Long.valueOf(time) * 1000));
        SimpleDateFormat RULE= new SimpleDateFormat("yyyyMMdd");
        String days = RULE.format(System.currentTimeMillis());
        int cuDays = Integer.valueOf(days);
        // Subtracts the two eight-digit yyyyMMdd integers directly. For two days in the same month
        // this equals the day gap, for example day 15 minus day 14 gives 1.
        int differentDays=cuDays-timeYHY;

        // Same calendar date: the literal "今天" followed by HH:mm.
        if (0==differentDays){
            return "今天"+unixToTimeNoYear(Long.valueOf(time)*1000);
        }else if (1==differentDays){
            // A difference of 1: the literal "昨天" followed by HH:mm. Any other difference falls
            // through to the full date and time.
            return "昨天"+unixToTimeNoYear(Long.valueOf(time)*1000);
        }else
            return formatTime(Long.valueOf(time)*1000);

    }

    /**
     * Maps a "yyyy-MM-dd" date to one Chinese weekday character, with Sunday giving "天" and Monday
     * to Saturday giving "一" to "六". If parsing fails, the calendar keeps the current moment, so
     * the result is today's weekday.
     */
    public static String getWeek(String time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //时间类
        Calendar calendar=Calendar.getInstance();
        try {
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so exactly one branch below appends a
        // character.
        String currentDay="";

        if(calendar.get(Calendar.DAY_OF_WEEK)==1){
            currentDay=currentDay+"天";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==2){
            currentDay=currentDay+"一";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==3){
            currentDay=currentDay+"二";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==4){
            currentDay=currentDay+"三";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==5){
            currentDay=currentDay+"四";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==6){
            currentDay=currentDay+"五";
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==7){
            currentDay=currentDay+"六";
        }

        return  currentDay;
    }
    /**
     * 判断当前时间在时间段之内
     *
     * @param hour    开始小时
     * @param minute  开始分钟
     * @param hour1   结束小时
     * @param minute1 结束分钟
     * @return true表示在时间段内
     */
    public static boolean isCurrentInTimeScope(int hour, int minute,
                                               int hour1, int minute1) {
        // Works on today's date only. Start and end copy the current moment and then overwrite
        // hour and minute, so their seconds field matches now's. A minute bound therefore includes
        // that whole minute up to the current second.
        boolean result = false;
        // 86,400,000 ms fits in an int, so the int multiplication does not overflow before
        // widening.
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        Time now = new Time();
        now.set(currentTimeMillis);

        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = hour;
        startTime.minute = minute;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = hour1;
        endTime.minute = minute1;

        // Start not before end means the window crosses midnight, for example 22:00 to 06:00.
        // Equal start and end also land here, and then every moment counts as inside.
        if (!startTime.before(endTime)) {
            // 跨天的时间段：开始时间移到前一天
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            // Example with 22:00 to 06:00: at 05:00 now lies between yesterday 22:00 and today
            // 06:00, so the result is true. At 12:00 it is false.
            result = !now.before(startTime) && !now.after(endTime);

            Time startTimeToday = new Time();
            // Rebuilds today's start. At 23:30 the first check is false because now is after
            // 06:00, but now is not before today's 22:00, so the result becomes true.
            startTimeToday.set(startTime.toMillis(true) + aDayInMillis);
            if (!now.before(startTimeToday)) {
                result = true;
            }
        } else {
            // A same-day window includes both ends. For example, 09:00 to 18:00 includes 09:00 and
            // 18:00.
            result = !now.before(startTime) && !now.after(endTime);
        }
        return result;
    }


    /**
     * 根据出生日期，计算年龄
     *
     * @param birthday
     * @return 年龄
     */
    public static int getAge(Date birthday) throws Exception {
        //当前时间
        Calendar currentCalendar = Calendar.getInstance();
        // A birthday later than now raises IllegalArgumentException instead of returning a
        // negative age.
        if (currentCalendar.getTime().before(birthday)) { //出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = currentCalendar.get(Calendar.YEAR);
        int monthNow = currentCalendar.get(Calendar.MONTH) + 1;//注意此处，month取值0~11
        int dayOfMonthNow = currentCalendar.get(Calendar.DAY_OF_MONTH);

        //计算整岁数
        currentCalendar.setTime(birthday);
        int yearBirth = currentCalendar.get(Calendar.YEAR);
        int monthBirth = currentCalendar.get(Calendar.MONTH) + 1;//注意此处，month取值0~11
        int dayOfMonthBirth = currentCalendar.get(Calendar.DAY_OF_MONTH);
        // Starts from the calendar-year difference and then subtracts one if this year's birthday
        // has not yet come. Example: born month 8 day 20, now month 8 day 19 and 30 years later,
        // gives 29.
        int age = yearNow - yearBirth;

        // An earlier month, or the same month with an earlier day, means the birthday is still
        // ahead this year. Reaching the birthday day itself counts as the full age.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth)
                    age--;
            } else {
                age--;
            }
        }
        return age;
    }
    /** * 获取指定日期偏移指定时间后的时间 * * @param date 基准日期 * @param calendarField 偏移的时间字段,例如 Calendar.MONTH 、Calendar.HOUR * @param offsetAmount 偏移量,正数为向后偏移,负数为向前偏移 * @return 偏移后日期 */
    public static Date getNewDate(Date date, int calendarField, int offsetAmount) {
        // Calendar.add carries into larger fields and clamps smaller ones. Adding one MONTH to a
        // 31st gives the last day of the next month if that month is shorter.
        Calendar c = Calendar.getInstance(); c.setTime(date);
        c.add(calendarField, offsetAmount);
        return c.getTime();
    }
    /**
     * 指定时间是否是今天
     *
     * @param date
     * @return
     */
    public static boolean isToday(Date date){
        // Builds today's bounds as text: format now, keep the first 10 characters "yyyy-MM-dd",
        // append a fixed time, and parse again.
        long timenow_ = System.currentTimeMillis(); Date now = new Date(timenow_);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowString = format.format(now);
        String dateString = nowString.substring(0,10);
        dateString = dateString + " 00:00:00"; Date d00 = null;
        try {
            d00 = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
            // Cuts back to the date part before adding the end-of-day time. Without this the
            // suffix would go after the start-of-day text.
            dateString = dateString.substring(0,10); dateString = dateString + " 23:59:59";
        Date d23 = null;
        try {
            d23 = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace(); }
        // Both comparisons are strict, so a date exactly at 00:00:00.000 or exactly at
        // 23:59:59.000 returns false.
        if(date.after(d00) && date.before(d23) ){ return true;
        } return false;
    }

    /**
     * 获取指定时间的结束时间
     * */
    public static String getTimeData(int date){
        // Shifts today by the given number of days, so -1 gives yesterday and 7 gives one week
        // ahead, formatted as "yyyy-MM-dd".
        Date dat=new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(dat);
        cd.add(Calendar.DATE,date);
        Date endTime = cd.getTime();
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        String format = dft.format(endTime);
        // The result is passed to LogUtil.i under a fixed tag before it is returned.
        LogUtil.i("计算结束时间",format);
        return format;
    }
    public static String getNewData(){
        // Today's date as "yyyy-MM-dd", also passed to LogUtil.i.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startTime = sdf.format(date);
        LogUtil.i("起始时间",startTime);
        return startTime;

    }

    /**
     * time is epoch millis and diff is in whole seconds. Anything under 60 seconds, including
     * future times where diff is negative, keeps the literal "刚刚".
     */
    public static String generateTimeStr(long time) {
        long currentTimeStamp = System.currentTimeMillis();
        String timeContent = "刚刚";
        long diff = (currentTimeStamp - time) / 1000;
        long unit = 0;
        // Example: a diff of 7,200 s falls in the hour band and gives "2 " plus the hours suffix.
        // A diff of 90,000 s gives 1 day. In each band, both branches of the unit check build the
        // same string.
        if (diff >= 60 && diff < 3600) {
            unit = diff / 60;
            if (unit > 1) {
                timeContent = String.format("%d ", unit) + "分钟前";
            } else {
                timeContent = String.format("%d ", unit) + "分钟前";
            }
        } else if (diff >= 3600 && diff < 3600 * 24) {
            unit = diff / 3600;
            if (unit > 1) {
                timeContent = String.format("%d ", unit) + "小时前";
            } else {
                timeContent = String.format("%d ", unit) + "小时前";
            }

        } else if (diff >= 3600 * 24) {
            unit = diff / (3600 * 24);
            if (unit > 1) {
                timeContent = String.format("%d ", unit) + "天前";
            } else {
                timeContent = String.format("%d ", unit) + "天前";
            }
        }
        return timeContent;
    }

    /**
     * 从 "年-月-日" 字符串中解析出年份、月份、日期
     * 无法解析时默认 2019 年、11 月、28 日
     */
    public static int[] getNextYearMonthDay(String selectTime){
        // Defaults from the comment above. They stay in place when the input is empty or has no
        // dash.
        int yearStart = 2019;
        int monthStart = 11;
        int daysStart = 28;
        // Only input that StringUtils.isEmpty reports as non-empty is split.
        if (!StringUtils.isEmpty(selectTime)){
            selectTime=selectTime.trim();
            if (selectTime.contains("-")) {
                // Splitting on "-" drops trailing empty parts, so an input of just "-" gives an
                // empty array. The length check then keeps all defaults.
                String [] times = selectTime.split("-");
                if (times.length > 0){
                    String yea = times[0];
                    // Each present part is trimmed and parsed. Non-numeric text throws
                    // NumberFormatException. Missing month or day parts keep their defaults.
                    yearStart = Integer.valueOf(yea.trim());
                    if (times.length > 1){
                        monthStart = Integer.valueOf(times[1].trim());
                        if (times.length > 2){
                            daysStart = Integer.valueOf(times[2].trim());
                        }
                    }
                }
            }
        }
        return new int[]{yearStart, monthStart, daysStart};
    }

    /**
     * 获取月日
     */
    public static String getMonthAndDay(long time){
        // The long is boxed and formatted through DateFormat's Object overload as epoch millis.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        return sdf.format(time);
    }

    /**
     * 获取月日
     */
    public static String getMonthAndDay2(long time){
        // Month/day only, with zero-padded fields.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        return sdf.format(time);
    }
    /**
     * 格式化时间
     */
    public static String formatTime2(String time)
    {
        // Empty input returns "". Malformed text goes through getStringToDate2's fallback and
        // becomes today's date.
        if(StringUtils.isEmpty(time))return "";
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(getStringToDate2(time));
    }

    public static String formatTime5(String time)
    {

        // Reduces a "yyyy-MM-dd" string to a "yyyy-MM" month key. isLsatMonth and isCurrentMonth
        // compare these keys as strings, and malformed input turns into the current month.
        sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        return sdf.format(getStringToDate2(time));
    }

    public static boolean isToday(long time){
        // Compares calendar dates in the default zone, so any two moments on the same local day
        // match.
        return isThisTime(time, "yyyy-MM-dd");
    }
    private static boolean isThisTime(long time, String pattern) {
        // Compares the two values as formatted text, so the precision of the match is whatever the
        // pattern keeps.
        Date date=new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);//参数时间
        String now = sdf.format(new Date());//当前时间
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     * 获取时分
     */
    public static String getHourAndmisSecond(long time){
        // Hours and minutes only, despite the method's name.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(time);
    }

    /**
     * 指定日期是星期几（周一为1，周日为7）
     * @param time
     * @return
     */
    public static int getCurrentDayOnWhcihWeek(String time){
        // Monday-first numbering, 1 to 7. A parse failure leaves the calendar at now and returns
        // today's number.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //时间类
        Calendar calendar=Calendar.getInstance();
        try {
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Always overwritten, because each DAY_OF_WEEK value from 1 to 7 has a branch below.
        int currentDay=-1;
        if(calendar.get(Calendar.DAY_OF_WEEK)==1){
            currentDay=7;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==2){
            currentDay=1;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==3){
            currentDay=2;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==4){
            currentDay=3;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==5){
            currentDay=4;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==6){
            currentDay=5;
        }
        if(calendar.get(Calendar.DAY_OF_WEEK)==7){
            currentDay=6;
        }

        return  currentDay;
    }


    /**
     * 计算出现在时间所在的周的首尾时间
     *
     * @param currentDay  //具体时间 (周一类型时间的对象)
     * @param howManyWeek //在现在week之后的多少week,0:当前week ,
     *                    //-1: 在现在week之前的一个week
     *                    //1:在现在week之后的一个week
     */
    public static Object[] calcuWeekStartAndEndDay(String currentDay, int howManyWeek) {

        // Layout: [0] first day text, [1] its midnight millis as a boxed Long, [2] last day text,
        // [3] its midnight millis.
        Object[] startAndEndDay = new Object[4];

        // Monday-based 1 to 7. If parsing fails, both this and the calendar below use today.
        int currectDay = getCurrentDayOnWhcihWeek(currentDay);
        //当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getStringToDate2(currentDay));
        //此时是本周第一天开始时间
        calendar.add(Calendar.DAY_OF_MONTH, (currectDay - (currectDay * 2) + 1));
        String firstDay = getClassManagerTime(calendar.getTimeInMillis());

        //此时是本周最后一天开始时间
        calendar.add(Calendar.WEEK_OF_YEAR, 1);
        calendar.add(Calendar.DATE, -1);
        String endDay = getClassManagerTime(calendar.getTimeInMillis());

        startAndEndDay[0] = firstDay;
        // Formats the boundary and parses it again, which gives local-midnight millis for that
        // day.
        startAndEndDay[1] = getStringToDate2(firstDay);
        startAndEndDay[2] = endDay;
        startAndEndDay[3] = getStringToDate2(endDay);
        if (howManyWeek == 0) {
            return startAndEndDay;
        }

        //本周星期日的最后时刻
        if (howManyWeek > 0) {
            // The calendar now sits on the current week's Sunday. Adding N weeks reaches the
            // Sunday N weeks later, and going back 6 days gives that week's Monday.
            calendar.add(Calendar.WEEK_OF_YEAR, howManyWeek);
            endDay = getClassManagerTime(calendar.getTimeInMillis());
            calendar.add(Calendar.DATE, -6);
            firstDay = getClassManagerTime(calendar.getTimeInMillis());
            startAndEndDay[0] = firstDay;
            startAndEndDay[1] = getStringToDate2(firstDay);
            startAndEndDay[2] = endDay;
            startAndEndDay[3] = getStringToDate2(endDay);
        }
        //本周星期一第一天的开始时刻
        if (howManyWeek < 0) {
            // From the current Sunday, howManyWeek - 1 weeks plus one day gives the target Monday.
            // For -1: back two weeks to a Sunday, +1 day gives last week's Monday, and +6 gives
            // last week's Sunday.
            calendar.add(Calendar.WEEK_OF_YEAR, (howManyWeek - 1));
            calendar.add(Calendar.DATE, 1);
            firstDay = getClassManagerTime(calendar.getTimeInMillis());
            calendar.add(Calendar.DATE, 6);
            endDay = getClassManagerTime(calendar.getTimeInMillis());
            startAndEndDay[0] = firstDay;
            startAndEndDay[1] = getStringToDate2(firstDay);
            startAndEndDay[2] = endDay;
            startAndEndDay[3] = getStringToDate2(endDay);
        }

        return startAndEndDay;
    }

    /**
     * 是否是夜查房
     * @return
     */


    public static String isNight(String currentTime){
        // Returns "1" when TimeDateUtils.isEffectiveDate reports true for the fixed 08:00:00 to
        // 22:00:00 bounds and the given time, and "0" otherwise.
        boolean b = TimeDateUtils.isEffectiveDate("08:00:00", "22:00:00", currentTime);

        if (b){
            return "1";
        }else{
            return "0";
        }

    }

    /**
     * 根据月的前后时间
     * @param month
     * @return
     */
    public static String getlastMonth(int month) {
        // Today shifted by a signed number of months. The day is clamped to the length of the
        // target month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
       Date date=new Date();
        c.setTime(date);
        c.add(Calendar.MONTH, month);
        return sdf.format(c.getTime());
    }
    /**
     * 根据月的前后时间
     * @param month
     * @return
     */
    public static String getlastMonth(String time,int month) {
        // Same month shift, but starting from a "yyyy-MM-dd" string. On a parse failure it returns
        // "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(time));
            c.add(Calendar.MONTH, month);
            return sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据某个时间点 获取前面或者后面的天数
     * @param time
     * @param day
     * @return
     */
    public static  String getlastDay(String time ,int day){
        // Signed day offset from a "yyyy-MM-dd" string. Calendar carries across month and year
        // ends. A parse failure returns "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(time));
            c.add(Calendar.DAY_OF_MONTH, day);
            return sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * 判断是不是昨天
     * @param timeStrt  判断时间
     * @param time  相比较的时间
     * @return
     */
    public static  boolean isYesToday(String timeStrt,String time ){
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        // Pre-set to the current moment, which stays in place if timeStrt fails to parse.
        Date date1=new Date();
        try {
            date1=format1.parse(timeStrt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Clears hours, minutes and seconds so the value sits on a day boundary even when
        // getStringToDate2 fell back to the current moment.
        Date date2=new Date(CustomDateUtils.getStringToDate2(time));
        date2.setHours(0);
        date2.setMinutes(0);
        date2.setSeconds(0);
        // Divides each epoch value into whole-day counts and subtracts. Since both are local
        // midnights, the gap is 1 when time's date is the day after timeStrt's, as long as the
        // zone offset is the same on both days.
        long diff = date2.getTime()/(1000*60*60*24) -date1.getTime ()/(1000*60*60*24);
        if (diff==1){
            LogUtil.i("isLastYesToday","isok--->"+true+"对比时间--->"+timeStrt+"   请求time_-->"+time);
            return true;
        }else {
            LogUtil.i("isLastYesToday","isok--->"+false+"对比时间--->"+timeStrt+"   请求time_-->"+time);
            return false;
        }
    }
    /**
     * True when the Monday of the week before lastWeek's week equals the Monday of currentTime's
     * week.
     */
    public static  boolean isLastWeek(String currentTime,String lastWeek){

        Object[] calcuWeekStartAndEndDay = calcuWeekStartAndEndDay(lastWeek,  -1);
        String  firstDay = (String) calcuWeekStartAndEndDay[0];
        String currentTime2= (String) calcuWeekStartAndEndDay(currentTime,  0)[0];
        // getStringToDate2 returns a primitive long, so == compares the numbers, not object
        // identity.
        boolean isok=(CustomDateUtils.getStringToDate2(firstDay)==CustomDateUtils.getStringToDate2(currentTime2));
        LogUtil.i("isLastWeek","isok--->"+isok+"    对比时间--> "+currentTime2+"   请求time_-->"+lastWeek);
        return isok;
    }

    public static boolean isLsatMonth(String currentTime,String lastMonth){

       // Moves lastMonth back one calendar month, then reduces both sides to "yyyy-MM" keys for a
       // string comparison.
       String lastMonth2=CustomDateUtils.formatTime5(CustomDateUtils.getlastMonth(lastMonth,-1));
        String currentTime2=CustomDateUtils.formatTime5(currentTime);
        boolean isok=lastMonth2.equals(currentTime2);
        LogUtil.i("isLastMonth","isLsatMonth--->"+isok+"  对比时间--> "+currentTime2+"   请求time_-->"+CustomDateUtils.formatTime5(lastMonth));
        return isok;
    }


    private static boolean isCurrentWeek(String currentTime){
        // Today as "yyyy-MM-dd", passed through calcuWeekStartAndEndDay so both sides reduce to
        // their week's Monday.
        String nowTime = CustomDateUtils.getTimeYMD(System.currentTimeMillis());
        String currentTime2= (String) calcuWeekStartAndEndDay(currentTime,  0)[0];
        String nowTime2= (String) calcuWeekStartAndEndDay(nowTime,  0)[0];
        boolean isok=(CustomDateUtils.getStringToDate2(currentTime2)==CustomDateUtils.getStringToDate2(nowTime2));
        LogUtil.i("isCurrentWeek","isCurrentWeek--->"+isok+"  对比时间--> "+currentTime);
        return isok;
    }

    public static boolean isCurrentMonth(String currentTime){

        // Builds the current month key by formatting now as "yyyy-MM-dd" and then trimming it to
        // "yyyy-MM".
        String nowTime = formatTime5(getTimeYMD(System.currentTimeMillis()));
        String currentTime2=formatTime5(currentTime);
        boolean isok=nowTime.equals(currentTime2);
        LogUtil.i("isCurrentMonth","isCurrentMonth--->"+isok+"  对比时间--> "+currentTime2);
        return isok;
    }

    /**
     * 秒级时间戳转换成 yyyy-MM-dd HH:mm:ss 字符串
     */
    public static String getDateToStringHMS(long time) {
        try {
            // Takes Unix seconds and scales them to millis. Any exception while formatting is
            // printed and turned into "".
            Date date = new Date(time * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * 根据本周第一天和与本周第一天最近的天数。推算出与之最近的一周的时间
     * @param timeStrt
     * @param differ
     * @return
     */

    public static String getFrontSevenOrQueenSevenDay(String timeStrt, int differ) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        // 参数日期
        Date nowDate=new Date(CustomDateUtils.getStringToDate2(timeStrt));
        // 返回时间实例
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        // Signed shift, so -7 gives the date one week earlier.
        calendar.add(Calendar.DAY_OF_MONTH, differ); // 日期偏移 differ 天
        String frontDay = sf.format(calendar.getTime());
        return frontDay;
    }
    /**
     * 根据本周第一天和与本周第一天最近的天数。推算出与之最近的一周的时间
     * @param timeStrt
     * @param differ
     * @return
     */

    public static String getFrontSevenOrQueenSevenDay2(String timeStrt, int differ) {
        // The time part is "00:00" for a parsed date. It shows the current time only when parsing
        // fell back to now.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 参数日期
        Date nowDate=new Date(CustomDateUtils.getStringToDate2(timeStrt));

        //返回时间实例
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        calendar.add(Calendar.DAY_OF_MONTH, differ); // 日期偏移 differ 天
        String frontDay = sf.format(calendar.getTime());
        return frontDay;

    }


    /**
     * 根据本周第一天和与本周第一天最近的天数。推算出与之最近的一周的时间
     * @param timeStrt
     * @param differ
     * @return
     */

    public static String getFrontSevenOrQueenSeven(String timeStrt,int differ) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
         //参数日期
        Date nowDate=new Date(CustomDateUtils.getStringToDate2(timeStrt));
        // 返回时间实例
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        // Only the sign of differ is read. Positive values move forward 6 days, and zero or
        // negative values move back 6 days.
        if(differ>0) {
            calendar.add(Calendar.DAY_OF_MONTH, 6); // 日期加6
        }else{
            calendar.add(Calendar.DAY_OF_MONTH, -6);
        }
        String frontDay = sf.format(calendar.getTime());
        return frontDay;

    }

    private static boolean isSeventOK(String currentTime){
        // The date six days after currentTime, which is the last day of a seven-day span that
        // starts on currentTime.
        String  seventTime =  getFrontSevenOrQueenSeven(currentTime, 1);
        Date d=new Date(CustomDateUtils.getStringToDate2(seventTime));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String d1 = sdf.format(d);// 参数日期往后第6天
        String d2 = sdf.format(new Date());  //当前时间
        // True only when today is that sixth day, compared as "yyyy-MM-dd" text.
        return d1.equals(d2);
    }

}
