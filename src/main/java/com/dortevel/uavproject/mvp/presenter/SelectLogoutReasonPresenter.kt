/*
 * Loads the list of enumerated options for a business type and hands it to the view. getList posts
 * the type with an empty search key, parses the body as a list of CertificateBean and reports
 * success only when the list is non-empty. A network error, a null parse result and an empty list
 * all go to requestListFailed with the same message.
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
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.mvp.contract.SelectLogoutReasonContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class SelectLogoutReasonPresenter @Inject constructor(model: SelectLogoutReasonContract.Model, rootView: SelectLogoutReasonContract.View) : BasePresenter<SelectLogoutReasonContract.Model, SelectLogoutReasonContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * isRefresh and other are not sent in the request; they pass straight through to
     * requestListSuccess so the view can decide how to use the rows. other defaults to false but
     * is nullable, so a caller may still pass null.
     */
    fun getList(currentPage: Int, isRefresh: Boolean, type: String, other: Boolean? = false) {
        val map = HashMap<Any, Any>()
        map["biztype"] = type
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onError(call: Call, e: IOException) {
                mRootView?.requestListFailed("暂无数据")
            }

            override fun onSuccess(response: Response, utf8: String) {
                val data = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                if (data != null && data.size > 0) {
                    mRootView?.requestListSuccess(data, isRefresh, other)
                } else {
                    mRootView?.requestListFailed("暂无数据")
                }
            }

            override fun onComplete(msg: String) {

            }

        })
    }
}
