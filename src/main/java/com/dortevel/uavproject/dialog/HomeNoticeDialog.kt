/*
 * Shows a non-cancelable notice with a title, a scrollable HTML-formatted body and a confirm
 * button that dismisses the dialog and then calls the listener. Title and body are kept in
 * shownTitle and shownContent, so setTitle and setContent work both before and after creation.
 * Before onCreate the views are null and only the fields change, and onCreate later writes the
 * latest values; afterwards the views are updated directly. The width defaults to 0.8 of the
 * screen, and a height of -1 makes BaseDialog leave the window height unchanged.
 */
package com.dortevel.uavproject.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.widget.LinearLayout
import android.widget.TextView

/**
 * PageName:首页update
 */
class HomeNoticeDialog(context: Context, val title: String = "系统提示",
                       val titleGravity: Int,
                       val content: String, val listener: OnSureDialogListener, width:Float = 0.8f, height : Float = -1f) : BaseDialog(context, width ,height) {

    var mContext: Context = context

    /**
     * The view is looked up on each access, so it is null until setContentView runs in
     * onCreate.
     */
    private val tvTitle get() = findViewById<TextView>(com.dortevel.commonsdk.R.id.tv_title)

    private val tvContent get() = findViewById<TextView>(com.dortevel.commonsdk.R.id.tv_content)

    private var shownTitle: String = title

    private var shownContent: String = content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dortevel.uavproject.R.layout.public_message_dialog4)
        // Can't cancel by default
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        if (tvTitle != null) {
            tvTitle.text = shownTitle
        }
        setTitleGravity(tvTitle!!, titleGravity)
        if (tvContent != null) {

            setHtmlContent(tvContent!!, shownContent)

            // 设置 TextView 支持滚动
            tvContent!!.movementMethod = ScrollingMovementMethod.getInstance()
        }
        initData()
    }

    override fun showBaseDialog() {

    }

    /**
     * The title is stored so that a call made before show() is applied in onCreate; the method
     * returns this for chaining.
     */
    fun setTitle(title: String):HomeNoticeDialog{
        shownTitle = title
        if (tvTitle != null) {
            tvTitle.text = title
        }
        return this
    }


    /**
     * This re-parses the new content as HTML and returns this for chaining. The content property
     * is not changed; onCreate shows the latest text passed here.
     */
    fun setContent(content: String):HomeNoticeDialog{
        shownContent = content
        if (tvContent != null) {
            setHtmlContent(tvContent!!, content)
        }
        return this
    }

    /**
     * Gravity changes only when the view's layout params are LinearLayout.LayoutParams. With any
     * other parent type the safe cast yields null and no gravity is set.
     */
    fun setTitleGravity(textView: TextView, gravity: Int): HomeNoticeDialog {
        // 获取到TextView的布局参数
        val layoutParams = textView.layoutParams as? LinearLayout.LayoutParams

        // 设置新的gravity属性
        layoutParams?.gravity = gravity

        // 将修改后的布局参数应用到TextView
        textView.layoutParams = layoutParams

        return this
    }

    private fun setHtmlContent(textView: TextView, htmlContent: String) {
        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the single-argument
        // overload, which is deprecated on newer APIs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            textView.text = Html.fromHtml(htmlContent)
        }
    }

    companion object {
        const val CANCELED_ONT_OUCH_OUTSIDE = true
    }

    fun initData() {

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
