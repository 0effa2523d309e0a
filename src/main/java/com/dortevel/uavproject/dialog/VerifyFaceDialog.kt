/*
 * BaseDialog built on public_message_dialog3 that asks the user before a face verification. The
 * cancel button only closes it. The confirm button calls dismiss first and then
 * OnSureDialogListener.confirm, so the host is notified only on confirmation.
 */
package com.dortevel.uavproject.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.dortevel.uavproject.R

class VerifyFaceDialog(context: Context, val listener: OnSureDialogListener) :
    BaseDialog(context) {

    var mContext: Context = context

    interface OnSureDialogListener {
        /**
         * 确定
         */
        fun confirm()

    }

    companion object {
        const val CANCELED_ONT_OUCH_OUTSIDE = true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.public_message_dialog3)
        // setCanceledOnTouchOutside is applied after this call, so an outside touch still closes
        // the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(CANCELED_ONT_OUCH_OUTSIDE)
        initData()
    }

    fun initData() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancel closes the dialog without calling the listener.
                dismiss()
            }
        })
        findViewById<TextView>(R.id.tv_comfirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                //进行人脸验证
                listener.confirm()
            }
        })

    }

    override fun showBaseDialog() {

    }


}
