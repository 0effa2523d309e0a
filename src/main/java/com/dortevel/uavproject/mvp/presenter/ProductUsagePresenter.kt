/*
 * Fetches the usage tree in one POST and passes it to the view. getUsage builds a fixed query map
 * and sends it with the token-carrying JSON post. It parses the UTF-8 body into ProductUsageBean
 * and either passes the first row's children to onUsageSuccess or calls onUsageError. The
 * presenter keeps no result state, so the view learns the outcome only through these callbacks.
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
import com.dortevel.uavproject.entity.ProductUsageBean
import com.dortevel.uavproject.mvp.contract.ProductUsageContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class ProductUsagePresenter @Inject constructor(model: ProductUsageContract.Model, rootView: ProductUsageContract.View) :
    BasePresenter<ProductUsageContract.Model, ProductUsageContract.View>(model, rootView) {
    /**
     * Dagger fills this field after construction, which is why it is lateinit; it must not be read
     * before injection runs.
     */
    @Inject
    lateinit
    var mErrorHandler: RxErrorHandler

    @Inject
    lateinit
    var mApplication: Application

    @Inject
    lateinit
    var mImageLoader: ImageLoader

    @Inject
    lateinit
    var mAppManager: AppManager

    fun getUsage() {
        // Every entry is a constant, so repeated calls send the same request.
        val map: MutableMap<Any, Any?> = HashMap()
        map["tableName"] = "MD_BASE_PURPOSE"
        map["queryDataStructure"] = "ALL"
        map["stopflag"] = "-1"
        map["authType"] = "NONE"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/tree",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(
                    response: Response,
                    utf8: String
                ) {
                    val objsBean = GsonUtil.GsonToBean(
                        utf8,
                        ProductUsageBean::class.java
                    )
                    val rs = objsBean.rs
                    // Both checks must pass, so a response with rows present but a failed rs still
                    // ends in onUsageError.
                    if (rs.isSucceed && !objsBean.rows.isNullOrEmpty()) {
                        // Only the first row is read and its children handed on; an empty rows
                        // list goes to onUsageError.
                        val bean = objsBean.rows[0]
                        mRootView?.onUsageSuccess(bean.children)
                    } else {
                        mRootView?.onUsageError()
                    }
                }

                // A transport failure reaches the view through the same onUsageError as a rejected
                // response, so the view cannot tell the two apart.
                override fun onError(call: Call, e: IOException) {
                    mRootView?.onUsageError()
                }

                // No extra work is done here, because the success and error paths have already
                // notified the view.
                override fun onComplete(msg: String) {}
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
