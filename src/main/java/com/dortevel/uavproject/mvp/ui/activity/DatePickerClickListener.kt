/*
 * Opens a newly built date picker on each click and hands the chosen date to DateSelectListener,
 * which fills the factory-date field.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder

/**
 * 出厂日期事件监听
 */
internal class DatePickerClickListener(val activity: HomemadeDroneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val pvTime = TimePickerBuilder(activity, DateSelectListener(this))
            .build()
        pvTime.show()
    }
}
