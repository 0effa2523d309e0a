/*
 * Delivers a mutable list of RowsBean to the view, or a bare onError with no detail; the model is
 * empty.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateTheoreticalQualificationBean

/**
 * 我申请的
 */
interface CertificateTheoreticalQualificationContract {
    interface View : IView {
        fun onSuccess(rows: MutableList<CertificateTheoreticalQualificationBean.RowsBean>)

        fun onError()
    }

    interface Model : IModel {

    }
}
