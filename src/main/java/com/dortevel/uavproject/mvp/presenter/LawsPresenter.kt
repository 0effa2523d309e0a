/*
 * Fetches one page of content entries for a fragment and reports the outcome to its view. getList
 * builds a fixed JSON body around the requested page, posts it with the token-bearing call, and
 * parses the reply into ContentManageBean. Only a reply whose result flag reports success and
 * whose rows are non-empty reaches requestListSuccess. Every other outcome, including a transport
 * error, goes to requestListFailed with the same message. isRefresh is not used here and is handed
 * back to the view unchanged.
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
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.LawsContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@FragmentScope
class LawsPresenter
@Inject
constructor(model: LawsContract.Model, rootView: LawsContract.View) : BasePresenter<LawsContract.Model, LawsContract.View>(model, rootView) {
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

    fun getList(currentPage: Int, isRefresh: Boolean) {
        val map = HashMap<Any, Any>()
        map["contentType"] = "02"
        map["limit"] = 10
        // currentPage is sent as the offset as it stands, without multiplying by limit; for
        // example, currentPage 2 sends offset 2 with limit 10.
        map["offset"] = currentPage
        map["pagination"] = true
        map["sortKey"] = "pubDate"
        map["sortType"] = "desc"
        map["dataState"] = "1"


        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/contentManage/anon/list", map, object : CallBackUTF8() {
            override fun onComplete(msg: String?) {

            }

            // A network failure gives the view the same message as an empty or rejected reply, so
            // the view cannot tell these cases apart.
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.requestListFailed("未获取到数据!")
            }

            override fun onSuccess(response: Response?, utf8: String?) {
                var bean = GsonUtil.GsonToBean(utf8, ContentManageBean::class.java)
                if (bean.rs.isSucceed()) {
                    // A successful reply with no rows still counts as a failure, so a page past
                    // the end of the data arrives at the view as requestListFailed.
                    if (bean.rows != null && bean.rows.size > 0) {
                        mRootView?.requestListSuccess(bean, isRefresh)
                    } else {
                        mRootView?.requestListFailed("未获取到数据!")
                    }
                } else {
                    mRootView?.requestListFailed("未获取到数据!")
                }

            }

        })
    }
}
