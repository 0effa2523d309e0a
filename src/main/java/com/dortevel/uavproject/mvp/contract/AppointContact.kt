/*
 * Appointment-exam view callbacks: license rows, one license detail, and appointment results with
 * an attachment string, all sharing one bare onError.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.dortevel.uavproject.entity.AppointBean
import com.dortevel.uavproject.entity.LicenseDetailsBean
import com.dortevel.uavproject.entity.MyLicenseBean

/**
 * 预约考试配置
 */
interface AppointContact {
    /**
     * Extends the framework's IView directly, not the commonsdk IView the other contracts use.
     */
    interface View : IView {
        fun onSuccess(rows: MutableList<MyLicenseBean.RowsBean>)
        fun onPicSuccess(data: LicenseDetailsBean.BeansMan)
        fun onPicResultSuccess(data: List<AppointBean>, attachment: String)
        fun onError()

    }

    interface Model : IModel {

    }
}
