/*
 * Declares the callbacks for loading SelectingTestItemsBean data and for beginning an exam, which
 * yields a pid on success; each has a separate error method.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.SelectingTestItemsBean

interface SelectingTestItemsContract {

    interface View : IView {
        fun onSuccess(data: SelectingTestItemsBean.TestItemsDataBean.DataBean)
        fun onError()
        fun onBeginExamSuccess(pid: String)
        fun onBeginExamError()
    }

    interface Model : IModel
}
