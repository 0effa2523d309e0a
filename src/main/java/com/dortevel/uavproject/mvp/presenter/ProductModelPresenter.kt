/*
 * Presenter that loads a paged list of models for one shengccsid with a token-authenticated JSON
 * POST and passes the parsed ProductModelBean to the view. getList is its only network method, and
 * none of its code reads the injected fields. Results reach the view only through
 * requestListSuccess or requestListFailed, each called on a null-safe mRootView.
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
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.ProductModelBean
import com.dortevel.uavproject.mvp.contract.ProductModelContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ProductModelPresenter @Inject constructor(model: ProductModelContract.Model, rootView: ProductModelContract.View
) : BasePresenter<ProductModelContract.Model, ProductModelContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application


    /**
     * Asks for up to 100 rows per call, with limit sent as the string "100" and unitDanwlx fixed
     * to "02". chanpxh is sent under the key chanpmc only when it is not empty, so passing ""
     * drops that filter.
     */
    fun getList(currentPage: Int, shengccsid: String, chanpxh: String, isRefresh: Boolean) {
        val map = HashMap<Any, Any?>()
        map["shengccsid"] = shengccsid
        map["unitDanwlx"] = "02"
        map["pagination"] = true
        map["limit"] = "100"
        map["offset"] = currentPage
        if (chanpxh != "") {
            map["chanpmc"] = chanpxh
        }
        OkHttpManager.getInstance().postJsonWithToken(
                "https://uom.caac.gov.cn/api/uom-uavreg/uomUavModel/listSelect", map, object : CallBackUTF8() {
            override fun onError(call: Call, e: IOException?) {
                // Like the other callbacks, this one calls mRootView with a null check, so it
                // does nothing if the view is already gone.
                mRootView?.requestListFailed("未获取到数据!")
            }

            // Left empty, so completion alone triggers nothing in the view.
            override fun onComplete(msg: String) {

            }

            override fun onSuccess(response: Response, utf8: String) {
                // Logs the full reply body before parsing.
                LogUtil.i("TAG", utf8)
                val bean: ProductModelBean = GsonUtil.GsonToBean(utf8, ProductModelBean::class.java)
                val rs: BaseBean = bean.rs
                // Only a successful rs with at least one row reaches requestListSuccess. A null or
                // empty rows list and a failed rs both give the same message as a network error,
                // and isRefresh is passed back unchanged so the view can choose whether to replace
                // or append.
                if (rs.isSucceed) {
                    val rows: List<ProductModelBean.RowsBean>? = bean.rows
                    if (rows != null && !rows.isNullOrEmpty()) {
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
