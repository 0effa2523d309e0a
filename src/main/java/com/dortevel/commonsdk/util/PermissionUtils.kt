/*
 * Five request functions run the same steps: each turns an Activity or Fragment into an
 * RxPermissions instance and a context for the error handler, then passes a fixed set of
 * permissions to PermissionUtil.requestPermission. Results come back through OnPermissionListener.
 * A grant calls onSuccess. An ordinary denial and a denial with never-ask-again both call
 * onFailure, after an optional toast. Errors in the request stream are only logged. The functions
 * differ in the permission list and the toast text, and requestLocation also uses its own log tag.
 */
package com.dortevel.commonsdk.util

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

/**
 * 权限判断工具
 *
 */
object PermissionUtils {

    /**
     * Requests storage write, storage read and camera together in one PermissionUtil call.
     * isShowErrorToast defaults to false, so a denial shows nothing unless the caller opts in.
     */
    fun requestCameraAndStorage(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        // Both values are declared without initializers and assigned once in every branch of the
        // when, which Kotlin's definite-assignment check requires before they are used in the call
        // below.
        val rxPermissions: RxPermissions?
        val contextForError: Context?
        when (context) {
            is Activity -> {
                // RxPermissions is constructed from a FragmentActivity here, so the Activity
                // passed in must be one; a plain Activity makes this cast throw
                // ClassCastException.
                rxPermissions = RxPermissions(context as FragmentActivity?)
                contextForError = context
            }
            is Fragment -> {
                rxPermissions = RxPermissions(context)
                // A Fragment's context is null while the Fragment is not attached, so the error
                // handler can be built with a null context.
                contextForError = context.context
            }
            else -> {
                // Any other type, such as an application Context, lands here: a toast is shown and
                // both values become null before the request call below.
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                rxPermissions = null
                contextForError = null
            }
        }
        // The anonymous callback maps PermissionUtil's three outcomes onto the two listener
        // methods; the denied-permissions list passed to each failure method is not handed on.
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                // onSuccess is the only listener method without a body; onFailure has an empty
                // default, so callers may ignore denials.
                onPermissionListener.onSuccess()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                if(isShowErrorToast) ToastUtil.showShortToast("请开启相机及存储权限")
                onPermissionListener.onFailure()
            }

            // A permanent denial is reported exactly like an ordinary one, so the listener cannot
            // tell whether the system dialog can appear again.
            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if(isShowErrorToast) ToastUtil.showShortToast("请开启相机及存储权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(contextForError)
                .responseErrorListener(object : ResponseErrorListener {
                    // Errors from the request stream arrive here and are only logged; this handler
                    // does not call the listener.
                    override fun handleResponseError(context: Context?, e: Throwable?) {
                        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", e?.message)
                    }
                })
                .build(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /**
     * Same flow as requestCameraAndStorage, narrowed to the camera permission, with a camera-only
     * toast text.
     */
    fun requestCamera(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        val rxPermissions: RxPermissions?
        val contextForError: Context?
        when (context) {
            is Activity -> {
                // Same FragmentActivity requirement as in requestCameraAndStorage.
                rxPermissions = RxPermissions(context as FragmentActivity?)
                contextForError = context
            }
            is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextForError = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                rxPermissions = null
                contextForError = null
            }
        }
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                onPermissionListener.onSuccess()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                // The toast shows only when isShowErrorToast is true, and it always runs before
                // onFailure.
                if(isShowErrorToast) ToastUtil.showShortToast("请开启相机权限")
                onPermissionListener.onFailure()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if(isShowErrorToast) ToastUtil.showShortToast("请开启相机权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(contextForError)
                .responseErrorListener(object : ResponseErrorListener {
                    override fun handleResponseError(context: Context?, e: Throwable?) {
                        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", e?.message)
                    }
                })
                .build(), Manifest.permission.CAMERA)
    }

    /**
     * Same flow, requesting ACCESS_COARSE_LOCATION as the only permission, with a location toast
     * text.
     */
    fun requestLocation(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        val rxPermissions: RxPermissions?
        val contextForError: Context?
        when (context) {
            is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity?)
                contextForError = context
            }
            is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextForError = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                rxPermissions = null
                contextForError = null
            }
        }
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                onPermissionListener.onSuccess()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                if(isShowErrorToast) ToastUtil.showShortToast("请开启定位权限")
                onPermissionListener.onFailure()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if(isShowErrorToast) ToastUtil.showShortToast("请开启定位权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(contextForError)
                .responseErrorListener(object : ResponseErrorListener {
                    override fun handleResponseError(context: Context?, e: Throwable?) {
                        // This is the only handler with a tag naming its own function, so location
                        // request errors can be told apart in the log.
                        LogUtil.e("PermissionUtil-->requestLocation()", e?.message)
                    }
                })
                .build(), Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Same flow with the two external storage permissions and no camera.
     */
    fun requestFileAndStorage(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        val rxPermissions: RxPermissions?
        val contextForError: Context?
        when (context) {
            is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity?)
                contextForError = context
            }
            is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextForError = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                rxPermissions = null
                contextForError = null
            }
        }
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                onPermissionListener.onSuccess()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                if(isShowErrorToast) ToastUtil.showShortToast("请开启存储权限")
                onPermissionListener.onFailure()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if(isShowErrorToast) ToastUtil.showShortToast("请开启存储权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(contextForError)
                .responseErrorListener(object : ResponseErrorListener {
                    override fun handleResponseError(context: Context?, e: Throwable?) {
                        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", e?.message)
                    }
                })
                .build(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * The widest request of the five: storage write and read, camera and audio recording in one
     * call.
     */
    fun requestVideo(context: Any, isShowErrorToast: Boolean = false, onPermissionListener: OnPermissionListener) {
        val rxPermissions: RxPermissions?
        val contextForError: Context?
        when (context) {
            is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity?)
                contextForError = context
            }
            is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextForError = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                rxPermissions = null
                contextForError = null
            }
        }
        PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                onPermissionListener.onSuccess()
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                // The toast text matches requestCameraAndStorage's and mentions camera and
                // storage, although audio recording is also requested.
                if(isShowErrorToast) ToastUtil.showShortToast("请开启相机及存储权限")
                onPermissionListener.onFailure()
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                if(isShowErrorToast) ToastUtil.showShortToast("请开启相机及存储权限")
                onPermissionListener.onFailure()
            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(contextForError)
                .responseErrorListener(object : ResponseErrorListener {
                    override fun handleResponseError(context: Context?, e: Throwable?) {
                        // This tag is shared with requestCameraAndStorage, requestCamera and
                        // requestFileAndStorage, so these log lines do not show which of the four
                        // requests failed.
                        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", e?.message)
                    }
                })
                .build(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * 权限获取回调
     *
     */
    interface OnPermissionListener {
        /**
         * 成功获取
         */
        fun onSuccess()

        /**
         * 失败
         */
        fun onFailure() {

        }
    }


}
