/*
 * The appeal list view receives an AppealBean page with an isRefresh flag, or a failure message.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AppealBean

/**
 * 诉求管理
 */
interface AppealContract {
    interface View : IView {
        fun requestListSuccess(bean: AppealBean, isRefresh: Boolean)
        fun requestListFailed(errorMsg: String)
    }

    interface Model : IModel {

    }
}
