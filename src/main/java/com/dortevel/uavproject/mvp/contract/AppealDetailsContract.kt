/*
 * Callbacks for appeal details: extra operations succeed or fail without detail, and unit type,
 * certificate, images and product titles arrive as separate results.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertifiedDocumentsBean

import java.util.ArrayList

/**
 * 诉求详情
 */
interface AppealDetailsContract {
    interface View : IView {
        fun onMoreOperateError()
        fun onMoreOperateSuccess()
        fun onUnitType(name: String)
        /**
         * Takes only type and number, with no type code as in AddAppealContract.
         */
        fun onCertificate(certType: String, certNum: String)
        fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>)
        fun onCpLx(title: String)
        fun onCpLb(title: String)
    }

    interface Model : IModel {

    }
}
