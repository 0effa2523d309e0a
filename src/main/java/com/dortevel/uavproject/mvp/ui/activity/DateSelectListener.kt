/*
 * Receives the date chosen in the picker that DatePickerClickListener opens and writes it as
 * year-month-day text into the activity's zz_cpscrq field, reaching the activity through that
 * listener.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 选择日期事件监听
 */
internal class DateSelectListener(val picker: DatePickerClickListener) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View) {
        // A new formatter is made for each selection and uses the default locale and time zone,
        // with months and days padded to two digits.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd");
        val strDate = dateFormat.format(date);
        val zzCpscrq = picker.activity.findViewById<MyEdiText>(R.id.zz_cpscrq)
        zzCpscrq.setText(strDate)
    }
}
