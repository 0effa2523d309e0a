/*
 * Declares one callback, resetSuccess, with no failure counterpart; the Model adds nothing to
 * IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 忘记密码接收验证码 契约类
 *
 */
interface ForgetPasswordCodeContract {

    interface View : IView{
        fun resetSuccess()
    }

    interface Model : IModel {

    }
}
