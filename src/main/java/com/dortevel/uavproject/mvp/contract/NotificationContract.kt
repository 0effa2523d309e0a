/*
 * Declares the callbacks for loading a ContentManageBean list: an error message on failure, or a
 * result together with an isRefresh flag.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.ContentManageBean

interface NotificationContract {

    interface View : IView {
        fun requestListFailed(errorMsg: String);

        fun requestListSuccess(bean: ContentManageBean, isRefresh: Boolean)

    }

    interface Model : IModel
}
