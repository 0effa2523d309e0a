/*
 * After the dialog is confirmed, asks the activity's presenter to fetch the data back. Nothing
 * happens if the presenter is null.
 */
package com.dortevel.uavproject.mvp.ui.activity

import com.dortevel.uavproject.dialog.JurisdictionDialog

internal class ShowCancelConfirmListener0(private val clickListener: ShowCancelClickListener) :
    JurisdictionDialog.OnSureDialogListener {
    override fun confirm() {
        clickListener.activity.mPresenter?.getBcak()
    }
}
