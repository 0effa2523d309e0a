/*
 * Each click builds and shows a new time picker; the chosen date goes to
 * PersonageRegisterDateSelectListener, which reaches the activity through this listener.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder

//日期点击事件
class PersonageRegisterDateClickListener(val activity:PersonageRegisterActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        TimePickerBuilder(activity, PersonageRegisterDateSelectListener(this)).build().show()
    }
}
