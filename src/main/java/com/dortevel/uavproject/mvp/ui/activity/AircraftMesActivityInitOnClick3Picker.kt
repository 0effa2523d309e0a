/*
 * Receives the date chosen in the picker opened by AircraftMesActivityInitOnClick3 and formats it
 * as year-month-day. It then writes the text into the et_cpscrq field of that listener's activity.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R

import java.text.SimpleDateFormat
import java.util.Date

internal class AircraftMesActivityInitOnClick3Picker(private val listener: AircraftMesActivityInitOnClick3) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        // The pattern pads the month and day to two digits, so the result is always ten characters
        // long.
        val sim = SimpleDateFormat("yyyy-MM-dd")
        val format = sim.format(date)
        listener.activity.findViewById<MyEdiText>(R.id.et_cpscrq).setText(format)
    }
}
