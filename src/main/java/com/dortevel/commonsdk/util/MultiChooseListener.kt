/*
 * Once permission is granted, opens the multi-image selector with the preselected paths, the
 * maximum count and the camera option, and the picks come back under resultCode. Any other context
 * only gets a toast, and failure does nothing.
 */
package com.dortevel.commonsdk.util

import android.app.Activity
import androidx.fragment.app.Fragment
import me.nereo.multi_image_selector.MultiImageSelector

internal class MultiChooseListener(private val origins: ArrayList<String>?, private val count: Int, private val isShowCamera: Boolean) :
        PhotoChooseUtil.OnRequestPermissionListener {
    override fun success(context: Any, resultCode: Int) {
        if (context is Activity) {
            MultiImageSelector.create().multi()
                    .origin(origins)
                    .count(count)
                    .showCamera(isShowCamera)   //显示相机
                    .start(context, resultCode)
        } else if (context is Fragment) {
            // This branch is separate so that the smart cast to Fragment picks the Fragment
            // overload of start.
            MultiImageSelector.create().multi()
                    .origin(origins)
                    .count(count)
                    .showCamera(isShowCamera)   //显示相机
                    .start(context, resultCode)
        } else {
            ToastUtil.showShortToast("参数传入错误,请传入Fragment or Activity")
        }
    }

    override fun failure() {

    }

}
