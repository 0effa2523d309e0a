/*
 * Defines a View for license details: a BeansMan result, signature upload and verification
 * results, a signature image string, a nullable AddressEnBean for onLicenseDJ, and a single
 * onError.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.AddressEnBean
import com.dortevel.uavproject.entity.LicenseDetailsBean
import com.dortevel.uavproject.entity.SignatureSignatureBean

/**
 * ================================================
 * 证照详情 契约类
 *
 */
interface LicenseDetailsContract {

    interface View : IView{
        fun onSuccess(data: LicenseDetailsBean.BeansMan)
        fun onUpSignSuccess()
        fun onError()
        fun onVerifySuccess()
        fun onLicenseSignature( signatureImg: String)
        fun onLicenseDJ(address: AddressEnBean?)
        //签名
        fun onSignatureSignature(data: SignatureSignatureBean.DataBean, certData: String)
    }

    interface Model : IModel {

    }
}
