/*
 * Fetches one page of content items and reports the outcome to this fragment's view. getList
 * builds a fixed JSON request body and posts it with a token through the shared OkHttp manager.
 * The anonymous callback then turns the reply into either requestListSuccess, carrying the parsed
 * bean and the caller's refresh flag, or requestListFailed with one fixed message.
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
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.NotificationContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@FragmentScope
class NotificationPresenter @Inject constructor(model: NotificationContract.Model, rootView: NotificationContract.View) : BasePresenter<NotificationContract.Model?, NotificationContract.View?>(model, rootView) {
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

    /**
     * Results arrive later through the callback, not as a return value; isRefresh is never sent to
     * the server and is only handed back to the view with a successful result.
     */
    fun getList(currentPage: Int, isRefresh: Boolean) {
        val map: MutableMap<Any, Any> = HashMap()
        map["contentType"] = "01"
        map["limit"] = 10
        // currentPage is sent unchanged as offset next to a limit of 10, so currentPage 2 yields
        // offset 2 with limit 10.
        map["offset"] = currentPage
        map["pagination"] = true
        map["sortKey"] = "pubDate"
        map["sortType"] = "desc"
        map["dataState"] = "1"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/contentManage/anon/list", map,
                object : CallBackUTF8() {
                    /**
                     * 访问成功返回的方法
                     *
                     * @param response
                     * @param utf8
                     */
                    override fun onSuccess(response: Response, utf8: String) {
                        val bean: ContentManageBean = GsonUtil.GsonToBean(utf8, ContentManageBean::class.java)!!
                        val rsBean: BaseBean = bean.rs
                        // Success needs both a succeeded status and at least one row; a null or
                        // empty row list gets the same failure message as a failed status, so the
                        // view cannot tell these cases apart.
                        if (rsBean.isSucceed) {
                            val list = bean.rows
                            if (list != null && list.size > 0) {
                                mRootView?.requestListSuccess(bean,isRefresh)
                            } else {
                                mRootView?.requestListFailed("未获取到数据!")
                            }
                        } else {
                            mRootView?.requestListFailed("未获取到数据!")
                        }
                    }

                    /**
                     * 访问失败返回的方法
                     *
                     * @param call
                     * @param e
                     */
                    override fun onError(call: Call, e: IOException) {
                        // Transport failures also end in requestListFailed, with the same message
                        // as the two failure branches in onSuccess.
                        mRootView?.requestListFailed("未获取到数据!")
                    }

                    /**
                     * 访问完成方法
                     */
                    override fun onComplete(msg: String) {

                    }
                })
    }
}
