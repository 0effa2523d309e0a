/*
 * Requests the technical-support table from the remote base-data list endpoint and reports the
 * outcome to the bound view. getTechnicalSupport builds a JSON query map and posts it through
 * OkHttpManager with a CallBackUTF8. The callback parses the UTF-8 reply with GsonUtil into a
 * TechnicalSupportBean. A zero status code with at least one row reaches
 * requestTechnicalSupportSuccess. A missing or nonzero code, an empty row list or a transport
 * error all end in requestTechnicalSupportFailed with the same fixed message, and onComplete does
 * nothing.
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
import com.dortevel.uavproject.entity.TechnicalSupportBean
import com.dortevel.uavproject.mvp.contract.TechnicalSupportContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response

@ActivityScope
class TechnicalSupportPresenter @Inject constructor(model: TechnicalSupportContract.Model, rootView: TechnicalSupportContract.View) :
    BasePresenter<TechnicalSupportContract.Model?, TechnicalSupportContract.View?>(
        model,
        rootView
    ) {
    /**
     * These lateinit fields are filled by Dagger member injection after the constructor runs, so
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getTechnicalSupport() {
        // The keys are sent verbatim as JSON request fields. stopflag and pagination go out as a
        // number and a boolean, not as strings.
        val map = HashMap<Any, Any>()
        map["tableName"] = "MD_BASE_TEL"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false
        OkHttpManager.getInstance()!!
            .postJsonWithToken(
                "https://uom.caac.gov.cn/api/home/anon/baseData/data/list",
                map,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        LogUtil.i("getTechnicalSupport", utf8)
                        val technicalSupportBean =
                            GsonUtil.GsonToBean(utf8, TechnicalSupportBean::class.java)
                        val returnStatus = technicalSupportBean.rs
                        // The null check comes first because the status code may be absent from
                        // the reply. For example, code 0 passes, while code 1 or a missing code
                        // fails.
                        if (null == returnStatus.code || returnStatus.code != 0) {
                            // mRootView is nullable, so the ?. call does nothing when no view is
                            // attached.
                            mRootView?.requestTechnicalSupportFailed("未获取到数据!")
                            return
                        }
                        // Rows are checked separately, so a status of 0 with null or zero rows
                        // still counts as a failure.
                        if (technicalSupportBean.rows == null || technicalSupportBean.rows.size <= 0) {
                            mRootView?.requestTechnicalSupportFailed("未获取到数据!")
                            return
                        }
                        mRootView?.requestTechnicalSupportSuccess(technicalSupportBean)
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        // The IOException is dropped, and the view receives only the same fixed
                        // message as for a bad reply.
                        mRootView?.requestTechnicalSupportFailed("未获取到数据!")
                    }

                    override fun onComplete(msg: String?) {}
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
