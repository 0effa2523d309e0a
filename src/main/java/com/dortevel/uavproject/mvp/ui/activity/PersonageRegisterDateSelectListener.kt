/*
 * Writes the date picked in the time picker into the birth date field of the registration
 * activity, formatted as year-month-day.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R

import java.text.SimpleDateFormat
import java.util.Date

//日期选择事件
class PersonageRegisterDateSelectListener(val owner:PersonageRegisterDateClickListener):OnTimeSelectListener{
    override fun onTimeSelect(date: Date?, v: View?) {
        // The pattern pads month and day, so 5 March 1990 becomes "1990-03-05".
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        owner.activity.findViewById<MyEdiText>(R.id.et_date_of_birth).setText(sdf.format(date))
    }
}
