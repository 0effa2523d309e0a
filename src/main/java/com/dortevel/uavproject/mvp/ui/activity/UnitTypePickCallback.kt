/*
 * Turns the picker's selected index array into two results: an id, which it passes to the
 * activity's setCompanyType, and display text, which it writes into the same dwlx view that the
 * click listener opened the picker from.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.widget.TextView
import com.dortevel.uavproject.R
import com.dortevel.uavproject.util.TypePickerView

internal class UnitTypePickCallback1(
    private val listener: UnitTypeClickListener1, private val
    typePickerView: TypePickerView
) :
    TypePickerView.AreaPickerViewCallback {
    override fun callback(value: IntArray?) {
        val textValue = typePickerView.getAddress(value)
        listener.activity.setCompanyType(typePickerView.getAreaId(value))
        listener.activity.findViewById<TextView>(R.id.dwlx).text = textValue
    }
}
