/*
 * Has the same View signature as MyLicenseContract: a mutable list of MyLicenseBean rows on
 * success, and a bare onError.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.MyLicenseBean

/**
 * ================================================
 * 证照查询 契约类
 *
 */
interface LicenseSearchContract {

    interface View : IView {
        fun onSuccess(rows: MutableList<MyLicenseBean.RowsBean>)
        fun onError()
    }

    interface Model : IModel {

    }
}
