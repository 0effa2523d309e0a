/*
 * Requests one page of content entries filtered by title and hands it to the view. getList builds
 * a fixed filter map, posts it as JSON with the token, and parses the reply into
 * ContentManageBean. A page reaches requestListSuccess only when the status in rs succeeds and
 * rows is non-empty. Every other outcome gives the same not-found message, including network
 * errors.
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
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.CommonProblemContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class CommonProblemPresenter @Inject constructor(model: CommonProblemContract.Model, rootView: CommonProblemContract.View)
    : BasePresenter<CommonProblemContract.Model, CommonProblemContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    //常见问题
    fun getList(currentPage: Int, contentTitle: String, isRefresh: Boolean) {

        // Type, subtype, page size and sort order are fixed here, and only contentTitle and the
        // offset vary per call.
        val map: MutableMap<Any, Any> = HashMap()
        map.put("contentType", "03")
        map.put("contentTitle", contentTitle)
        map.put("contentTypeSub", "0")
        map.put("limit", 10)
        // currentPage is sent unchanged as the offset, so a call with currentPage 2 and limit 10
        // posts offset 2.
        map.put("offset", currentPage)
        map.put("pagination", true)
        map.put("sortKey", "pubDate")
        map.put("sortType", "desc")
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/contentManage/anon/list", map, object : CallBackUTF8() {
            override fun onSuccess(call: Response?, response: String) {

                var bean: ContentManageBean = GsonUtil.GsonToBean(response, ContentManageBean::class.java)
                // The success flag is read from the nested rs object, not from the top level of
                // the response.
                var rs: BaseBean = bean.rs
                if (rs.isSucceed) {
                    var beans: List<ContentManageBean.RowsBean>? = bean.rows
                    // A successful reply with null or zero rows is reported as a failure, so the
                    // view cannot tell an empty page from a server error.
                    if (beans != null && beans.size > 0) {
                        // The whole bean goes to the view, and isRefresh is passed back unchanged
                        // with it.
                        mRootView?.requestListSuccess(bean, isRefresh)
                    } else {
                        mRootView?.requestListFailed("未获取到数据!")
                    }
                } else {
                    mRootView?.requestListFailed("未获取到数据!")
                }


            }

            override fun onComplete(msg: String?) {

            }

            override fun onError(call: Call?, e: IOException?) {
                // IO failures share the empty-result message.
                mRootView?.requestListFailed("未获取到数据!")
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
