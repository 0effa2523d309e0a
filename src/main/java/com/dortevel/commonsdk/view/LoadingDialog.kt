/*
 * A full-width loading dialog that starts its animated view when shown and stops it when
 * cancelled. Back press and outside touches both cancel it.
 */
package com.dortevel.commonsdk.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import com.dortevel.commonsdk.R

class LoadingDialog(context: Context) : Dialog(context, R.style.public_LoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_load_layout)
        setCancelable(CANCEL_ABLE)
        setCanceledOnTouchOutside(CANCELEDONTOUCHOUTSIDE)
    }



    /**
     * The view lookup and the window sizing come after super.show(), because the first show runs
     * onCreate, and onCreate inflates the layout.
     */
    override fun show() {
        super.show()
        setWindowSize()
        val loadingView = findViewById<View>(R.id.loading_dy_view) as DYLoadingView
        loadingView.start()
    }


    /**
     * The animation stops only on the cancel path, which covers back press, outside touch or an
     * explicit cancel. A direct dismiss() skips this override.
     */
    override fun cancel() {
        val loadingView = findViewById<View>(R.id.loading_dy_view) as DYLoadingView
        loadingView.stop()
        super.cancel()
    }


    private fun setWindowSize() {
        val dm = DisplayMetrics()
        this@LoadingDialog.window!!.windowManager.defaultDisplay.getMetrics(dm)
        val params = this@LoadingDialog.window!!.getAttributes()
        // Width matches the screen width in pixels. A dimAmount of 0.1 leaves the content behind
        // only lightly dimmed.
        params.width = dm.widthPixels * 1  //宽度为屏幕宽度
        params.alpha = 1f
        params.dimAmount = .1f
        this@LoadingDialog.window!!.setAttributes(params)
    }



    companion object {
        private var CANCEL_ABLE = true//返回可以取消
        private var CANCELEDONTOUCHOUTSIDE = true//触屏可以取消
    }

}
