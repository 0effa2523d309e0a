/*
 * Declares the signature subset of LicenseDetailsContract: onError, onUpSignSuccess and
 * onLicenseSignature, with the same signatures.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 我的签名 契约类
 *
 */
interface MySignContract {

    interface View : IView{
        fun onError()
        fun onUpSignSuccess()
        fun onLicenseSignature( signatureImg: String)
    }

    interface Model : IModel {

    }
}
