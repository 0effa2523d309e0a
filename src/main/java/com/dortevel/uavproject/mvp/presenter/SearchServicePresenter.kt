/*
 * Loads the list of available apps and hands the parsed apps to the activity-scoped view. getView
 * posts an empty JSON body through the token-carrying OkHttp helper. The asynchronous callback
 * parses the reply into AvailableListBean and calls onViewSuccess with its appys only when
 * isSucceed is true.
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
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.mvp.contract.SearchServiceContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class SearchServicePresenter @Inject constructor(model: SearchServiceContract.Model, rootView: SearchServiceContract.View) : BasePresenter<SearchServiceContract.Model, SearchServiceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getView() {
        OkHttpManager.getInstance().postJsonWithToken(
                "https://uom.caac.gov.cn/api/uomUavAppModelMapping/getAvailableAppList",
                hashMapOf(),
                object : CallBackUTF8() {
                    override fun onComplete(msg: String?) {

                    }
                    override fun onSuccess(response: Response?, utf8: String?) {

                        val bean = GsonUtil.GsonToBean(utf8, AvailableListBean::class.java)
                        // When isSucceed is false, or when the request ends in the empty onError,
                        // no view method is called, so the view receives no callback in those
                        // cases.
                        if (bean.isSucceed) {
                            mRootView?.onViewSuccess(bean.appys)
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {

                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
