/*
 * Shows a single-button message that neither back press nor an outside touch can close, so the
 * user has to press confirm. The click dismisses the dialog first and then calls the listener.
 * Window sizing comes from BaseDialog.
 */
package com.dortevel.uavproject.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.dortevel.uavproject.R

class AccountHistoryDialog(context: Context, val listener: OnSureDialogListener , var text: String? = "您的权限已更新，请重新登录！"): BaseDialog(context) {

    companion object {
        const val CANCELED_ONT_OUCH_OUTSIDE = true
    }

    var mContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.public_message_dialog5)
        // Not cancelable by default
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initData()

        // This runs after setContentView, so the view exists; a null text leaves the TextView
        // empty.
        val tvContent = findViewById<TextView>(com.dortevel.commonsdk.R.id.tv_content)
        tvContent.text=text
    }


    fun initData() {

        findViewById<TextView>(R.id.tv_comfirm).setOnClickListener {
            dismiss()
            listener.confirm()

        }
    }

    override fun showBaseDialog() {

    }



    interface OnSureDialogListener {
        /**
         * 确定按钮 / confirm button
         * */
        fun confirm()

    }

}
