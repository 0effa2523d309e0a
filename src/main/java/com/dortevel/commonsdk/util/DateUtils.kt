/*
 * Converts date-time strings and epoch timestamps into display text, and answers calendar
 * questions such as whether a date is today, tomorrow, this week or already past. Most converters
 * build a new SimpleDateFormat on each call, parse the input with one pattern and format it with
 * another, so no formatter is shared between calls. Relative checks compare against
 * System.currentTimeMillis read during the call, in the default time zone. The timestamp2*
 * methods, isToday(Long) and lastTime take seconds and multiply by 1000, while timesToDate and
 * timesToYMD take milliseconds. Most parsers let ParseException escape; isOverdueHm,
 * isOverdueYMDHM, getWeek and caculateTotalTime catch it and keep a default value instead.
 */
package com.dortevel.commonsdk.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor

/**
 * Holds no fields, so every method depends only on its arguments and the clock, and calls may come
 * in any order.
 */
object DateUtils {

    //获取当前时间
    fun getCurrentTimeStr(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, which is why a
        // Long can be passed directly here and in the other timestamp formatters.
        return simpleDateFormat.format(System.currentTimeMillis())
    }

    //获取当前时间
    fun getCurrentTimeStrNoHH(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(System.currentTimeMillis())
    }

    //获取月几日
    fun strToMD(str: String): String {
        val dateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val simpleDateFormat = SimpleDateFormat("MM月dd日")
        // Input must include the time part; a date-only string makes parse throw ParseException,
        // and strToMD2 gives the same output for such strings.
        return simpleDateFormat.format(dateFormat1.parse(str))
    }

    //获取月几日
    fun strToMD2(str: String): String {
        val dateFormat1 = SimpleDateFormat("yyyy-MM-dd")
        val simpleDateFormat = SimpleDateFormat("MM月dd日")
        return simpleDateFormat.format(dateFormat1.parse(str))
    }

    //获取月/日 时：分：秒
    fun strToDMHMS(str: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val simpleDateFormat = SimpleDateFormat("MM/dd HH:mm:ss")
        return simpleDateFormat.format(format.parse(str))
    }

    //获取年-月-日
    fun strToYMD(str: String): String {
        // An empty string returns the error text instead of throwing, but any other string that
        // does not match the full date-time pattern still throws ParseException.
        return if (StringUtils.isEmpty(str)) {
            "时间错误"
        } else {
            val dateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            simpleDateFormat.format(dateFormat1.parse(str))
        }
    }

    //获取年-月-日 时：分
    fun strToYMDHM(str: String): String {
        return if (StringUtils.isEmpty(str)) {
            "时间错误"
        } else {
            val dateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            simpleDateFormat.format(dateFormat1.parse(str))
        }
    }

    //时间格式化
    fun strToYMD(str: String, prePattern: String, needPattern: String): String {
        // General form: prePattern must describe str exactly and needPattern shapes the output;
        // both patterns use the default locale.
        return if (StringUtils.isEmpty(str)) {
            "时间错误"
        } else {
            val dateFormat1 = SimpleDateFormat(prePattern)
            val simpleDateFormat = SimpleDateFormat(needPattern)
            simpleDateFormat.format(dateFormat1.parse(str))
        }
    }

    //获取年月日
    fun strToYMDChinese(str: String): String {
        val dateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        return simpleDateFormat.format(dateFormat1.parse(str))
    }

    //获取月日
    fun strToMDChinese(str: String): String {
        // Unlike strToYMD, empty input yields an empty string, and the input here is date-only.
        return if (StringUtils.isEmpty(str)) {
            ""
        } else {
            val dateFormat1 = SimpleDateFormat("yyyy-MM-dd")
            val simpleDateFormat = SimpleDateFormat("MM月dd日")
            simpleDateFormat.format(dateFormat1.parse(str))
        }
    }

    //获取年-月
    fun strToYM(str: String): String {
        return if (StringUtils.isEmpty(str)) {
            ""
        } else {
            val dateFormat1 = SimpleDateFormat("yyyy-MM-dd")
            val simpleDateFormat = SimpleDateFormat("yyyy-MM")
            simpleDateFormat.format(dateFormat1.parse(str))
        }
    }

    //获取时：分
    fun strToHM(str: String): String {
        return if (StringUtils.isEmpty(str)) {
            ""
        } else {
            // Only the hour and minute of a full date-time string are kept; the seconds are
            // dropped by the output pattern.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val simpleDateFormat = SimpleDateFormat("HH:mm")
            simpleDateFormat.format(dateFormat.parse(str))
        }
    }

    //获取日
    fun strToD(str: String): String {
        return if (StringUtils.isEmpty(str)) {
            ""
        } else {
            val dateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val simpleDateFormat = SimpleDateFormat("dd")
            simpleDateFormat.format(dateFormat1.parse(str))
        }
    }

    //获取日
    fun strYMDToD(str: String): String {
        return if (StringUtils.isEmpty(str)) {
            ""
        } else {
            val dateFormat1 = SimpleDateFormat("yyyy-MM-dd")
            val simpleDateFormat = SimpleDateFormat("dd")
            simpleDateFormat.format(dateFormat1.parse(str))
        }
    }

    //获取月
    fun strToM(str: String): String {
        return if (StringUtils.isEmpty(str)) {
            ""
        } else {
            val dateFormat1 = SimpleDateFormat("yyyy-MM-dd")
            val simpleDateFormat = SimpleDateFormat("MM")
            simpleDateFormat.format(dateFormat1.parse(str))
        }
    }

    //显示时间
    @Throws(ParseException::class)
    fun strToTime(str: String): String {
        var time: String? = null
        val current = System.currentTimeMillis()
        val strTime: Long = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str).time
        // Seconds between now and str; abs drops the sign, so a time in the future gets the same
        // wording as one equally far in the past.
        val diff = Math.abs((current - strTime) / 1000)
        // Years and months are approximated as 360 and 30 days, i.e. 31,104,000 and 2,592,000
        // seconds.
        val year = diff / (12 * 30 * 24 * 60 * 60)
        val month = diff / (30 * 24 * 60 * 60)
        val day = diff / (24 * 60 * 60)
        // hour is what is left after whole days, e.g. diff 90,000 s gives day 1 and hour 1.
        val hour = (diff - day * 24 * 60 * 60) / (60 * 60)
        val min = (diff - day * 24 * 60 * 60 - hour * 60 * 60) / 60
        // Checked from the largest unit down: 40 days away shows the month and day of str, 2 days
        // shows "2天前", 7,300 s shows "2小时前", and under an hour shows "1小时前".
        time = if (year > 0) {
            SimpleDateFormat("yyyy年MM月dd日").format(strTime)
        } else if (month > 0) {
            SimpleDateFormat("MM月dd日").format(strTime)
        } else if (day > 0) {
            "$day" + "天前"
        } else if (hour == 0L) {
            "1" + "小时前"
        } else {
            hour.toString() + "小时前"
        }
        return time
    }

    /**
     * str is a time of day in HH:mm form; null returns false without parsing.
     */
    fun isOverdueHm(str: String?): Boolean {
        if (str == null) return false
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // If parsing fails, date keeps the current time, so the result is false. The time is read
        // on today's date, so it is overdue only once that time of day has passed.
        var date = Date()
        try {
            // Today's date in the default time zone is joined to str with a space, so df sees a
            // full yyyy-MM-dd HH:mm string.
            date = df.parse(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " " + str)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time < System.currentTimeMillis()
    }


    /**
     * Takes a full yyyy-MM-dd HH:mm string; null returns false.
     */
    fun isOverdueYMDHM(str: String?): Boolean {
        if (str == null) return false
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // If parse fails, date stays at the moment it was created, so the result then depends only
        // on whether the clock has advanced before the comparison below.
        var date = Date()
        try {
            date = df.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time < System.currentTimeMillis()
    }

    fun lastTime(lastTime: Long): String {
        return try {
            val currentTime = System.currentTimeMillis()
            // lastTime is in seconds; it is scaled to milliseconds to match the clock, then the
            // difference is brought back to seconds.
            val diff = Math.abs((currentTime - lastTime * 1000) / 1000)
            val year = diff / (12 * 30 * 24 * 60 * 60)
            val month = diff / (30 * 24 * 60 * 60)
            val day = diff / (24 * 60 * 60)
            val hour = (diff - day * 24 * 60 * 60) / (60 * 60)
            val min = (diff - day * 24 * 60 * 60 - hour * 60 * 60) / 60
            // Same 360/30-day buckets as strToTime, down to minutes: 150 s gives "2分钟前" and 45 s
            // gives "刚刚".
            return if (year > 0) {
                "$year" + "年前"
            } else if (month > 0) {
                month.toString() + "月前"
            } else if (day > 0) {
                day.toString() + "天前"
            } else if (hour > 0) {
                hour.toString() + "小时前"
            } else if (min > 0) {
                min.toString() + "分钟前"
            } else {
                "刚刚"
            }
        } catch (e: Exception) {
            // Any exception is logged and turned into an empty string.
            e.printStackTrace()
            ""
        }
    }

    /**
     * 时间转字符串
     */
    fun timestamp2Date(timestamp: Long): String {
        // A timestamp in the current year drops the year, so only dates from other years show it.
        val format = if (isYear(timestamp)) "MM-dd" else "yyyy-MM-dd"
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(timestamp.times(1000))
    }

    /**
     * 时间转字符串
     */
    fun timestamp2time(timestamp: Long): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return sdf.format(timestamp.times(1000))
    }

    /**
     * 毫秒转分秒
     */
    fun msec2MS(msec: Long): String {
        val sdf = SimpleDateFormat("mm:ss", Locale.getDefault()).also {
            // GMT keeps the local zone offset out, so msec is read as a duration: 125,000 gives
            // "02:05". Hours are not in the pattern, so 3,725,000 also gives "02:05".
            it.timeZone = TimeZone.getTimeZone("GMT+00:00")
        }
        return sdf.format(msec)
    }

    /**
     * 时间转字符串
     */
    fun timestamp2DateAndTime(timestamp: Long): String {
        // Today shows only HH:mm; any other day falls through to the date form of timestamp2Date.
        return if (isToday(timestamp)) {
            timestamp2time(timestamp)
        } else {
            timestamp2Date(timestamp)
        }
    }


    /**
     * 判断时间是否是同一天
     */
    fun isToday(timestamp: Long): Boolean {
        // One Calendar is reused: the timestamp's year, month and day are read first, then it is
        // moved to now for the second read.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp.times(1000)
        val curYear = calendar.get(Calendar.YEAR)
        val curMonth = calendar.get(Calendar.MONTH)
        val curDay = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.timeInMillis = System.currentTimeMillis()
        val newYear = calendar.get(Calendar.YEAR)
        val newMonth = calendar.get(Calendar.MONTH)
        val newDay = calendar.get(Calendar.DAY_OF_MONTH)
        return curYear == newYear && curMonth == newMonth && curDay == newDay
    }

    /**
     * 判断是否是本年
     */
    private fun isYear(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp.times(1000)
        val curYear = calendar.get(Calendar.YEAR)
        calendar.timeInMillis = System.currentTimeMillis()
        val newYear = calendar.get(Calendar.YEAR)
        return curYear == newYear
    }

    // 判断今天 明天 周几
    fun getDayWeek(time: String?): String {
        // Today is tested before tomorrow, and anything else gets a weekday name. Null gives ""
        // through getWeek, and a malformed string throws from isToday before getWeek can catch it.
        return if (isToday(time)) {
            "今天"
        } else if (isTomorrow(time)) {
            "明天"
        } else {
            getWeek(time)
        }
    }

    // 判断是否是今天
    fun isToday(day: String?): Boolean {
        if (day == null) return false
        val c = Calendar.getInstance()
        val date = java.util.Date(System.currentTimeMillis())
        c.time = date
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // parse throws ParseException on a malformed string; it is not caught here or in
        // isTomorrow.
        val date2: java.util.Date = dateFormat.parse(day)
        cal.time = date2

        // Same year and same day of year means the same date.
        if (cal[Calendar.YEAR] == c[Calendar.YEAR]) {
            val pastDay = cal[Calendar.DAY_OF_YEAR]
            val nowDay = c[Calendar.DAY_OF_YEAR]
            val diffDay = pastDay - nowDay
            return diffDay == 0
        }
        return false
    }

    // 判断是否是明天
    fun isTomorrow(day: String?): Boolean {
        if (day == null) return false
        val c = Calendar.getInstance()
        val date = java.util.Date(System.currentTimeMillis())
        c.time = date
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date2: java.util.Date = dateFormat.parse(day)
        cal.time = date2

        if (cal[Calendar.YEAR] == c[Calendar.YEAR]) {
            val pastDay = cal[Calendar.DAY_OF_YEAR]
            val nowDay = c[Calendar.DAY_OF_YEAR]
            val diffDay = pastDay - nowDay
            // Counts as tomorrow only when both dates share a year and the day of year is exactly
            // one larger.
            return diffDay == 1
        }
        return false
    }

    /*返回日期对应周几*/
    fun getWeek(time: String?): String {
        if (time == null) return ""
        val c = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            // On parse failure c still holds the current time, so today's weekday is returned.
            c.time = dateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        var week = "周"
        // Calendar numbers Sunday as 1 through Saturday as 7, so exactly one of these branches
        // appends a character.
        if (c[Calendar.DAY_OF_WEEK] == 1) {
            week += "天"
        }
        if (c[Calendar.DAY_OF_WEEK] == 2) {
            week += "一"
        }
        if (c[Calendar.DAY_OF_WEEK] == 3) {
            week += "二"
        }
        if (c[Calendar.DAY_OF_WEEK] == 4) {
            week += "三"
        }
        if (c[Calendar.DAY_OF_WEEK] == 5) {
            week += "四"
        }
        if (c[Calendar.DAY_OF_WEEK] == 6) {
            week += "五"
        }
        if (c[Calendar.DAY_OF_WEEK] == 7) {
            week += "六"
        }
        return week
    }

    /**
     * 计算距离今天还有多少天
     */
    fun daysBetween(timeStr: String): Long {
        val date: java.util.Date = SimpleDateFormat("yyyy-MM-dd").parse(timeStr)
        LogUtil.i("隔离时间", date.time.toString() + "")
        LogUtil.i("现在时间", System.currentTimeMillis().toString() + "")
        // timeStr parses to midnight, and Long division truncates toward zero, so a date tomorrow
        // when 14 hours remain until that midnight gives 0, and today also gives 0.
        return (date.time - System.currentTimeMillis()) / (1000 * 3600 * 24)
    }

    /**
     * 计算总共多少天
     */
    fun caculateTotalTime(startTime: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var day = 0.0
        try {
            val date: Date = sdf.parse(startTime)!!
            // Floating division keeps the fraction for the ceiling below: 14 hours left until
            // tomorrow's midnight is about 0.58 days and rounds up to 1. A parse failure leaves
            // day at 0.0, returning 0.
            day = (date.time - System.currentTimeMillis()) / (1000.0 * 3600 * 24)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return Math.ceil(day).toInt()
    }


    /**
     * 年月日（+1天）
     */
    fun strToYMDCAddOne(str: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        var date = inputFormat.parse(str)
        // The Int product 86,400,000 stays within Int range and is then added to the Long time,
        // moving the date one day forward.
        date = Date(date.time + 24 * 60 * 60 * 1000)
        return simpleDateFormat.format(date.time)
    }

    /**
     * 获取今天日期
     */
    fun getTodayYMD(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date(System.currentTimeMillis()))
    }

    /**
     * 获取当前周的周一日期
     */
    fun getThisWeekMonday(): Date {
        val c = Calendar.getInstance()
        c.time = Date(System.currentTimeMillis())
        // Sunday is moved back to Saturday first, so it is treated as the last day of a
        // Monday-start week instead of the start of the next one.
        if (Calendar.SUNDAY == c.get(Calendar.DAY_OF_WEEK)) c.add(Calendar.DATE, -1)
        c.firstDayOfWeek = Calendar.MONDAY
        val day = c.get(Calendar.DAY_OF_WEEK)
        // MONDAY is 2, so Wednesday (4) moves back 2 days and Saturday (7) back 5; from Sunday the
        // total is 6. The time of day stays at the current time.
        c.add(Calendar.DATE, c.firstDayOfWeek - day)
        return c.time
    }

    /**
     * 获取周一日期
     */
    fun getThisWeekMondayYMD(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(getThisWeekMonday())
    }

    /**
     * 获取周天日期
     */
    fun getThisWeekSunDayYMD(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // 周日 = 本周一 + 6天
        val calendar = Calendar.getInstance()
        // Sunday is derived from the Monday above plus 6 days, so both ends come from the same
        // Monday-start week.
        calendar.time = getThisWeekMonday()
        calendar.add(Calendar.DATE, 6)
        return sdf.format(calendar.time)
    }

    /**
     * 获取当前时间不同时间段
     */
    fun getGreeting(): String {
        val date = Date()
        val strformat = SimpleDateFormat("HH")
        // HH yields the hour 0 to 23 in the default time zone, and each of those values falls
        // inside one of the ranges below.
        val hour = Integer.parseInt(strformat.format(date))
        var greeting: String
        greeting = if (hour in 0..6) {
            "凌晨好"
        } else if (hour in 7..12) {
            "上午好"
        } else if (hour in 13..13) {
            "中午好"
        } else if (hour in 14..18) {
            "下午好"
        } else if (hour in 19..24) {
            "晚上好"
        } else {
            ""
        }
        return greeting
    }

    /**
     * 获取当前时间段
     */
    fun getCurrentPeriod(): String {
        val instance = Calendar.getInstance()
        val hour = instance.get(Calendar.HOUR_OF_DAY)
        val endHour: Int
        val hourStart: String
        val hourEnd: String
        // Hour 23 wraps to 0, so the last slot reads "23:00-00:00".
        if (hour == 23) {
            endHour = 0
        } else {
            endHour = hour + 1
        }
        // Single-digit hours get a leading zero by hand, e.g. hour 9 gives "09:00-10:00".
        hourStart = if (hour < 10) "0$hour:00" else "$hour:00"
        hourEnd = if (endHour < 10) "0$endHour:00" else "$endHour:00"
        return "$hourStart-$hourEnd"
    }

    /**
     * 获取当前月份日期
     */
    fun getCurrentMonthYMD(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        // Formats today's full date, the same output as getTodayYMD.
        return sdf.format(Date(System.currentTimeMillis()))
    }

    fun getYMD(day: Int = 0): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val gc = GregorianCalendar()
        gc.time = Date()
        // day is an offset from now and may be negative: -1 gives yesterday and the default 0
        // gives today.
        gc.add(Calendar.DATE, day)
        return formatter.format(gc.time)
    }


    // 是否是本周
    fun isThisWeek(time: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar = Calendar.getInstance()
        // The current week is read before calendar.time is replaced by the parsed date. The same
        // week number less than 7 days away is this week (a week that spans New Year included);
        // one in another year is not.
        val currentWeek: Int = calendar.get(Calendar.WEEK_OF_YEAR)
        val now = calendar.timeInMillis
        // Parsing throws ParseException on a malformed string; the parsed date sits at midnight,
        // while now keeps the current time of day.
        calendar.time = sdf.parse(time)
        val paramWeek: Int = calendar.get(Calendar.WEEK_OF_YEAR)
        return paramWeek == currentWeek && Math.abs(calendar.timeInMillis - now) < 7 * 24 * 3600 * 1000L
    }

    // 是否是本月
    fun isThisMonth(time: String): Boolean {
        // Both dates are reduced to year and month and compared as text.
        return isThisTime(time, "yyyy-MM")
    }

    // 是否是当前时期
    fun isThisTime(timeStr: String, pattern: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val param: Date = sdf.parse(timeStr)
        val date = Date()
        // The formatter parses with yyyy-MM-dd and then switches to pattern for output, so "yyyy"
        // tests the same year and "yyyy-MM-dd" the same day.
        sdf.applyPattern(pattern)
        val paramDate: String = sdf.format(param)
        val nowDate: String = sdf.format(date)
        return if (paramDate == nowDate) true else false
    }

    fun minToHM(min: Double): String {
        // Whole hours come from floor and the rest stays fractional, e.g. 135.5 gives hour 2 and
        // minute 15.5.
        val hour = floor(min / 60.0).toInt()
        val minute = min % 60.0
        // Zero returns "0" with no unit, and under an hour the hour part is left out.
        return if (min == 0.0) {
            "0"
        } else if (hour == 0) {
            MathUtil.getNumberStr(minute) + "min"
        } else {
            hour.toString() + "h" + MathUtil.getNumberStr(minute) + "min"
        }
    }

    /**
     * 时间戳转时间 yyyy-MM-dd HH:mm:ss
     */
    fun timesToDate(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // timestamp is in milliseconds here, unlike the timestamp2* methods, which take seconds.
        return sdf.format(timestamp)
    }

    /**
     * 时间戳转时间 yyyy-MM-dd
     */
    fun timesToYMD(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(timestamp)
    }

    fun getMonthDayStr(day: Int = 0): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, day)
        // Calendar.MONTH counts from 0, hence the +1, and neither field is zero-padded, e.g. March
        // 5 gives "3.5日".
        return "${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}日"
    }

    fun getMonthDayTimeStr(day: Int = 0): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, day)
        // The current time of day is kept, and the date is shifted by day.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.time)
    }

    //获取年-月-日 时：分
    fun strToMD3(str: String): String {
        val dateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Same output as strToYMDHM, but empty input is not checked first and makes parse throw.
        return simpleDateFormat.format(dateFormat1.parse(str))
    }
}
