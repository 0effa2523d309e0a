/*
 * Shows a confirmation dialog that cannot be cancelled, with a message in tv_num and an id_sure
 * button that forwards taps to the listener's sure(). onCreate inflates the layout and wires the
 * button. showDialog stores the text and calls show, which fills tv_num and then sizes the window
 * to 80% of the screen width with a 0.6 dim behind it. The dialog never dismisses itself, so the
 * listener has to close it.
 */
package com.dortevel.commonsdk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.networklistener.OnMultiClickListener
import com.dortevel.commonsdk.util.StringUtils

class CommonDialog(context: Context,private val onAssuranceAuditDialogListener: OnAssuranceAuditDialogListener)
    : Dialog(context, R.style.public_Dialog) {
    /**
     * An empty value leaves whatever text the layout gives tv_num.
     */
    var mContent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.public_bind_dialog_layout5)
        setCancelable(false)
        setCanceledOnTouchOutside(CANCELED_ONT_OUCH_OUTSIDE)
        initData()
    }

    private fun initData() {

        // sure() runs from onMultiClick of OnMultiClickListener rather than from a plain click
        // handler.
        findViewById<TextView>(R.id.id_sure).setOnClickListener( object: OnMultiClickListener() {

            override fun onMultiClick(v: View) {
                onAssuranceAuditDialogListener.sure()
            }
        })
    }

    fun showDialog(content: String) {
        mContent = content
        show()
    }

    override fun show() {
        super.show()
        // This runs after super.show() because onCreate, which sets the content view, runs during
        // the first show.
        if (!StringUtils.isEmpty(mContent)) {
            findViewById<TextView>(R.id.tv_num).text = mContent
        }

        setWindowSize()
    }

    private fun setWindowSize() {
        val metrics = DisplayMetrics()
        val windowManager = window!!.windowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        val p = window!!.attributes
        // A screen 1080 px wide gives a dialog 864 px wide.
        p.width = (metrics.widthPixels * 0.8).toInt()
        p.alpha = 1.0f
        p.dimAmount = 0.6f
        window!!.attributes = p
    }

    interface OnAssuranceAuditDialogListener {
        fun sure()
    }

    companion object {
        const val CANCELED_ONT_OUCH_OUTSIDE = false
    }
}
