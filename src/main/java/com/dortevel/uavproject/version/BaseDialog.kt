package com.dortevel.uavproject.version

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dortevel.uavproject.R

/**
 * 版本更新、隐私政策弹窗的基类：白色圆角面板，宽度为屏幕的 80%。
 * The subclasses build their views in code with the helpers below.
 */
open class BaseDialog(context: Context) : Dialog(context, R.style.public_Dialog) {

    override fun show() {
        super.show()
        window?.let {
            val attributes = it.attributes
            attributes.width = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }
    }

    protected fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    /** A vertical white panel with rounded corners. */
    protected fun panel(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(10).toFloat()
        }
        setPadding(dp(20), dp(18), dp(20), dp(8))
    }

    protected fun titleView(text: CharSequence?): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setPadding(0, 0, 0, dp(12))
    }

    /** A text button for the bottom row; weight 1 so the buttons share the width. */
    protected fun buttonView(text: CharSequence?, color: Int, onClick: () -> Unit): TextView =
        TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(0, dp(12), 0, dp(12))
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setOnClickListener { onClick() }
        }

    companion object {
        val COLOR_CONFIRM: Int = Color.parseColor("#4A7CD7")
        val COLOR_CANCEL: Int = Color.parseColor("#999999")
    }
}
