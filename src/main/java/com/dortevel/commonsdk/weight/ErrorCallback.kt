/*
 * Gives LoadSir the public_layout_error layout to inflate for this state.
 */
package com.dortevel.commonsdk.weight

import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.R

class ErrorCallback: Callback() {
    override fun onCreateView(): Int = R.layout.public_layout_error
}
