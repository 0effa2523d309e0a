/*
 * Shows a two-button prompt whose message and button labels come from the constructor. Each button
 * dismisses the dialog first and then calls the matching listener method. Back press does not
 * close it, but an outside touch does because CANCELED_ONT_OUCH_OUTSIDE is true, and that path
 * calls neither listener method.
 */
package com.dortevel.uavproject.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dortevel.uavproject.R

/**
 * 提示权限弹窗 / Tip Authorization Dialog
 */
class JurisdictionDialog(context: Context, val tvContent: String, val listener: OnSureDialogListener,
                         var cancelText: String? = "取消",
                         var confirmText: String? = "确定",
                         var hideCancel: Boolean = false) : BaseDialog(context) {

    var mContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.public_message_dialog2)
        // Not cancelable by default
        setCancelable(false)
        // Cancel by clicking on the outside_ always true
        setCanceledOnTouchOutside(CANCELED_ONT_OUCH_OUTSIDE)
        initData()
    }

    override fun showBaseDialog() {

    }

    companion object {
        const val CANCELED_ONT_OUCH_OUTSIDE = true
    }

    fun initData() {
        // hideCancel only hides the cancel view; its text and click listener are still set below.
        if(hideCancel){
            findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_content).text = tvContent
        findViewById<TextView>(R.id.tv_cancel).text = cancelText
        findViewById<TextView>(R.id.tv_comfirm).text = confirmText
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            listener.cancel()

        }
        findViewById<TextView>(R.id.tv_comfirm).setOnClickListener {
            dismiss()
            listener.confirm()

        }
    }

    /**
     * cancel has an empty default body, so an implementer only has to override confirm.
     */
    interface OnSureDialogListener {
        /**
         * cancel click method / 取消按钮点击事件
         */
        fun cancel(){

        }
        /**
         * 确定按钮 / confirm button
         */
        fun confirm()
    }

}
