/*
 * Empty view and model; the screen adds no callbacks to IView.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * 已审批全部
 */
interface ApprovedAllContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
