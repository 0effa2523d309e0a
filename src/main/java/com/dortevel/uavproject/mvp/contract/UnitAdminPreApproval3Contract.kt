/*
 * Pairs empty view and model interfaces for an approval screen.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 审批
 */
interface UnitAdminPreApproval3Contract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
