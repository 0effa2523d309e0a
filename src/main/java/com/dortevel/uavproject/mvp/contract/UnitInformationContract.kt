/*
 * Declares the callbacks that fill a company information view with the company record, its type,
 * its address, certificate images and a certificate type title.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.UnitInformationBean

import java.util.ArrayList

interface UnitInformationContract {
    interface View : IView {

        /**
         * The record is nullable, so an implementation must handle a missing record.
         */
        fun onUnitInfo(uomCompanyInfo: UnitInformationBean.UomCompanyInfoBean?)
        fun onUnitType(text: String)
        fun onAddress(address: String)
        fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>)
        fun onCertificateType(title: String)
    }

    interface Model : IModel {

    }
}
