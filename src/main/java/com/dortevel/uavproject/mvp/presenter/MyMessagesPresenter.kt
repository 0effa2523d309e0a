/*
 * Loads a page of the user's messages and clears all of them over token-authenticated JSON POSTs,
 * reporting each outcome to the injected view. Both methods build a parameter map and pass it with
 * an anonymous CallBackUTF8 to the OkHttpManager singleton. In onSuccess, the response string is
 * parsed with GsonUtil and a success or failure view callback is picked. The presenter keeps no
 * request state of its own, and isRefresh is only handed back to the view with the result.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.entity.BaseResponse
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.MessageDataBean
import com.dortevel.uavproject.mvp.contract.MyMessagesContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class MyMessagesPresenter @Inject constructor(model: MyMessagesContract.Model, rootView: MyMessagesContract.View) :
    BasePresenter<MyMessagesContract.Model?, MyMessagesContract.View?>(model, rootView) {

    /**
     * These fields are filled in by the injector after construction, and because they are
     * lateinit, reading one before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * currentPage is sent unchanged as offset next to a fixed limit of 10, so a call with
     * currentPage 2 sends offset=2, limit=10.
     */
    fun getList(currentPage: Int, isRefresh: Boolean, pastDate: String) {
        val paranms = HashMap<Any, Any>()
        // Only offset varies between calls; readStatus, pagination, limit and the two empty
        // strings are the same every time.
        paranms.put("readStatus", 0)
        paranms.put("pagination", true)
        paranms.put("limit", 10)
        paranms.put("offset", currentPage)
        paranms.put("grouptype", "")
        paranms.put("searchKey", "")

        // computed but not sent with the request
        val beforeOneMonth = Calendar.getInstance().apply {
            time = Date()
            add(Calendar.MONTH, -2)
        }.time

        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/message/list",
                paranms, object : CallBackUTF8() {
                    override fun onSuccess(call: Response, response: String) {
                        val bean = GsonUtil.GsonToBean(response, MessageDataBean::class.java)
                        val rs: BaseBean = bean.rs
                        // Rows reach the view only when rs reports success and rows is non-null
                        // and non-empty. An empty page and a server-side failure produce the same
                        // message, so the view cannot tell them apart.
                        if (rs.isSucceed()) {
                            val rows = bean.rows
                            if (rows != null && rows.isNotEmpty()) {
                                // The whole bean is passed on, not just rows, together with the
                                // caller's isRefresh flag.
                                mRootView?.requestListSuccess(bean, isRefresh)
                            } else {
                                mRootView?.requestListFailed("未获取到数据!")
                            }
                        } else {
                            mRootView?.requestListFailed("未获取到数据!")
                        }
                    }

                    // A transport failure first shows the exception text as a toast and then takes
                    // the same failure path as an empty result.
                    override fun onError(call: Call, e: IOException) {
                        ToastUtil.showShortToast(e.toString())
                        mRootView?.requestListFailed("未获取到数据!")
                    }

                    override fun onComplete(msg: String?) {

                    }
                })
    }


    /**
     * Sends an empty parameter map, and the outcome depends only on the isSuccess flag of the
     * parsed BaseResponse.
     */
    fun clearAllMsg() {
        val params = HashMap<Any, Any>()
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/nvwa-nros/v1/message/clean-all",
                params, object : CallBackUTF8() {
                    override fun onSuccess(call: Response, response: String) {
                        val bean = GsonUtil.GsonToBean(response, BaseResponse::class.java)
                        if (bean.isSuccess) {
                            mRootView?.delAllMsgSuccess()
                        } else {
                            mRootView?.delAllMsgFailed()
                        }
                    }

                    override fun onError(call: Call, e: IOException) {
                        ToastUtil.showShortToast(e.toString())
                        mRootView?.delAllMsgFailed()
                    }

                    override fun onComplete(msg: String?) {

                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
