/*
 * Takes the indices chosen in the area picker and turns them, through the picker itself, into an
 * area id stored in the activity's addrArea and an address text written into tv_address.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.widget.TextView

import com.dortevel.uavproject.R
import com.dortevel.uavproject.util.MyAreaPickerView

//地址选择弹框回调：选中省、市、区后回填地址码和地址
class PersonageRegisterAreaPickerCallback(private val owner:PersonageRegisterAreaDataCallback,private val areaPicker:MyAreaPickerView):MyAreaPickerView.AreaPickerViewCallback{
    override fun callback(value: IntArray) {
        owner.activity.addrArea=areaPicker.getAreaId(value)
        owner.activity.findViewById<TextView>(R.id.tv_address).text=areaPicker.getAddress(value)
    }
}
