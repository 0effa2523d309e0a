/*
 * Gives LoadSir the public_layout_signed_empty layout to inflate for this state.
 */
package com.dortevel.commonsdk.weight

import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.R

class SignedEmptyCallback: Callback() {
    override fun onCreateView(): Int = R.layout.public_layout_signed_empty
}
