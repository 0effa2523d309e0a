/*
 * Click listener for AircraftMesActivity that opens a date picker;
 * AircraftMesActivityInitOnClick3Picker writes the chosen date back into the form.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder

internal class AircraftMesActivityInitOnClick3(val activity: AircraftMesActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Passes itself so the picker callback can reach the activity.
        val build = TimePickerBuilder(activity, AircraftMesActivityInitOnClick3Picker(this))

        build.build().show()
    }
}
