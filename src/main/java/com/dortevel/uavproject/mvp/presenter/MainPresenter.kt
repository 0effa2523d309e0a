/*
 * Checks the server for a newer app build and fetches the download URL for an update dialog. Both
 * requests use OkHttpManager.get without a token and filter the reply text the same way before
 * calling mRootView. Network errors reach empty onError handlers, so the view gets no call when a
 * request fails.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.uavproject.mvp.contract.MainContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class MainPresenter @Inject constructor(
    model: MainContract.Model,
    rootView: MainContract.View
) :
    BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Calls hasVersion only when the returned text is non-null, differs from the literal "1.5.0"
     * and does not contain "errmsg". For example, a reply of "1.5.0", or a body containing errmsg,
     * leaves the view without a call.
     */
    fun checkVersion() {
        val params = HashMap<String, String>()
        OkHttpManager.getInstance()
                .get("https://uom.caac.gov.cn/api/home/anon/get/app/download/filename", params, object : CallBackUTF8() {
                    override fun onSuccess(response: Response, result: String?) {
                        if ("1.5.0" != result
                                && result != null
                                && !result.contains("errmsg")) {
                            LogUtil.e("download", result)
                            mRootView?.hasVersion(result)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {

                    }

                    override fun onComplete(string: String) {
                    }
                })
    }

    /**
     * Applies the same three checks to the returned text, which is used here as the download URL.
     * versionName is not sent in the request; it is passed unchanged to updateDialog together with
     * that text.
     */
    fun getAppDownloadUrl(versionName: String) {
        val params = HashMap<String, String>()
        OkHttpManager.getInstance()
                .get("https://uom.caac.gov.cn/api/home/anon/get/app/download/url", params, object : CallBackUTF8() {
                    override fun onSuccess(response: Response, result: String?) {
                        if ("1.5.0" != result
                                && result != null
                                && !result.contains("errmsg")) {
                            LogUtil.e("download", result)
                            mRootView?.updateDialog(versionName, result)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {

                    }

                    override fun onComplete(string: String) {
                    }
                })
    }

    fun getAllAddress() {
    }
}
