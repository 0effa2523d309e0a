package com.dortevel.uavproject.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView

/**
 * 系统提示弹窗
 * */
class HomeDialog(context: Context, val content: String = "该账号为历史迁移账号，即将跳转到 历史单位信息维护 功能， 完成身份认证！", val listener: OnSureDialogListener) : BaseDialog(context) {

    var mContext: Context = context


    /**
     * The view is looked up on first access and then cached, so that first access should come
     * after setContentView in onCreate.
     */
    private val tvContent by lazy { findViewById<TextView>(com.dortevel.commonsdk.R.id.tv_content) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dortevel.uavproject.R.layout.public_message_dialog4)
        // Not cancelable by default
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        if (tvContent != null) {
            tvContent.text = content
        }
        initData()
    }

    override fun showBaseDialog() {

    }

    /**
     * This updates only the view and returns this for chaining. The content property keeps its
     * constructor value, so onCreate still shows that value.
     */
    fun setContent(content: String): HomeDialog {
        if (tvContent != null) {
            tvContent.text = content
        }
        return this
    }

    companion object {
        const val CANCELED_ONT_OUCH_OUTSIDE = true
    }

    fun initData() {

        // The dialog is dismissed first, so confirm() is called while the dialog is already
        // closing.
        findViewById<TextView>(com.dortevel.uavproject.R.id.tv_comfirm).setOnClickListener {
            dismiss()
            listener.confirm()

        }
    }

    interface OnSureDialogListener {
        /**
         * 确定按钮 / confirm button
         * */
        fun confirm()

    }

}
