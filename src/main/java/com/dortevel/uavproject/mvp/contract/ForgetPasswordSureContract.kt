/*
 * Declares a View and a Model with no callbacks beyond IView and IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 忘记密码 输入新密码并且确定 契约类
 *
 */
interface ForgetPasswordSureContract {

    interface View : IView{
    }

    interface Model : IModel {

    }
}
