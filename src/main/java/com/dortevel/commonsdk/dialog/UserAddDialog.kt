/*
 * Shows a notice dialog that cannot be cancelled, with a message fixed at construction and an
 * id_sure button that calls the listener's sure(). onCreate inflates the layout, wires the button
 * and puts messages into tv_num when messages is not empty. show sets the window width to wrap
 * content. It writes messages into tv_num again only when both mContent and messages are
 * non-empty.
 */
package com.dortevel.commonsdk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.networklistener.OnMultiClickListener
import com.dortevel.commonsdk.util.StringUtils

class UserAddDialog(context: Context,message:String, private val onAssuranceAuditDialogListener: OnAssuranceAuditDialogListener)
    : Dialog(context, R.style.public_Dialog) {
    /**
     * This is only tested in show; its text is never displayed.
     */
    var mContent = ""
    var messages = message



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.public_bind_dialog_layout4)
        setCancelable(false)
        setCanceledOnTouchOutside(CANCELED_ONT_OUCH_OUTSIDE)
        initData()
    }

    private fun initData() {

        findViewById<TextView>(R.id.id_sure).setOnClickListener( object: OnMultiClickListener() {

            override fun onMultiClick(v: View) {
                onAssuranceAuditDialogListener.sure()
            }
        })
        if (!StringUtils.isEmpty(messages)) {
            findViewById<TextView>(R.id.tv_num).text = messages
        }
    }

    /**
     * This shows the dialog without setting mContent, so tv_num keeps the text set in initData.
     */
    fun showDialog() {

        show()
    }

    fun showDialog(content: String) {
        mContent = content
        show()
    }

    override fun show() {
        super.show()
        window?.run {
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
        // The text written is messages, not mContent, so showDialog("x") with messages "Hi"
        // displays Hi.
        if (!StringUtils.isEmpty(mContent) && !StringUtils.isEmpty(messages)) {
            findViewById<TextView>(R.id.tv_num).text = messages
        }

    }


    interface OnAssuranceAuditDialogListener {
        fun sure()
    }

    companion object {
        const val CANCELED_ONT_OUCH_OUTSIDE = false
    }
}
