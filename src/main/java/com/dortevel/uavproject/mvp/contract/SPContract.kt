/*
 * Declares the callbacks for loading a SystemPermissionBean list: an error message, or a result
 * with an isRefresh flag.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.SystemPermissionBean

interface SPContract {
    interface View : IView {
        fun requestListFailed(errorMsg: String)
        fun requestListSuccess(bean: SystemPermissionBean, isRefresh: Boolean)
    }

    interface Model : IModel
}
