/*
 * Gives LoadSir the public_layout_empty layout to inflate for this state.
 */
package com.dortevel.commonsdk.weight

import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.R

class EmptyCallback: Callback() {
    override fun onCreateView(): Int = R.layout.public_layout_empty
}
