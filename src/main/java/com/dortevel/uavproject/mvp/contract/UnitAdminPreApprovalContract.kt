/*
 * Pairs empty view and model interfaces, so only inherited members apply.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface UnitAdminPreApprovalContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
