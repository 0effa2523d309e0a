/*
 * Builds the empty, loading and error status views once in init and returns the same instances on
 * every later call. Because the fields are lateinit, init must run before any getter. Tapping the
 * empty or error view calls the reload listener.
 */
package com.dortevel.commonsdk.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.view.DYLoadingView

/**
 * 状态页封装
 */
class RcStatus {

    private lateinit var rcEmpty: View
    private lateinit var rcLoading: View
    private lateinit var rcError: View

    fun init(context: Context, onReloadListener: OnReLoadListener) {
        rcEmpty = View.inflate(context, R.layout.public_layout_empty, null)
        rcEmpty.setOnClickListener(RcStatusEmptyClickListener(onReloadListener = onReloadListener))
        rcLoading = View.inflate(context, R.layout.public_layout_loading, null)
        rcError = View.inflate(context, R.layout.public_layout_error, null)
        rcError.setOnClickListener(RcStatusErrorClickListener(onReloadListener = onReloadListener))
    }

    /**
     * Restarts the loading animation each time the view is fetched.
     */
    fun rcStatusLoadingView(): View {
        rcLoading.findViewById<DYLoadingView>(R.id.loading_dy_view).start()
        return rcLoading
    }

    fun rcStatusFailed(errorMsg: String): View {
        rcError.findViewById<TextView>(R.id.error_text).text = errorMsg
        return rcError
    }

    fun rcStatusEmpty(): View {
        return rcEmpty
    }

    interface OnReLoadListener {
        fun load()
    }
}
