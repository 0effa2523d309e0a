/*
 * Forwards every tap on the error-state view to the reload listener, ignoring the view argument.
 */
package com.dortevel.commonsdk.util

import android.view.View

/**
 * 错误布局click
 */
internal class RcStatusErrorClickListener(private val onReloadListener: RcStatus.OnReLoadListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        onReloadListener.load()
    }
}
