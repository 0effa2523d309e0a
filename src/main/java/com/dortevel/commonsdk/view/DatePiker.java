/*
 * Builds date and time wheel pickers from the pickerview library and wires each pick to a TextView
 * or to a listener. Each builder works out a start and an end Calendar for the wheel range, picks
 * a display pattern from two column flags and an optional custom pattern, can prefill the view
 * with the current time, and then builds the picker with a selection callback. The chosen pattern
 * is kept in the shared field pattern, and getTimeNotHms reads that field when a pick arrives.
 * Building a second picker on the same instance therefore changes how the first one formats its
 * results. The short public overloads only fill in defaults and forward to these builders.
 */
package com.dortevel.commonsdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dortevel.commonsdk.R;
import com.dortevel.commonsdk.util.CustomDateUtils;
import com.dortevel.commonsdk.util.Datautils;
import com.dortevel.commonsdk.util.LogUtil;
import com.dortevel.commonsdk.util.StringUtils;
import com.dortevel.commonsdk.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Instances are not static, so each DatePiker keeps its own pattern; pickers built from separate
 * instances do not change each other's formatting.
 */
public class DatePiker {
    private TimePickerView pvCustomTime;
    /**
     * Starts as date plus hour and minute. Builders overwrite it only when exactly one of the two
     * column flags is set, so when both or neither are set the value left by the previous call on
     * this instance stays in force.
     */
    private String pattern = "yyyy-MM-dd HH:mm";
    /**
     * Written only by the listener builder: the prefilled current time, an accepted pick, or the
     * fallback text after a pick later than now.
     */
    private String chooseDate = "";
    private onClientListener onClientListener;

    /**
     * Both flags are true, so all five date and time columns show and the pattern field is left as
     * it is. The view is prefilled and the range runs from two months ago up to now.
     */
    public TimePickerView initTimePickerView(Context context, View view){
        return initTimePiker(context,view,true,"",0,true,true,"");

    }

    /**
     * isDate is passed through as flagData and so switches the hour and minute columns, while
     * isTime switches the year, month and day columns.
     */
    public TimePickerView initTimePickerView(Context context, View view, boolean isDate, boolean isTime){
        return initTimePiker(context,view,true,"",0,isDate,isTime,"");

    }

    /**
     * Forwards to initTimePiker2, whose callback writes every pick to the view without the
     * future-time check. dateStartTime sets the lower bound, and customTime becomes the pattern
     * only when just the hour and minute columns are shown.
     */
    public TimePickerView initTimePickerView(Context context, View view, boolean isDate, boolean isTime,String dateStartTime,String customTime){
        return initTimePiker2(context,view,true,dateStartTime,0,isDate,isTime,customTime);
    }

    /**
     * Same path as the customTime builder, but it adds a title text and uses a smaller title size.
     */
    public TimePickerView initTimePickerViewWithTitle(Context context, View view, boolean isDate, boolean isTime,String dateStartTime,String customTime,String title){
        return initTimePikerWithTitle(context,view,true,dateStartTime,0,isDate,isTime,customTime,title);
    }

    /**
     * Lets the caller skip the prefill by passing flag false and set the lower bound from
     * beforeTime; all five columns are shown.
     */
    public TimePickerView initTimePickerView(Context context, View view, boolean flag, String beforeTime, int day){
        return initTimePiker(context,view,flag,beforeTime,day,true,true,"");

    }

    /**
     * prefix is joined to the picked hour and minute to form the timestamp that the prefix builder
     * checks against now.
     */
    public TimePickerView initTimePickerView(Context context, View view, boolean flag, boolean flagDate, boolean flagTime, String beforeTime,String customTime,String prefix){
        return initTimePiker(context,view,flag,beforeTime,0,flagDate,flagTime,customTime,prefix);

    }

    /**
     * Forwards to the builder whose upper bound is the day before today at the current time.
     */
    public TimePickerView initTimePickerView(Context context, View view, boolean flagDate, boolean flagTime, final String beforeTime, final String customTime, final boolean flagValue){
        return initTimePiker(context,view,true,beforeTime,0,flagDate,flagTime,customTime,flagValue);

    }

    /**
     * Builds a picker for a TextView, runs the steps below in order and returns it. The pattern
     * must be set before the prefill because the prefill formats with it.
     */
    public TimePickerView initTimePiker(Context mContext, View mView, boolean flag, String beforeTime, int day, boolean flagData, boolean flagTime,String customTime) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The end bound is today's year, month, day, hour and minute, so the wheels cannot move
        // past the current minute.
        endDate.set(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DATE),nowDate.get(Calendar.HOUR_OF_DAY),nowDate.get(Calendar.MINUTE));

        if (StringUtils.isEmpty(beforeTime)) {
            // From March on (month index 2 and up) the start is set two months back in the same
            // year. The day, hour and minute are kept.
            if (startDate.get(Calendar.MONTH) > 1) {
                // Calendar is lenient by default, so a day the target month lacks rolls forward.
                // For example, on April 30 the month index goes from 3 to 1, and February 30 rolls
                // into early March.
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) - 2, startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            } else {
                // For January (0) and February (1), 11 - (1 - month) gives 10 (November) and 11
                // (December) of the previous year, which keeps the start two months back.
                startDate.set(startDate.get(Calendar.YEAR) - 1, 11 - (1 - startDate.get(Calendar.MONTH)), startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            }
        } else {
            // The result is read as year, month counted from 1, and day. The month is then lowered
            // by one to fit Calendar's month index that counts from 0.
            int[] nextDay = CustomDateUtils.getNextYearMonthDay(beforeTime);

            // The three-argument set leaves hour and minute as they were when startDate was
            // created, so the bound starts at the current time of day on that date.
            startDate.set(nextDay[0], nextDay[1] - 1, nextDay[2]);
        }

        // customTime only replaces the hour-minute pattern. Date-only pickers always get
        // year-month-day, whether or not customTime is given.
        if (StringUtils.isEmpty(customTime)) {
            if (flagData && !flagTime) {
                // With flagData alone only the hour and minute wheels show, so a pick at 14:05
                // becomes 14时05分.
                pattern = "HH时mm分";

            } else if (!flagData && flagTime) {
                pattern = "yyyy-MM-dd";

            }
        } else {
            if (flagData && !flagTime) {
                pattern = customTime;

            } else if (!flagData && flagTime) {
                pattern = "yyyy-MM-dd";
            }
        }

        // Writes the current time in the chosen pattern, using the Chinese locale, so the view
        // shows a value before any pick. Nothing is written unless mView is a TextView.
        if (flag) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            Date cdate = new Date();
            if (mView != null && mView instanceof TextView) {
                ((TextView) mView).setText(simpleDateFormat.format(cdate));

            }
        }

        // The setType flags map to year, month, day, hour, minute and second. flagTime switches
        // the three date columns, flagData switches hour and minute, and seconds are always
        // hidden.
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View view) {
                if (mView != null && mView instanceof TextView) {
                    // A pick later than the current instant is refused with a toast, and the text
                    // from getTimeNotHms is not written.
                    if (date.getTime() > System.currentTimeMillis()) {
                        ToastUtil.showShortToast("选择时间不能超过当前时间");

                        // The view is reset to formatTime's rendering of now only when no
                        // customTime was given; with a customTime the earlier text stays.
                        if (StringUtils.isEmpty(customTime)) {
                            ((TextView) mView).setText(CustomDateUtils.formatTime(System.currentTimeMillis()));

                        }
                    } else {
                        ((TextView) mView).setText(getTimeNotHms(date));
                    }
                }
            }

        })
                .setType(new boolean[]{flagTime, flagTime, flagTime, flagData, flagData, false})//年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.public_pickerview_custom_time, null)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#06B8CF"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();

        // Nothing here shows the picker, so the caller has to show it. The picker is also stored
        // in pvCustomTime, which replaces any picker built before.
        return pvCustomTime;

    }

    /**
     * Same steps as the customTime builder, except that pickerTpye is shown as the title at size
     * 16.
     */
    public TimePickerView initTimePikerWithTitle(Context mContext, View mView, boolean flag, String beforeTime, int day, boolean flagData, boolean flagTime,String customTime,String pickerTpye) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        endDate.set(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DATE),nowDate.get(Calendar.HOUR_OF_DAY),nowDate.get(Calendar.MINUTE));

        if (StringUtils.isEmpty(beforeTime)) {
            if (startDate.get(Calendar.MONTH) > 1) {
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) - 2, startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            } else {
                // Same wrap as the other builders: January gives November and February gives
                // December of the previous year.
                startDate.set(startDate.get(Calendar.YEAR) - 1, 11 - (1 - startDate.get(Calendar.MONTH)), startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            }
        } else {
            int[] nextDay = CustomDateUtils.getNextYearMonthDay(beforeTime);

            startDate.set(nextDay[0], nextDay[1] - 1, nextDay[2]);
        }

        // This variant writes the same shared pattern field, so it also changes how pickers built
        // earlier on this instance format their picks.
        if (StringUtils.isEmpty(customTime)) {
            if (flagData && !flagTime) {
                pattern = "HH时mm分";

            } else if (!flagData && flagTime) {
                pattern = "yyyy-MM-dd";

            }
        } else {
            if (flagData && !flagTime) {
                pattern = customTime;

            } else if (!flagData && flagTime) {
                pattern = "yyyy-MM-dd";
            }
        }

        if (flag) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            Date cdate = new Date();
            if (mView != null && mView instanceof TextView) {
                ((TextView) mView).setText(simpleDateFormat.format(cdate));

            }
        }

        // Same callback rule: a future pick gets a toast, and the view is reset only when
        // customTime is empty.
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View view) {
                if (mView != null && mView instanceof TextView) {
                    if (date.getTime() > System.currentTimeMillis()) {
                        ToastUtil.showShortToast("选择时间不能超过当前时间");

                        if (StringUtils.isEmpty(customTime)) {
                            ((TextView) mView).setText(CustomDateUtils.formatTime(System.currentTimeMillis()));

                        }
                    } else {
                        ((TextView) mView).setText(getTimeNotHms(date));
                    }
                }
            }

        }).setType(new boolean[]{flagTime, flagTime, flagTime, flagData, flagData, false})//年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setTitleText(pickerTpye)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.public_pickerview_custom_time, null)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#06B8CF"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();

        // Returned without being shown, and it replaces pvCustomTime.
        return pvCustomTime;

    }

    /**
     * Listener variant: results go into chooseDate instead of the view text, and accepted picks
     * are reported through onSureListener.
     */
    public TimePickerView initTimePiker(Context mContext, View mView, boolean flag, String beforeTime, int day, boolean flagData, boolean flagTime,onClientListener onClientListener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The upper bound is the current minute, as in the other builders.
        endDate.set(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DATE),nowDate.get(Calendar.HOUR_OF_DAY),nowDate.get(Calendar.MINUTE));

        if (StringUtils.isEmpty(beforeTime)) {
            if (startDate.get(Calendar.MONTH) > 1) {
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) - 2, startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            } else {
                startDate.set(startDate.get(Calendar.YEAR) - 1, 11 - (1 - startDate.get(Calendar.MONTH)), startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            }
        } else {
            int[] nextDay = CustomDateUtils.getNextYearMonthDay(beforeTime);

            startDate.set(nextDay[0], nextDay[1] - 1, nextDay[2]);
        }

        // There is no custom pattern in this variant. With both flags true, the field keeps the
        // value from the previous call.
        if (flagData && !flagTime) {
            pattern = "HH时mm分";

        } else if (!flagData && flagTime) {
            pattern = "yyyy-MM-dd";

        }

        if (flag) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            Date cdate = new Date();
            if (mView != null && mView instanceof TextView) {
                // The prefill goes into chooseDate rather than the view, but it still happens only
                // when mView is a TextView.
                chooseDate = simpleDateFormat.format(cdate);

            }
        }

        // Only the year and month wheels exist here, both switched by flagTime, and flagData
        // affects only the pattern. Fields the wheels lack, such as the day in a yyyy-MM-dd
        // result, come from the Date the library passes in.
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View view) {
                // The view is not written, but it must still be a TextView or the pick is ignored
                // entirely.
                if (mView != null && mView instanceof TextView) {
                    if (date.getTime() > System.currentTimeMillis()) {
                        ToastUtil.showShortToast("选择时间不能超过当前时间");

                        // A future pick stores now in formatTime's form and skips the listener, so
                        // callers hear only about accepted picks.
                        chooseDate = CustomDateUtils.formatTime(System.currentTimeMillis());
                    } else {
                        chooseDate = getTimeNotHms(date);
                        // A null listener is allowed; the accepted pick is still kept in
                        // chooseDate.
                        if (onClientListener != null){
                            onClientListener.onSureListener(chooseDate);
                        }
                    }
                }
            }

        }).setType(new boolean[]{flagTime, flagTime, false, false, false, false})//年月日时分秒
                .setCancelText("取消")
                .setSubmitText("完成")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.public_pickerview_custom_time, null)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#06B8CF"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();

        return pvCustomTime;

    }

    /**
     * Callback for the listener builder. onSureListener receives the pick already formatted with
     * the pattern in force when the pick arrived.
     */
    public interface onClientListener{
        void onCanleListener();

        void onSureListener(String date);
    }

    /**
     * Formats with the pattern field as it is when the pick arrives, not when the picker was
     * built. It uses the default locale, unlike the prefill, which uses the Chinese locale. The
     * raw millis are logged at debug level first.
     */
    private String getTimeNotHms(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Prefix variant: the future check ignores the picked day. It takes only the picked hour and
     * minute and joins them to prefix, so the caller supplies the date part.
     */
    public TimePickerView initTimePiker(Context mContext, View mView, boolean flag, String beforeTime, int day, boolean flagData, boolean flagTime,String customTime,String prefix) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The end bound is the current minute; the future check below still compares against now.
        endDate.set(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DATE),nowDate.get(Calendar.HOUR_OF_DAY),nowDate.get(Calendar.MINUTE));

        if (StringUtils.isEmpty(beforeTime)) {
            if (startDate.get(Calendar.MONTH) > 1) {
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) - 2, startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            } else {
                startDate.set(startDate.get(Calendar.YEAR) - 1, 11 - (1 - startDate.get(Calendar.MONTH)), startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            }
        } else {
            int[] nextDay = CustomDateUtils.getNextYearMonthDay(beforeTime);

            startDate.set(nextDay[0], nextDay[1] - 1, nextDay[2]);
        }

        // Same pattern rule as the other builders, writing the shared field.
        if (StringUtils.isEmpty(customTime)) {
            if (flagData && !flagTime) {
                pattern = "HH时mm分";

            } else if (!flagData && flagTime) {
                pattern = "yyyy-MM-dd";

            }
        } else {
            if (flagData && !flagTime) {
                pattern = customTime;

            } else if (!flagData && flagTime) {
                pattern = "yyyy-MM-dd";
            }
        }

        // The prefill formats the current time, not prefix.
        if (flag) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            Date cdate = new Date();
            if (mView != null && mView instanceof TextView) {
                ((TextView) mView).setText(simpleDateFormat.format(cdate));

            }
        }

        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View view) {
                if (mView != null && mView instanceof TextView) {

                    SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date nowDated = new Date();
                    // The leading space separates prefix from the time, so a pick at 14:05 adds "
                    // 14:05" after prefix.
                    SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm");
                    String times2 = sdf.format(date);
                    String datas = prefix + times2;
                    LogUtil.i("asdad",datas);

                    // getStringToDate2 turns the combined text into millis for the comparison with
                    // now. The view still shows the full picked Date formatted by getTimeNotHms,
                    // not the combined text.
                    if (Datautils.getStringToDate2(datas) > System.currentTimeMillis()) {
                        ToastUtil.showShortToast("选择时间不能超过当前时间");

                        // With a customTime the view keeps its earlier text after a refused pick.
                        if (StringUtils.isEmpty(customTime)) {
                            ((TextView) mView).setText(CustomDateUtils.formatTime(System.currentTimeMillis()));

                        }
                    } else {
                        ((TextView) mView).setText(getTimeNotHms(date));
                    }
                }
            }

        }).setType(new boolean[]{flagTime, flagTime, flagTime, flagData, flagData, false})//年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.public_pickerview_custom_time, null)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#06B8CF"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();

        return pvCustomTime;

    }

    /**
     * The pattern parameter hides the field of the same name, so the field is reached as
     * this.pattern, while the callback's empty check reads the parameter.
     */
    public TimePickerView initTimePiker(Context mContext, View mView, boolean flag, String beforeTime, int day, boolean flagData, boolean flagTime, String pattern, final boolean flagValue) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        /*不能选中今天*/
        endDate.set(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DATE)-1,nowDate.get(Calendar.HOUR_OF_DAY),nowDate.get(Calendar.MINUTE));

        // Lower-bound rule: two months back in the same year from March on, November or
        // December of the previous year in January or February, or the date for beforeTime.
        if (StringUtils.isEmpty(beforeTime)) {
            if (startDate.get(Calendar.MONTH) > 1) {
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) - 2, startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            } else {
                startDate.set(startDate.get(Calendar.YEAR) - 1, 11 - (1 - startDate.get(Calendar.MONTH)), startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            }
        } else {
            int[] nextDay = CustomDateUtils.getNextYearMonthDay(beforeTime);

            startDate.set(nextDay[0], nextDay[1] - 1, nextDay[2]);
        }

        // Same rule as the other builders; a non-empty pattern is used only for hour-minute
        // pickers.
        if (StringUtils.isEmpty(pattern)) {
            if (flagData && !flagTime) {
                this.pattern = "HH时mm分";

            } else if (!flagData && flagTime) {
                this.pattern = "yyyy-MM-dd";

            }
        } else {
            if (flagData && !flagTime) {
                this.pattern = pattern;

            } else if (!flagData && flagTime) {
                this.pattern = "yyyy-MM-dd";
            }
        }

        if (flag) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.pattern, Locale.CHINA);
            if (mView != null && mView instanceof TextView) {
                TextView textView = (TextView) mView;

                try {
                    // The prefill text comes from formatTime7, not from this.pattern. It is then
                    // parsed back as yyyy-MM-dd so the wheels open on that day.
                    String time = CustomDateUtils.formatTime7(System.currentTimeMillis());
                    textView.setText(time);

                    Date date = CustomDateUtils.stringToDate(textView.getText().toString(),"yyyy-MM-dd");
                    // Only the starting wheel position changes here; the range end of yesterday is
                    // untouched.
                    selectedDate.setTime(date);

                } catch (ParseException e) {
                    // If the text cannot be parsed, the trace is printed and selectedDate stays at
                    // the current time.
                    e.printStackTrace();
                }
            }
        }

        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View view) {
                if (mView != null && mView instanceof TextView) {
                    // The check is against the current instant, not against the end bound of
                    // yesterday.
                    if (date.getTime() > System.currentTimeMillis()) {
                        ToastUtil.showShortToast("选择时间不能超过当前时间");

                        // Reads the pattern parameter, so the view is reset only when the caller
                        // passed no pattern.
                        if (StringUtils.isEmpty(pattern)) {
                            ((TextView) mView).setText(CustomDateUtils.formatTime(System.currentTimeMillis()));

                        }
                    } else {
                        ((TextView) mView).setText(getTimeNotHms(date));
                    }
                }
            }

        }).setType(new boolean[]{flagTime, flagTime, flagTime, flagData, flagData, false})//年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.public_pickerview_custom_time, null)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#06B8CF"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();

        return pvCustomTime;

    }

    /**
     * Like the customTime builder, but its callback never compares a pick with now; the range end
     * at the current minute is the only cap.
     */
    public TimePickerView initTimePiker2(Context mContext, View mView, boolean flag, String beforeTime, int day, boolean flagData, boolean flagTime,String pattern) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // This end bound is what keeps picks from going past the current minute in this variant.
        endDate.set(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DATE),nowDate.get(Calendar.HOUR_OF_DAY),nowDate.get(Calendar.MINUTE));

        if (StringUtils.isEmpty(beforeTime)) {
            if (startDate.get(Calendar.MONTH) > 1) {
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) - 2, startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            } else {
                startDate.set(startDate.get(Calendar.YEAR) - 1, 11 - (1 - startDate.get(Calendar.MONTH)), startDate.get(Calendar.DATE),startDate.get(Calendar.HOUR_OF_DAY),startDate.get(Calendar.MINUTE));

            }
        } else {
            int[] nextDay = CustomDateUtils.getNextYearMonthDay(beforeTime);

            startDate.set(nextDay[0], nextDay[1] - 1, nextDay[2]);
        }

        // Writes this.pattern, because the parameter of the same name hides the field.
        if (StringUtils.isEmpty(pattern)) {
            if (flagData && !flagTime) {
                this.pattern = "HH时mm分";

            } else if (!flagData && flagTime) {
                this.pattern = "yyyy-MM-dd";

            }
        } else {
            if (flagData && !flagTime) {
                this.pattern = pattern;

            } else if (!flagData && flagTime) {
                this.pattern = "yyyy-MM-dd";
            }
        }

        if (flag) {
            // Uses the pattern just stored, so the prefill and later picks share one format.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.pattern, Locale.CHINA);
            Date cdate = new Date();
            if (mView != null && mView instanceof TextView) {
                ((TextView) mView).setText(simpleDateFormat.format(cdate));

            }
        }

        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View view) {
                // Every pick is written straight to the view, formatted with the pattern field as
                // it is at that moment.
                if (mView != null && mView instanceof TextView) {
                    ((TextView) mView).setText(getTimeNotHms(date));
                }
            }

        }).setType(new boolean[]{flagTime, flagTime, flagTime, flagData, flagData, false})//年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.public_pickerview_custom_time, null)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#06B8CF"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();

        // Returned without being shown, and it replaces pvCustomTime.
        return pvCustomTime;

    }
}
