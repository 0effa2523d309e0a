/*
 * Activity that calls finish right after creation, without setting any content view.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.os.Bundle

class AlipayReturnActivity:Activity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        finish()
    }
}
