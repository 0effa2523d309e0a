/*
 * Loads one page of appeal records and reports the outcome to the bound view. getList posts a JSON
 * query with the login token and parses the reply into AppealBean. It calls requestListSuccess
 * only when the result flag is set and at least one row came back. Every other outcome, including
 * a network I/O failure, sends the same failure message, so the view cannot tell an empty page
 * from a failed request. The view is reached through mRootView?, so a reply that arrives after the
 * view is gone makes no call.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.uavproject.entity.AppealBean
import com.dortevel.uavproject.mvp.contract.AppealContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@FragmentScope
class AppealPresenter
@Inject
constructor(model: AppealContract.Model, rootView: AppealContract.View) :
        BasePresenter<AppealContract.Model, AppealContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // currentPage goes out unchanged as "offset" beside a fixed limit, so whether it counts pages
    // or rows is up to the server; isRefresh is not used here and is handed to requestListSuccess
    // as is.
    fun getList(currentPage: Int, auditState: String, isRefresh: Boolean) {
        // The values mix types: pagination is a Boolean, offset an Int, and limit the string "10",
        // which is why the map is typed Any to Any.
        var map = HashMap<Any, Any>()
        map.put("auditState", auditState)
        map.put("params", "0")
        map.put("pagination", true)
        map.put("limit", "10")
        map.put("offset", currentPage)
        var url = "https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegistAppeal/list"
        OkHttpManager.getInstance().postJsonWithToken(url, map, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                var appealBean = GsonUtil.GsonToBean(utf8, AppealBean::class.java)
                // run makes isSucceed resolve against appealBean.rs rather than the bean itself.
                appealBean.rs.run {
                    if (isSucceed) {
                        var rows = appealBean.rows
                        // A successful reply with null or empty rows is treated like a failure.
                        if (rows != null && rows.size > 0) {
                            mRootView?.requestListSuccess(appealBean, isRefresh)
                        } else {
                            mRootView?.requestListFailed("未获取到数据!")
                        }
                    } else {
                        mRootView?.requestListFailed("未获取到数据!")

                    }
                }
            }

            override fun onComplete(msg: String) {

            }

            // A transport failure gives the view the same message as an empty result.
            override fun onError(call: Call, e: IOException) {
                mRootView?.requestListFailed("未获取到数据!")
            }

        })
    }
}
