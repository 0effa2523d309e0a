/*
 * Loads the user's licence list for the licence screen with one token-authenticated POST and
 * reports either the rows or a failure to the view. getLicense names a list definition, sends an
 * empty sort-field array, and logs the raw body before parsing it with GsonUtil. A network error
 * and a response that is not marked succeeded both end in the same argument-less onError, so the
 * view cannot tell them apart.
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
import com.dortevel.uavproject.entity.MyLicenseBean
import com.dortevel.uavproject.mvp.contract.MyLicenseContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response

@ActivityScope
class MyLicensePresenter @Inject constructor(model: MyLicenseContract.Model, rootView: MyLicenseContract.View) : BasePresenter<MyLicenseContract.Model, MyLicenseContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getLicense() {

        val params = HashMap<Any, Any>()
        params["sortFields"] = "[]"
        params["defineName"] = "UOM_L_UOM_CAOKY_ZHIZXX_LIST"
        // Offset 0 with limit 10 asks only for the first ten rows, and no method here requests
        // later pages.
        params["offset"] = 0
        params["limit"] = 10
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/billList/excute", params, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {
                LogUtil.i("TAG", utf8)
                val licenseBean = GsonUtil.GsonToBean(utf8, MyLicenseBean::class.java)

                // The comparison with true treats a null rs, or a null isSucceed, as failure, so
                // both reach onError instead of throwing.
                if (licenseBean.rs?.isSucceed == true) {
                    mRootView?.onSuccess(licenseBean.rows)
                } else {
                    mRootView?.onError()
                }

            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onError()
            }

            override fun onComplete(msg: String?) {
            }
        })
    }


}
