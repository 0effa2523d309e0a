/*
 * Declares the callbacks for an appeal flow: a send-code countdown through startCountDown,
 * showSendCode and endCountDown, an image code with its uuid, face verification, certificate
 * lists, image uploads, and a final success, error or validate result.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateBean

interface PersonAppealContract {
    interface View : IView {
        fun onUuid(uuid: String?)
        fun onAppletId(appletId: String?)
        fun startCountDown()
        fun showSendCode(time: Long)
        fun verifyFaceError()
        fun verifyFaceSuccess()
        fun onCertificateData(data: List<CertificateBean>)
        fun onUpImageSuccess(imageCode: Int)
        fun onSuccess()
        fun onError()
        fun onValidate()
        fun endCountDown()
        /**
         * Here uuid is non-null, unlike the nullable uuid passed to onUuid.
         */
        fun imageCode(img: String, uuid: String)
    }

    interface Model : IModel
}
