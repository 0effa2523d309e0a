/*
 * Pairs empty view and model interfaces for a detail screen.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface UnitAdminPreApprovalDetailContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
