/*
 * The gesture-check view hears only whether the token step succeeded or failed, neither with
 * details.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 校验手势密码
 */
interface CheckGestureContract {
    interface View : IView {
        fun onTokenSuccess()
        fun onTokenError()

    }

    interface Model : IModel {

    }
}
