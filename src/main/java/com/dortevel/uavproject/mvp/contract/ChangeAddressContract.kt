/*
 * Reports the address change: success without data, failure with a message string.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 修改常驻地
 */
interface ChangeAddressContract {
    interface View : IView {
        fun onChangeSuccess()
        fun onChangeError(msg: String)

    }

    interface Model : IModel {

    }
}
