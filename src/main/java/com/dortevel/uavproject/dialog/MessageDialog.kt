/*
 * Shows a message with one confirm button. The text is set in onCreate, while the confirm click
 * handler is attached in showBaseDialog, which BaseDialog.show calls after the window is shown and
 * resized. Back press does not close it, but an outside touch does.
 */
package com.dortevel.uavproject.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.dortevel.uavproject.R

/**
 * 消息弹窗 / Message Popup
 */
class MessageDialog(context: Context, title: String, val listener: OnSureDialogListener) : BaseDialog(context) {

    var mContext: Context = context
    var mTitle: String = title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.public_message_dialog)
        // Not cancelable by default
        setCancelable(false)
        // Cancel by clicking on the outside_ always true
        setCanceledOnTouchOutside(CANCELED_ONT_OUCH_OUTSIDE)
        initData()
    }

    companion object {
        const val CANCELED_ONT_OUCH_OUTSIDE = true
    }

    fun initData() {
        findViewById<TextView>(R.id.tv_content).text = mTitle
    }

    override fun showBaseDialog() {
        // Each show() sets the listener again, which replaces the previous one instead of adding a
        // second.
        findViewById<TextView>(R.id.tv_comfirm).setOnClickListener {
            dismiss()
            listener.confirm()

        }
    }

    interface OnSureDialogListener {
        /**
         * Confirm button / 确定按钮
         */
        fun confirm()

    }

}
