/*
 * Declares the callbacks a screen receives while registering a UomUavRegist: document image lists
 * tagged with a type, upload uuids and successes keyed by imageCode, certificate lists, selected
 * labels and an add success. Model adds nothing to IModel.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.UomUavRegist

interface NoModelRegisterContract {
    interface View : IView {
        fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>, type: Int)
        /**
         * imageCode also appears in onUpImageSuccess, so an implementation can match an upload
         * result to the uuid issued for the same image slot.
         */
        fun onUuid(imageCode: Int, uuid: String)
        fun onUpImageSuccess(imageCode: Int)
        fun requestListSuccess(data: CertificateBean, id: String)
        fun requestMutiListSuccess(data: List<CertificateBean>, id: String)
        fun onAddSuccess()
        fun getRegistBeanSuccess(bean: UomUavRegist)
        fun onCertificateType(title: String)
        fun onSelectSuccess(stcid: String, stccode: String)
        fun onCpLb(title: String, cplb: String)
        fun onCpLx(title: String)
    }

    interface Model : IModel
}
