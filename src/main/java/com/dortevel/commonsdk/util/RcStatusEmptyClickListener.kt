/*
 * Forwards every tap on the empty-state view to the reload listener, ignoring the view argument.
 */
package com.dortevel.commonsdk.util

import android.view.View

/**
 * 空布局click
 */
internal class RcStatusEmptyClickListener(private val onReloadListener: RcStatus.OnReLoadListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        onReloadListener.load()
    }
}
