/*
 * Declares the callbacks for viewing licenses: a QR code as a ready Bitmap and as raw data, the
 * license list, an identification photo, details or an error, and data returned back.
 */
package com.dortevel.uavproject.mvp.contract

import android.graphics.Bitmap
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.LicenseDetailsBean
import com.dortevel.uavproject.entity.MyLicenseBean

interface SeeTheLicenseContract {
    interface View : IView {
        fun showQrCode(t: Bitmap)
        fun onQr(data: String)
        fun onLicenseSuccess(rows: List<MyLicenseBean.RowsBean>)
        fun onIdentificationPhoto(image: String)

        /**
         * data is nullable, so onSuccess can fire without license details.
         */
        fun onSuccess(data: LicenseDetailsBean.BeansMan?)

        fun onError()

        fun onBackData(t: String)
    }

    interface Model : IModel
}
