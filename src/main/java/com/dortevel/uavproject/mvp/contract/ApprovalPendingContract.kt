/*
 * Empty view and model; the pending screen needs no extra callbacks.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 待审核
 */
interface ApprovalPendingContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
