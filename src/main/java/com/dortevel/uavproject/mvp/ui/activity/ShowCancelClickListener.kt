/*
 * When clicked, asks for confirmation in a JurisdictionDialog. Confirmation is handled by
 * ShowCancelConfirmListener0, which reaches the activity through this listener's public activity
 * field.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View
import com.dortevel.uavproject.dialog.JurisdictionDialog

internal class ShowCancelClickListener(val activity: EnterpriseAccountMigrationActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        JurisdictionDialog(
            activity, "是否取回数据",
            ShowCancelConfirmListener0(
                this
            )
        ).show()
    }
}
