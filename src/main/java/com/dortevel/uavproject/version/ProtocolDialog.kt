package com.dortevel.uavproject.version

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.dortevel.uavproject.mvp.ui.activity.WebActivityActivity

/**
 * 隐私政策弹窗：说明文字中的《用户协议》《隐私政策》可点击查看，底部为“不同意 / 同意”。
 * Either button dismisses the dialog and then reports to the listener.
 */
class ProtocolDialog private constructor(context: Context, private val builder: Builder) : BaseDialog(context) {

    init {
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        val root = panel()
        root.addView(titleView(builder.title))

        val message = TextView(context).apply {
            text = buildMessage(context)
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setLineSpacing(dp(4).toFloat(), 1f)
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        val scroll = ScrollView(context).apply { addView(message) }
        root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(buttonView(builder.cancel, COLOR_CANCEL) {
            dismiss()
            builder.listener?.onCancel(this)
        })
        buttons.addView(buttonView(builder.confirm, COLOR_CONFIRM) {
            dismiss()
            builder.listener?.onConfirm(this)
        })
        root.addView(buttons)
        setContentView(root)
    }

    private fun buildMessage(context: Context): CharSequence {
        val text = SpannableStringBuilder()
        text.append("感谢您使用本应用！我们依据相关法律法规制定了")
        appendLink(text, "《用户协议》") { WebActivityActivity.start(context, "用户协议") }
        text.append("和")
        appendLink(text, "《隐私政策》") { WebActivityActivity.start(context, "隐私政策") }
        text.append("，用于说明我们如何收集、使用、存储和保护您的个人信息以及您享有的权利。" +
                "请您在使用前仔细阅读并充分理解。点击“同意”即表示您已阅读并同意上述协议和政策。")
        return text
    }

    private fun appendLink(text: SpannableStringBuilder, label: String, onClick: () -> Unit) {
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = COLOR_CONFIRM
                ds.isUnderlineText = false
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    interface OnListener {
        fun onConfirm(dialog: BaseDialog?)

        fun onCancel(dialog: BaseDialog?)
    }

    class Builder(private val context: Context) {
        internal var title: String = "隐私政策"
        internal var cancel: String = "不同意"
        internal var confirm: String = "同意"
        internal var cancelable: Boolean = true
        internal var canceledOnTouchOutside: Boolean = true
        internal var listener: OnListener? = null

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun setCancel(cancel: String): Builder = apply { this.cancel = cancel }

        fun setConfirm(confirm: String): Builder = apply { this.confirm = confirm }

        fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun setCanceledOnTouchOutside(cancel: Boolean): Builder = apply { this.canceledOnTouchOutside = cancel }

        fun setListener(listener: OnListener): Builder = apply { this.listener = listener }

        fun show(): ProtocolDialog = ProtocolDialog(context, this).also { it.show() }
    }
}
