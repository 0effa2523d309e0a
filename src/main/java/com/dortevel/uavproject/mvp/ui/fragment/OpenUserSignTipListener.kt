/*
 * When confirmed, opens a signature pad that cannot be closed by back or by outside touches, and
 * passes itself along so the signed image reaches the same fragment.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import com.dortevel.uavproject.dialog.HomeDialog
import com.dortevel.uavproject.dialog.SignaturePadDialog

class OpenUserSignTipListener(val fragment: HomeFragment) : HomeDialog.OnSureDialogListener {
    override fun confirm() {
        val  pad = SignaturePadDialog(fragment.requireActivity(), SignDialogListener(this@OpenUserSignTipListener))
        pad.setCancelable(false)
        pad.setCanceledOnTouchOutside(false)
        pad.show()
    }

}
