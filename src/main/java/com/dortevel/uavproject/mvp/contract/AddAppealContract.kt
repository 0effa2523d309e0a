/*
 * Declares the callbacks the add-appeal view implements and an empty model that adds nothing to
 * IModel. Results reach the view through these methods: image upload, uuid and image list,
 * certificate and unit-type lookups, field verification, and the save outcome.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertifiedDocumentsBean

import java.util.ArrayList

/**
 * 新增诉求
 */
interface AddAppealContract {
    interface View : IView {
        fun onUpImageSuccess(imageCode: Int)
        fun onUnitTypeCode(danwlx: String)
        fun onUuid(uuid: String)
        fun onImage(gsonToBean: ArrayList<CertifiedDocumentsBean>)
        fun onCpLx(title: String)
        fun onUnitType(name: String)
        fun onCertificate(certType: String, certNum: String, certTypeCode: String)
        fun verifyFailed(flag: Int)
        fun verifySuccess(flag: Int)
        fun addAppealSuccess()
        /**
         * Editing has its own success callback, but failure has only addAppealError, so one error
         * handler serves both adding and editing.
         */
        fun editAppealSuccess()
        fun addAppealError()
        fun onCpBhlx(title: String)
        /**
         * chanpyt is the only nullable parameter in this view, so implementations must handle
         * null.
         */
        fun onCpLb(title: String, type: String, chanpyt: String?)
    }

    interface Model : IModel {

    }
}
