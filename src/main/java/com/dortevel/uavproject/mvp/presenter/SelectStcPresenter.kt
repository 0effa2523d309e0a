/*
 * Fetches one page of a license list from the remote service and hands it to the view. getList
 * builds a JSON body with fixed filters plus the caller's offset and search key, then posts it
 * with the stored token through OkHttpManager. The anonymous CallBackUTF8 routes the outcome. A
 * zero result code with a non-empty rows list goes to onLoadSuccess together with the refresh
 * flag. Any other code, an empty list or a parse or cast error goes to requestListFailed. Network
 * errors and completion messages are only shown as toasts.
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
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.mvp.contract.SelectStcContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class SelectStcPresenter @Inject constructor(model: SelectStcContract.Model, rootView: SelectStcContract.View) :
    BasePresenter<SelectStcContract.Model, SelectStcContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * currentPage is sent unchanged as "offset" with a page size of 10, so the caller must pass
     * the value the server expects as offset.
     */
    fun getList(currentPage: Int, isRefresh: Boolean, searchKey: String = "") {
        val mapParam = HashMap<Any, Any?>()

        // Every request sends the same pagination, limit and filter values; only offset and
        // searchkey change per call.
        mapParam["pagination"] = true
        mapParam["limit"] = 10
        mapParam["offset"] = currentPage
        mapParam["sqrzg"] = 3
        mapParam["xkzlx"] = 3
        mapParam["searchkey"] = searchKey

        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/uom/shih/license/list", mapParam,
                object : CallBackUTF8() {
                    override fun onComplete(msg: String?) {
                        ToastUtil.showShortToast(msg)
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        ToastUtil.showShortToast(e.toString())
                    }

                    override fun onSuccess(
                        response: Response?,
                        utf8: String?
                    ) {
                        // Gson parses untyped JSON numbers as Double, so a code of 0 arrives as
                        // 0.0. That is why the check below compares against the string "0.0".
                        val map = GsonUtil.GsonToMaps(utf8)
                        try {
                            // A missing or non-map "rs" makes this cast throw, and the catch below
                            // turns it into the same failure message.
                            if ((map["rs"] as Map<*, *>)["code"].toString() == "0.0") {//请求成功
                                // Absent or empty rows are treated as a failure, so onLoadSuccess
                                // never receives an empty page.
                                val array: List<*>?=map["rows"] as List<*>?
                                if (array!=null&&array.size>0){
                                    // The whole parsed map is passed, so the view reads "rows"
                                    // itself; isRefresh is forwarded unchanged.
                                    mRootView.onLoadSuccess(map,isRefresh)
                                }else{
                                    mRootView?.requestListFailed("未获取到数据!")
                                }
                            } else {
                                //失败
                                mRootView?.requestListFailed("未获取到数据!")
                            }
                        }catch (e:Exception){
                            // Cast and parse errors end with the same message as an empty result,
                            // so the view cannot tell them apart.
                            mRootView?.requestListFailed("未获取到数据!")
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
