/*
 * Empty view and model; no callbacks are added beyond IView and IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 变更单位管理员
 */
interface ChangeUnitAdministratorContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
