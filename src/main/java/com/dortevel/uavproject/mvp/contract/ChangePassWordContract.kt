/*
 * Reports only whether the password change succeeded or failed, neither with details.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 修改密码
 */
interface ChangePassWordContract {
    interface View : IView {
        fun onChangeSuccess()
        fun onChangeError()

    }

    interface Model : IModel {

    }
}
