/*
 * The manufacturer list view receives a ManufacturerBean page with an isRefresh flag, or a failure
 * message string.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.ManufacturerBean

/**
 * 选择厂商
 */
interface ChooseManufacturerContract {
    interface View : IView {
        fun requestListSuccess(bean: ManufacturerBean, isRefresh: Boolean)
        fun requestListFailed(errorMsg: String)
    }

    interface Model : IModel {

    }
}
