/*
 * Success arrives as an untyped Map<String, Any>, so implementations must cast the values
 * themselves.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface SelectStcContract {

    interface View : IView {
        fun requestListFailed(errorMsg: String)
        fun onLoadSuccess(list: Map<String, Any>, isRefresh: Boolean)
    }

    interface Model : IModel
}
