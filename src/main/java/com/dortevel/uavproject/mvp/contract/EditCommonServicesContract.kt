/*
 * Defines a View that receives an AvailableListBean, and separate success and failure signals for
 * an edit, with an empty Model.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AvailableListBean

/**
 * ================================================
 * 编辑常用业务 契约类
 *
 */
interface EditCommonServicesContract {

    interface View : IView{
        fun onViewSuccess(data: AvailableListBean)
        fun onEditSuccess()
        fun onEditError()
    }

    interface Model : IModel {

    }
}
