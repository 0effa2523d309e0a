/*
 * Opens an account-migration screen chosen by code when the home dialog is confirmed: two codes
 * open the enterprise screen with modes 2 and 1, another opens the personal screen, and any other
 * code does nothing.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import com.dortevel.uavproject.dialog.HomeDialog
import com.dortevel.uavproject.mvp.ui.activity.EnterpriseAccountMigrationActivity
import com.dortevel.uavproject.mvp.ui.activity.PersionAccountMigrationActivity

class OnViewSuccessSureListener(private val code: String,private val fragment: HomeFragment) : HomeDialog.OnSureDialogListener {
    override fun confirm() {
        if (code == "SMDJ_HISDW") {
            // The fragment must be attached here, because activity!! throws when it is null.
            EnterpriseAccountMigrationActivity.start(fragment.activity!!, 2)
        } else if (code == "SMDJ_HISCS") {
            EnterpriseAccountMigrationActivity.start(fragment.activity!!, 1)
        } else if (code == "SMDJ_HISGR") {
            PersionAccountMigrationActivity.start(fragment.activity!!)
        }
    }

}
