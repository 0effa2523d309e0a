/*
 * A loading dialog like LoadingDialog, except that back-press cancelling is set from the calcel
 * flag each time it is shown. The flag defaults to false, while outside touches still cancel the
 * dialog.
 */
package com.dortevel.commonsdk.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dortevel.commonsdk.R

class LoadingDialogNo(context: Context, var calcel: Boolean = false) : Dialog(context, R.style.public_LoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_load_layout)
        setCanceledOnTouchOutside(CANCELEDONTOUCHOUTSIDE)
    }


    override fun show() {
        super.show()
        // Applied after super.show(), so a changed calcel value takes effect on the next show.
        setCancelable(calcel)//返回是否可以取消
        val loadingView = findViewById<View>(R.id.loading_dy_view) as DYLoadingView
        loadingView.start()
    }


    override fun cancel() {
        // Cancelling is switched back on here. show() sets it from calcel again next time.
        setCancelable(true)
        val loadingView = findViewById<View>(R.id.loading_dy_view) as DYLoadingView
        loadingView.stop()
        super.cancel()
    }

    companion object {
        private const val CANCEL_ABLE = false//返回不可以取消
        private var CANCELEDONTOUCHOUTSIDE = true//触屏可以取消
    }

}
