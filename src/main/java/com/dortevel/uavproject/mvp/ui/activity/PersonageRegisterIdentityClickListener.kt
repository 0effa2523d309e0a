/*
 * Shows an identity-type picker built elsewhere; the same instance is reused on every click, so
 * its options and last selection carry over.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.view.View

import com.bigkoo.pickerview.view.OptionsPickerView

//证件类型点击事件
class PersonageRegisterIdentityClickListener(private val identityDialog: OptionsPickerView<*>):View.OnClickListener{
    override fun onClick(v: View) {
        identityDialog.show()
    }
}
