/*
 * Builds the dialog's view entirely in code inside onCreate: a centered vertical LinearLayout on a
 * rounded, translucent dark background holds a spinner above a white label. Every size is given in
 * dp and scaled by the screen density.
 */
package com.dortevel.uavproject.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载中弹窗（转圈 + “加载中...”）。The context may be given as a nullable activity; it must be
 * non-null when the dialog is created. Back and outside touches cancel it.
 */
class LoadingDialog(context: Context?) : Dialog(requireNotNull(context) { "LoadingDialog needs a context" },
    com.dortevel.commonsdk.R.style.public_LoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // density turns dp into pixels; at density 3.0 the 20 dp padding becomes 60 px and the
        // corner radius 24 px.
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
        }
        root.addView(ProgressBar(context))
        root.addView(TextView(context).apply {
            text = "加载中..."
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // Top padding only, so the 10 dp gap sits between the spinner and the label.
            setPadding(0, (10 * density).toInt(), 0, 0)
        })
        setContentView(root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
}
