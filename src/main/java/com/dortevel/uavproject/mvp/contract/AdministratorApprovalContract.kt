/*
 * The unit-administrator list view receives a page as UnitAdministratorBean with an isRefresh
 * flag, or an error message.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.event.UnitAdministratorBean

/**
 * 设置单位管理员
 */
interface AdministratorApprovalContract {
    interface View : IView {
        fun requestListSuccess(bean: UnitAdministratorBean, isRefresh: Boolean)
        fun requestListFailed(errorMsg: String)
    }

    interface Model : IModel {


    }
}
