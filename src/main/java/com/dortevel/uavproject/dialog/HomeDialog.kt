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
     * The view is looked up on each access; it is null until setContentView runs in onCreate.
     */
    private val tvContent get() = findViewById<TextView>(com.dortevel.commonsdk.R.id.tv_content)

    private var shownContent: String = content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dortevel.uavproject.R.layout.public_message_dialog4)
        // Not cancelable by default
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        if (tvContent != null) {
            tvContent.text = shownContent
        }
        initData()
    }

    override fun showBaseDialog() {

    }

    /**
     * This updates the view and returns this for chaining. The content property keeps its
     * constructor value; onCreate shows the latest text passed here.
     */
    fun setContent(content: String): HomeDialog {
        shownContent = content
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
