/*
 * Fetches one page of content entries from a remote endpoint and reports the outcome to the
 * Guidance view. getList builds a JSON body from fixed filter and sort values plus the caller's
 * title and page, posts it through OkHttpManager, and the anonymous CallBackUTF8 parses the reply
 * into a ContentManageBean. The view gets either requestListSuccess with the bean and the caller's
 * isRefresh flag, or requestListFailed with one shared message. The lateinit fields are filled by
 * member injection after the constructor runs, so they must not be read before injection.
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
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.GuidanceContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class GuidancePresenter
@Inject
constructor( model: GuidanceContract.Model, rootView: GuidanceContract.View) :  BasePresenter<GuidanceContract.Model, GuidanceContract.View>(model, rootView) {

    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader

    // currentPage is sent unchanged as "offset" with a fixed "limit" of 10, so the caller decides
    // what value each page uses; isRefresh is not sent and only travels back to the view.
    fun getList(currentPage: Int, contentTitle: String, isRefresh: Boolean) {
    val map: MutableMap<Any, Any> = HashMap()
    map["contentType"] = "04"
    map["contentTitle"] = contentTitle
    map["contentTypeSub"] = "0"
    map["limit"] = 10
    map["offset"] = currentPage
    map["pagination"] = true
    map["sortKey"] = "pubDate"
    map["sortType"] = "desc"
    OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/contentManage/anon/list",map,object :
        CallBackUTF8() {
      // Transport failures surface with the same message as an empty or unsuccessful reply, so the
      // view cannot tell the three cases apart.
      override fun onError(call: Call?, e: IOException?) {
        mRootView?.requestListFailed("未获取到数据!")
      }

      override fun onComplete(msg: String?) {
      }

      // The body is parsed before any check, so rs.isSucceed must be true and rows must be
      // non-empty to reach the success path; a reply with zero rows counts as a failure.
      override fun onSuccess(response: Response?, utf8: String?) {
        val bean: ContentManageBean = GsonUtil.GsonToBean(utf8, ContentManageBean::class.java)
        if (bean.rs.isSucceed) {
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

  override fun onDestroy() {
    super.onDestroy()
  }
}
