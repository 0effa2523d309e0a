/*
 * Declares the callbacks for the device-information screen: field verification, supplementing,
 * image upload, QR scan result, product lookups, adding a drone and loading usage options. The
 * model is empty.
 */
package com.dortevel.uavproject.mvp.contract

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView
import com.dortevel.uavproject.entity.ProductUsageBean

/**
 * 设备信息补充
 */
interface AircraftMesContract {
    interface View : IView {
        fun verifySuccess(input: Boolean, flag: Int)

        /**
         * Unlike verifySuccess, the failure carries a message alongside the same input and flag
         * arguments.
         */
        fun verifyFailed(input: Boolean, flag: Int, message: String)
        fun supplementingSuccess()
        fun onUuid(imageCode: Int, uuid: String)
        /**
         * Takes no imageCode, so unlike onUpImageSuccess it cannot say which image failed.
         */
        fun onUpImageError()
        fun onUpImageSuccess(imageCode: Int, uuid: String)
        fun qrCodeResult(result: String)
        fun onCpLx(title: String)
        /**
         * Here chanpyt is non-null and an Int flag is added, unlike the AddAppealContract version.
         */
        fun onCpLb(title: String, type: String, chanpyt: String, flag: Int)
        fun onAddDroneSuccess()
        fun onAddDroneError()
        fun onImageSizeLimit(imageSize: Int)
        fun onUsageSuccess(data: MutableList<ProductUsageBean.RowsBean.ChildrenBean>)

        fun onUsageError()
    }

    interface Model : IModel {

    }
}
