/*
 * Fetches one page of drone registration records for the current user type through a
 * token-authenticated JSON POST and passes the parsed reply to the view. getList builds the
 * request body, and the callback parses the reply into MyDroneBean. It calls requestListSuccess
 * only when the status succeeds and rows are non-empty, and every other outcome reports the same
 * failure message.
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
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.mvp.contract.MyUavContract
import com.dortevel.uavproject.util.UserTypeUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

/**
 * Created per activity scope; the callbacks use safe calls because mRootView is nullable.
 */
@ActivityScope
class MyUavPresenter @Inject constructor(model: MyUavContract.Model, rootView: MyUavContract.View) :
    BasePresenter<MyUavContract.Model, MyUavContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * isRefresh is passed through untouched, so the view decides how to merge the new page.
     */
    fun getList(
        currentPage: Int,
        isRefresh: Boolean,
        zhuangt: String,
        searchKey: String
    ) {
        val map =
            HashMap<String, Any>()
        val userType = UserTypeUtils.getUserType()
        // The !! throws before any request is sent if UserTypeUtils returns null; the same value
        // also goes under "params".
        map["suoyqrlx"] = userType!!
        map["params"] = userType
        map["zhuangt"] = zhuangt
        map["searchKey"] = searchKey
        map["pagination"] = true
        map["limit"] = 10
        map["offset"] = currentPage
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/list",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(call: Response, msg: String) {
                    LogUtil.i("TAG", msg)
                    var bean: MyDroneBean =
                        GsonUtil.GsonToBean(msg, MyDroneBean::class.java)
                    if (bean.getRs()!!.isSucceed()) {
                        // A successful status with null or empty rows is reported exactly like a
                        // failed status.
                        if (bean.getRows() != null && bean.getRows()!!.size > 0) {
                            mRootView?.requestListSuccess(bean, isRefresh)
                        } else {
                            mRootView?.requestListFailed("未获取到数据!")
                        }
                    } else {
                        mRootView?.requestListFailed("未获取到数据!")
                    }
                }

                // Network errors produce the same message as an empty result, so the view cannot
                // tell them apart.
                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.requestListFailed("未获取到数据!")
                }

                override fun onComplete(msg: String?) {
                }
            })
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
