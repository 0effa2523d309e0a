/*
 * Shows the public_product_dialog layout as a BaseDialog whose only wired control, tv_comfirm,
 * closes it. onCreate sets the layout first, then the cancel settings, then runs initData and
 * attaches the click handler, so the view lookup finds an inflated view.
 */
package com.dortevel.uavproject.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.dortevel.uavproject.R

class ProductDialog(context: Context, val listener: OnSureDialogListener) :
    BaseDialog(context) {

    var mContext: Context = context

    interface OnSureDialogListener {
        /**
         * 确定
         */
        fun confirm()

    }

    companion object {
        /**
         * This value is passed to setCanceledOnTouchOutside in onCreate.
         */
        const val CANCELED_ONT_OUCH_OUTSIDE = true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.public_product_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(CANCELED_ONT_OUCH_OUTSIDE)
        initData()

        findViewById<TextView>(R.id.tv_comfirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

    }

    fun initData() {

    }

    override fun showBaseDialog() {

    }


}
