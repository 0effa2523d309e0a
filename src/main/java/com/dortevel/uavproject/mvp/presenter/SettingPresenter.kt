/*
 * Handles logging out from the settings screen and closing the main screen. logout posts an empty
 * body with the stored token and toasts the server msg in both outcomes. Only a successful parsed
 * response calls onLogout on the view. closeMain uses the injected AppManager to finish
 * MainActivity, so it must run after injection has filled mAppManager.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.mvp.contract.SettingContract
import com.dortevel.uavproject.mvp.ui.activity.MainActivity

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * ================================================
 * 设置页
 * [SettingPresenter]
 */
@ActivityScope
class SettingPresenter @Inject constructor(model: SettingContract.Model, rootView: SettingContract.View) :
    BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader


    //退出登录
    fun logout() {
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/uomUserLogout/batch-operation", HashMap(),
            object : CallBackUTF8() {
                override fun onComplete(msg: String?) {
                }

                // A network failure is dropped silently: no toast and no view callback, so the
                // screen stays as it was.
                override fun onError(call: Call?, e: IOException?) {

                }

                override fun onSuccess(response: Response?, utf8: String?) {
                    val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    // On success the message is toasted before the view is notified. The else
                    // branch is a parenthesised expression with the same effect as a plain toast
                    // call.
                    if (bean.isSucceed) {
                        ToastUtil.showShortToast(bean.msg)
                        mRootView?.onLogout()
                    } else (
                        ToastUtil.showShortToast(bean.msg)
                        )
                }

            }
        )

    }

    fun closeMain() {
        // Finishes the MainActivity that AppManager tracks.
        mAppManager.killActivity(MainActivity::class.java)
    }
    /**
     * Only delegates teardown to BasePresenter; this class holds no state of its own to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
