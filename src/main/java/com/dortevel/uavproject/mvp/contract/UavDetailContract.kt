/*
 * Declares the callbacks for showing details: two labels, an image with its title, and a QR code
 * delivered as a ready Bitmap.
 */
package com.dortevel.uavproject.mvp.contract

import android.graphics.Bitmap
import com.jess.arms.mvp.IModel
import com.dortevel.commonsdk.base.IView

interface UavDetailContract {
    interface View : IView {
        fun onCpLx(title: String)
        fun onCpLb(title: String)
        fun onImage(image: String, title: String)
        fun showQrCode(bitmap: Bitmap)
    }

    interface Model : IModel
}
