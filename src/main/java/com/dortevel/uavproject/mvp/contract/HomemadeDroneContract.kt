/*
 * Defines a View for adding a homemade drone: verification results, certificate options, a unit
 * type code, add success, uuid and upload results keyed by an Int, and an image size limit.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.CertificateBean

/**
 * ================================================
 * 自制无人机 契约类
 *
 */
interface HomemadeDroneContract {

    interface View : IView{
        fun verifySuccess()
        fun verifyFailed()
        fun onCertificateData(rows: List<CertificateBean>)
        fun onUnitTypeCode(certcode: String)
        fun onAddDroneSuccess()
        fun onUuid(keyCode: Int, uuid: String)
        fun onUpImageSuccess(keyCode: Int)

        fun onImageSizeLimit(imageSize: Int)

    }

    interface Model : IModel {

    }
}
