/*
 * Force-hides the keyboard and then opens a unit type chooser. In mode 1 it uses the activity's
 * popup with the dwlx text as the current choice. In any other mode it builds a TypePickerView,
 * and UnitTypePickCallback1 handles the result.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.uavproject.R
import com.dortevel.uavproject.util.TypePickerView

internal class UnitTypeClickListener1(val activity: EnterpriseAccountMigrationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        KeyBoardUtils.hideInputForce(activity)
        if (activity.mode == 1) {
            activity.popUnitType?.show(
                activity.findViewById<TextView>(R.id.dwlx),
                activity.mSelUnitDanwlxList,
                activity.findViewById<TextView>(R.id.dwlx),
                "单位类型",
                activity.findViewById<TextView>(R.id.dwlx).text.toString()
            )
        } else {
            // When mUnitDanwlx is null in this mode, the click does nothing after hiding the
            // keyboard.
            if (activity.mUnitDanwlx != null) {
                TypePickerView(
                    activity,
                    R.style.PickAddressDialog,
                    activity.mUnitDanwlx
                ).run {
                    // The callback gets this listener so it can reach the activity, and the picker
                    // so it can turn the selected indices into text and an id.
                    setAreaPickerViewCallback(
                        UnitTypePickCallback1(
                            this@UnitTypeClickListener1,
                            this
                        )
                    )
                    show()
                }
            }
        }
    }
}
