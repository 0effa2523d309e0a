/*
 * Defines an appeal view that receives certificate options, an upload result keyed by an Int, a
 * uuid, a validation signal, a countdown, and an image code with its uuid.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateBean

/**
 * ================================================
 * 企业申诉 契约类
 *
 */
interface EnterpriseAppealContract {

    interface View : IView{
        fun onSystem(rows: java.util.ArrayList<CertificateBean>)
        fun onSuccess()
        fun onUpImageSuccess(code: Int)
        fun onUuid(uuid: String)
        fun onValidate()
        /**
         * startCountDown and endCountDown take no data; only showSendCode carries the time value,
         * as a Long.
         */
        fun startCountDown()
        fun showSendCode(time: Long)
        fun endCountDown()
        fun imageCode(img: String, uuid: String)
    }

    interface Model : IModel {
    }
}
