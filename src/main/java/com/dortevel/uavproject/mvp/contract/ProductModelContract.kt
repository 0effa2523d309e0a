/*
 * Declares the callbacks for loading a ProductModelBean list: an error message, or a result with
 * an isRefresh flag.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.ProductModelBean

interface ProductModelContract {

    interface View : IView {
        fun requestListFailed(errorMsg: String)
        fun requestListSuccess(bean: ProductModelBean, isRefresh: Boolean)
    }

    interface Model : IModel
}
