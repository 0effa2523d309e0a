/*
 * Fetches the stored license signature and uploads a new signature file, both through the
 * OkHttpManager singleton with string responses parsed by GsonUtil. getLicenseSignature posts an
 * empty JSON body and hands signbase to the view on success. upSign passes a file path to
 * upLoadFile and calls back into the view only when the parsed result reports success.
 */
package com.dortevel.uavproject.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.LicenseSignatureBean
import com.dortevel.uavproject.mvp.contract.MySignContract
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class MySignPresenter @Inject constructor(model: MySignContract.Model, rootView: MySignContract.View) :
    BasePresenter<MySignContract.Model?, MySignContract.View?>(model, rootView) {

    var id = ""

    fun getLicenseSignature() {
        val params = HashMap<Any, Any>()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/getSign",
            params, object : CallBackUTF8() {
                override fun onSuccess(call: Response, response: String) {
                    val bean = GsonUtil.GsonToBean(response, LicenseSignatureBean::class.java)
                    // A non-success flag and a transport error both end in the same parameterless
                    // onError call, so the view gets no reason for the failure.
                    if (bean.isSucceed()) {
                        mRootView?.onLicenseSignature(bean.signbase)
                    } else {
                        mRootView?.onError()
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    mRootView?.onError()
                }

                override fun onComplete(msg: String?) {
                }
            })
    }

    /**
     * file is a path string handed to upLoadFile with an empty parameter map. Only a successful
     * parsed BaseBean triggers a view callback, so a failed result or a transport error leaves the
     * view without any notification.
     */
    fun upSign(file: String) {
        val params = HashMap<Any, Any>()
        OkHttpManager.getInstance().upLoadFile("https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/saveSign",
            params, file, object : CallBackUTF8() {

                override fun onSuccess(call: Response, response: String) {
                    val bean = GsonUtil.GsonToBean(response, BaseBean::class.java)
                    if (bean.isSucceed()) {
                        mRootView?.onUpSignSuccess()
                    }
                }

                override fun onComplete(msg: String?) {

                }

                override fun onError(call: Call, e: IOException) {

                }
            })
    }

}
