/*
 * Sends one fixed query to a remote data-list endpoint and reports the outcome only through
 * logging and toasts. getData fills a map of query parameters and hands it to the shared
 * OkHttpManager together with a CallBackUTF8, and the callback's three overrides receive the
 * result. No view method is called. The model and the four injected fields are not read here.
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
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.mvp.contract.StatisticsContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class StatisticsPresenter @Inject constructor(model: StatisticsContract.Model, rootView: StatisticsContract.View) :
    BasePresenter<StatisticsContract.Model, StatisticsContract.View>(model, rootView) {
    /**
     * Dagger sets these lateinit fields after construction, and reading one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mAppManager: AppManager
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mImageLoader: ImageLoader

    fun getData() {
        // The values mix String, Int and Boolean, which is why the map is typed Any to Any.
        val map: MutableMap<Any, Any> = HashMap()
        map["tableName"] = "MD_QR_REPORTS_DATA"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false

        // getData returns nothing, so the outcome is seen only through the callback object below.
        OkHttpManager.getInstance()
            .postJsonWithToken(
                "https://uom.caac.gov.cn/api/home/anon/baseData/data/list",
                map,
                object : CallBackUTF8() {
                    // A successful body is only logged under the tag TAG. It is neither parsed nor
                    // passed on.
                    override fun onSuccess(response: Response?, utf8: String?) {
                        LogUtil.i("TAG", utf8)
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        // A null exception gives the toast a null message.
                        ToastUtil.showShortToast(e?.message)
                    }

                    override fun onComplete(msg: String?) {
                        ToastUtil.showShortToast(msg)
                    }
                })

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
