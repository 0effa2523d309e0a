/*
 * Loads one page of a server-side list and reports the outcome to the view. getPerformance posts a
 * fixed query as JSON with the login token and parses the reply into
 * CertificateTheoreticalQualificationBean. The success flag nested in rs decides whether rows go
 * to onSuccess or onError is called. A network failure also calls onError, so an attached view
 * always hears back once the request completes or fails.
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
import com.dortevel.uavproject.entity.CertificateTheoreticalQualificationBean
import com.dortevel.uavproject.mvp.contract.CertificateTheoreticalQualificationContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class CertificateTheoreticalQualificationPresenter @Inject
constructor(model: CertificateTheoreticalQualificationContract.Model, rootView: CertificateTheoreticalQualificationContract.View) :
    BasePresenter<CertificateTheoreticalQualificationContract.Model?, CertificateTheoreticalQualificationContract.View?>(model, rootView) {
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

    fun getPerformance() {
        val parameter: MutableMap<String, Any> = HashMap()
        // The map holds this as a String, so the JSON body carries the two-character text "[]"
        // rather than an array.
        parameter["sortFields"] = "[]"
        parameter["defineName"] = "UOM_L_UOM_CAOKY_LLHGZ_GR"
        // With offset 0 and limit 10 only the first ten rows are requested, and no later page is
        // fetched anywhere here.
        parameter["offset"] = 0
        parameter["limit"] = 10

        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/billList/excute",
            parameter, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.i("TAG", utf8)
                    val theoreticalQualificationBean =
                        GsonUtil.GsonToBean(
                            utf8,
                            CertificateTheoreticalQualificationBean::class.java
                        )
                    // The flag is read from rs, not from the bean's top level as in the other
                    // presenters, so the rows and the status come from different parts of the
                    // reply.
                    if (theoreticalQualificationBean.rs.isSucceed) {
                        if (mRootView != null) mRootView!!.onSuccess(theoreticalQualificationBean.rows)
                    } else {
                        if (mRootView != null) mRootView!!.onError()
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    if (mRootView != null) mRootView!!.onError()
                }

                // Completion is ignored, because both outcomes are already reported to the view.
                override fun onComplete(msg: String?) {
                }
            })
    }

}
