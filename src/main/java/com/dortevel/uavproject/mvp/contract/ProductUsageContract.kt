/*
 * Reports either a failure with no detail or a list of ChildrenBean entries, a type nested under
 * ProductUsageBean.RowsBean.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.ProductUsageBean

interface ProductUsageContract {

    interface View : IView {
        fun onUsageError()
        fun onUsageSuccess(data: List<ProductUsageBean.RowsBean.ChildrenBean>)
    }

    interface Model : IModel
}
