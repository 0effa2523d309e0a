/*
 * Positive-button handler of the submit confirmation dialog, calling the activity's save only
 * after the user confirms.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.DialogInterface

internal class SaveDialogListener(val submit: SubmitClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        submit.activity.save()
    }
}
