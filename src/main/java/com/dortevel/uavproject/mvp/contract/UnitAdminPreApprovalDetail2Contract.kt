/*
 * Pairs empty view and model interfaces that add nothing to IView or IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface UnitAdminPreApprovalDetail2Contract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
