/*
 * Passes PermissionUtil's permission results on to a PhotoChooseUtil listener, holding the context
 * and resultCode so that success can hand them over unchanged.
 */
package com.dortevel.commonsdk.util

import com.jess.arms.utils.PermissionUtil

internal class PhotoPermissionListener(
        private val onRequestPermissionListener: PhotoChooseUtil.OnRequestPermissionListener,
        private val context: Any,
        private val resultCode: Int) : PermissionUtil.RequestPermission {
    override fun onRequestPermissionSuccess() {
        onRequestPermissionListener.success(context,resultCode)
    }

    override fun onRequestPermissionFailure(permissions: List<String>) {
        ToastUtil.showShortToast("请开启相机及存储权限")
        onRequestPermissionListener.failure()
    }

    /**
     * A permanent denial is treated like an ordinary one: a toast, then failure.
     */
    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
        ToastUtil.showShortToast("请开启相机及存储权限")
        onRequestPermissionListener.failure()
    }
}
