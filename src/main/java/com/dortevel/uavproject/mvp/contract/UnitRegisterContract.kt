/*
 * Declares the callbacks a registration view receives. They cover phone and certificate-number
 * checks with type codes, code sending with a countdown, an image captcha, face verification, tool
 * and certificate lists, a uuid, address data, a legal-person step and the register result.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.entity.CertificateBean

import java.util.ArrayList

interface UnitRegisterContract {
    interface View : IView {

        fun verifyPhoneExists (type: Int)
        fun verifyCertifiNum (type: Int)
        fun verifyPhoneExistsError (type: Int, msg: String)
        fun verifyCertifiNumError (type: Int, msg: String)

        /**
         * time is a Long, and nothing in this interface fixes its unit.
         */
        fun showSendCode(time: Long)
        fun startCountDown()
        fun endCountDown()

        fun imageCode(img: String, uuid: String)
        fun verifyImgCode()

        fun verifyCode()

        fun verifyFaceSuccess()

        fun verifyFaceError()

        /**
         * Unlike onCertificateData, this accepts a nullable list, so an implementation must handle
         * null.
         */
        fun onTools(certificateBeans: ArrayList<CertificateBean>?)

        fun onAppletId(appletId: String)
        fun onUuid(uuid: String)

        fun registerSuccess()
        fun registerError()
        fun onAddress(bean: AddressDataBean)
        fun onLegalSuccess()


        fun onCertificateData(data: List<CertificateBean>)
    }

    interface Model : IModel {

    }
}
