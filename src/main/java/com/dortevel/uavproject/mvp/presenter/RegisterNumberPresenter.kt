/*
 * Loads statistics rows for a fragment's view. getData posts a fixed list query with the
 * token-carrying JSON call and parses the UTF-8 body into StatisticsDataBean. When rs.code is 0,
 * it hands the rows to onStatisticData. Other codes, transport errors and the completion message
 * appear only as short toasts, so the view is called only with successful data.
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
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.StatisticsDataBean
import com.dortevel.uavproject.mvp.contract.RegisterNumberContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@FragmentScope
class RegisterNumberPresenter @Inject constructor(model: RegisterNumberContract.Model, rootView: RegisterNumberContract.View) :
    BasePresenter<RegisterNumberContract.Model, RegisterNumberContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * getData returns nothing; results leave only through the callback object passed below.
     */
    fun getData() {
        val map: MutableMap<Any, Any?> = HashMap()
        map["tableName"] = "MD_QR_REPORTS_DATA"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/list",
                map,
                object : CallBackUTF8() {
                    override fun onSuccess(
                        response: Response,
                        utf8: String
                    ) {
                        val bean =
                            GsonUtil.GsonToBean(utf8, StatisticsDataBean::class.java)
                        // A null bean or a missing rs ends the callback silently, with no view
                        // call and no toast.
                        if (bean != null && bean.rs != null) {
                            // Only code 0 counts as success; any other code, such as 1, shows
                            // rs.msg and leaves the view untouched.
                            if (bean.rs.code == 0) {
                                mRootView?.onStatisticData(bean.rows)
                            } else {
                                ToastUtil.showShortToast(bean.rs.msg)
                            }
                        }
                    }

                    override fun onError(
                        call: Call,
                        e: IOException?
                    ) {
                        // The exception parameter is nullable, and the safe call passes null as
                        // the toast text when it is absent.
                        ToastUtil.showShortToast(e?.message)
                    }

                    override fun onComplete(msg: String) {
                        // The completion message gets its own toast, separate from the data or
                        // error handling above.
                        ToastUtil.showShortToast(msg)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
