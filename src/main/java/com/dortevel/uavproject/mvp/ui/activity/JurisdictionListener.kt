/*
 * Handles the two outcomes of the verification-failure dialog that SubmitClickListener shows,
 * changing the form through that listener's activity.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.widget.RadioButton
import android.widget.TextView
import com.dortevel.commonsdk.view.MyEdiText
import com.dortevel.uavproject.R
import com.dortevel.uavproject.dialog.JurisdictionDialog

internal class JurisdictionListener(val submit: SubmitClickListener) : JurisdictionDialog.OnSureDialogListener {
    /**
     * Clearing isSbm makes the next submit skip the unique-code verification check, and the radio
     * button, title and hint are switched to serial-number entry to match.
     */
    override fun confirm() {
        submit.activity.isSbm = false
        val button = submit.activity.findViewById<RadioButton>(R.id.zz_radio_xlh)
        button.isChecked = true
        val title = submit.activity.findViewById<TextView>(R.id.zz_sbm_title)
        title.text = "产品序列号/出厂序号（SN）"
        val input = submit.activity.findViewById<MyEdiText>(R.id.zz_cpxlh)
        input.hint = "请输入产品序列号/出厂序号(SN)"
    }

    /**
     * Only the title is reset; isSbm stays set, so the next submit runs the verification check
     * again.
     */
    override fun cancel() {
        val title = submit.activity.findViewById<TextView>(R.id.zz_sbm_title)
        title.text = "唯一产品识别码"
    }
}
