/*
 * Once permission is granted, opens the image selector in single-pick mode with the camera shown,
 * from either an Activity or a Fragment. Any other context only gets a toast.
 */
package com.dortevel.commonsdk.util

import android.app.Activity
import androidx.fragment.app.Fragment
import me.nereo.multi_image_selector.MultiImageSelector

internal class SingleChooseListener : PhotoChooseUtil.OnRequestPermissionListener {
    override fun success(context: Any, resultCode: Int) {
        if (context is Activity) {
            MultiImageSelector.create().single()
                    .showCamera(true)   //显示相机
                    .start(context, resultCode)
        } else if (context is Fragment) {
            MultiImageSelector.create().single()
                    .showCamera(true)   //显示相机
                    .start(context, resultCode)
        } else {
            ToastUtil.showShortToast("参数传入错误,请传入Fragment or Activity")
        }
    }

    /**
     * Does nothing here, because PhotoPermissionListener already shows the denial toast.
     */
    override fun failure() {

    }

}
