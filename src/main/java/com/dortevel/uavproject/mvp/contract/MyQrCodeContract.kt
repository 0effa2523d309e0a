/*
 * Declares one callback that hands the view a ready Android Bitmap to show as a QR code.
 */
package com.dortevel.uavproject.mvp.contract

import android.graphics.Bitmap

import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

/**
 * ================================================
 * 我的二维码 契约类
 *
 */
interface MyQrCodeContract {

    interface View : IView{
        fun showQrCode(shareIconBitmap: Bitmap)
    }

    interface Model : IModel {

    }
}
