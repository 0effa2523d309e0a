/*
 * Shares its View signature with LicenseSearchContract: MyLicenseBean rows as a mutable list, or
 * onError with no detail.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.MyLicenseBean

/**
 * ================================================
 * 我的证照 契约类
 *
 */
interface MyLicenseContract {

    interface View : IView {
        fun onSuccess(rows: MutableList<MyLicenseBean.RowsBean>)
        fun onError()
    }

    interface Model : IModel {

    }
}
