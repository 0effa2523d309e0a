/*
 * Shows a loading dialog sized to the whole display, starting its DYLoadingView animation on
 * show() and stopping it on cancel(). The layout is set in onCreate, which the first show()
 * triggers.
 */
package com.dortevel.commonsdk.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.dortevel.commonsdk.R

class MyLoadingDialog(context: Context) : Dialog(context, R.style.public_LoadingDialog) {
    companion object{
        private var CANCEL_ABLE = true
        private var CANCELEDONTOUCHOUTSIDE = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_m_load_layout)
        setCancelable(CANCEL_ABLE)
        setCanceledOnTouchOutside(CANCELEDONTOUCHOUTSIDE)
    }

    override fun show() {
        // Runs first because it creates the window and calls onCreate, so the layout exists before
        // the sizing and the view lookup below.
        super.show()
        setWindowSize()
        val loadingView = (findViewById<View>(R.id.loading_dy_view) as DYLoadingView)
        loadingView.start()
    }

    override fun cancel() {
        ((findViewById<View>(R.id.loading_dy_view) as DYLoadingView)).stop()
        super.cancel()
    }

    private fun setWindowSize(){
        val metrics = DisplayMetrics()
        val window = window!!
        val windowManager: WindowManager = window.windowManager
        windowManager.defaultDisplay.getMetrics(metrics)

        val params = window.attributes
        // A 1080x2340 display gives a 1080x2340 window; dimAmount 0.6 darkens whatever lies behind
        // it.
        params.height = 1* metrics.heightPixels
        params.width = 1* metrics.widthPixels
        params.alpha = 1.0f
        params.dimAmount = 0.6f
        window.attributes = params
    }

}
