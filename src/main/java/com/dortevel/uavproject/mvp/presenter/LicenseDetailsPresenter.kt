/*
 * Presenter for a license details screen that posts JSON requests with a token through the shared
 * OkHttpManager, parses each reply body with Gson into a response bean and hands the result to the
 * view. Each method builds a new parameter map, starts one asynchronous request and reports back
 * only through view callbacks, using mRootView?. so nothing is called once the view reference is
 * null. The signing flow spreads across several calls: getSignatureSignature returns signed data
 * with its input, getLicenseSignature fetches a stored signature, upSign uploads a signature file
 * for a record id and getSignatureVerify checks a signature value.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.AddressEnBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.LicenseDetailsBean
import com.dortevel.uavproject.entity.LicenseSignatureBean
import com.dortevel.uavproject.entity.SignatureSignatureBean
import com.dortevel.uavproject.mvp.contract.LicenseDetailsContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response

@ActivityScope
class LicenseDetailsPresenter @Inject
constructor(model: LicenseDetailsContract.Model, rootView: LicenseDetailsContract.View) : BasePresenter<LicenseDetailsContract.Model, LicenseDetailsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    // Loads the detail view of one bill; viewName and triggerOrigin are fixed, while verifyCode is
    // sent only when it is non-empty, so both null and "" leave the key out of the request.
    fun getData(defineCode:String,billCode:String,verifyCode:String?){
        val params: MutableMap<Any, Any?> = HashMap()
        params["defineCode"] = defineCode
        params["billCode"] = billCode
        params["viewName"] = "view"
        params["triggerOrigin"] = "PC"
        if (!TextUtils.isEmpty(verifyCode))
        // TextUtils.isEmpty returned false, so verifyCode is non-null here and the !! cannot
        // throw.
        params["verifyCode"] = verifyCode!!
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/bill/view/get",  params, object : CallBackUTF8(){
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onError()
            }
            override fun onComplete(utf8: String?) {

            }

            override fun onSuccess(response: Response?, utf8: String?) {
                // The body is assumed to parse to a LicenseDetailsBean; a null or unparseable body
                // would fail here instead of reaching onError.
                val bean = GsonUtil.GsonToBean(utf8,LicenseDetailsBean::class.java)
                // Only a reply flagged isSucceed passes its data to the view; any other parsed
                // reply is reported exactly like a network failure.
                if (bean.isSucceed){
                    mRootView?.onSuccess(bean.data)
                }else{
                    mRootView?.onError()
                }
            }

        })
    }
    // Sends s as certData together with a fixed certName to be signed.
    fun getSignatureSignature(s: String) {
        val params: MutableMap<Any, Any?> = HashMap()
        params["certData"] = s
        params["certName"] = "民用无人驾驶航空器操控员执照"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomSignInfo/sign",  params, object : CallBackUTF8(){
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onError()
            }
            override fun onComplete(utf8: String?) {

            }

            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8,SignatureSignatureBean::class.java)
                if (bean.isSucceed){
                    // The original input s goes back with the signed result, so the view can match
                    // the two without keeping its own copy.
                    mRootView?.onSignatureSignature(bean.data,s)
                }else{
                    mRootView?.onError()
                }
            }

        })
    }
    // The record key is sent as upper-case "ID", unlike the lower-case "id" that upSign sends.
    fun getLicenseSignature(id: String) {
        val params: MutableMap<Any, Any?> = HashMap()
        params["ID"] = id
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/getSign", params, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onError()
            }

            override fun onComplete(utf8: String?) {
            }

            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, LicenseSignatureBean::class.java)
                if (bean.isSucceed) {
                    // The signature is read from the bean's signbase field instead of a data
                    // field.
                    mRootView?.onLicenseSignature(bean.signbase)
                } else {
                    mRootView?.onError()
                }
            }

        })
    }

    // The id travels as a form parameter beside the uploaded file; on success the view gets
    // onUpSignSuccess, which carries no payload.
    fun upSign(file: String,mId:String) {
        val params: MutableMap<Any, Any?> = HashMap()
        params["id"] = mId
        // Network failures and unsuccessful responses are shown as a toast and reported to the
        // view through onError.
        OkHttpManager.getInstance().upLoadFile("https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/saveSign",params,file,object : CallBackUTF8(){
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast("签名上传失败")
                mRootView?.onError()
            }

            override fun onComplete(utf8: String?) {

            }

            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (bean.isSucceed) {
                   mRootView?.onUpSignSuccess()
                } else {
                    // The server's own msg is shown, so the wording of this toast depends on the
                    // reply.
                    ToastUtil.showShortToast(bean.msg)
                    mRootView?.onError()
                }
            }
        })
    }
    // Kotlin's toString on a null String? gives the text "null", so a null name is sent as diz =
    // "null" rather than leaving the key out.
    fun getEnClass(ryjbxxdjid:String?,name:String?,name1:String?){
        val params: MutableMap<Any, Any?> = HashMap()
        params["ryjbxxdjid"] = ryjbxxdjid.toString()
        params["diz"] = name.toString()
        params["diz_en"] = name1.toString()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/getLicenseLevelByReyuanid", params, object : CallBackUTF8() {
            // Network failures here are ignored; the view gets no callback and waits without an
            // error.
            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(utf8: String?) {
            }
            override fun onSuccess(response: Response?, utf8: String?) {
                // A null parse result falls through without a view callback or a saved value.
                val bean = GsonUtil.GsonToBean(utf8, AddressEnBean::class.java)
                if (bean != null) {
                    // Keep the raw response for later use
                    UserPreHelper.setGradeAddress(utf8)
                    // The raw body is stored before the view callback runs, so preferences already
                    // hold the new value when onLicenseDJ is handled.
                    mRootView?.onLicenseDJ(bean)
                }
            }

        })
    }
    // Asks the server to verify signValue against certData; only a successful result reaches the
    // view, while failures and network errors give no callback.
    fun getSignatureVerify(certData: String, signValue: String) {
        val params: MutableMap<Any, Any?> = HashMap()
        params["certData"] = certData
        params["signValue"] = signValue
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomSignInfo/verify", params, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(utf8: String?) {
            }

            override fun onSuccess(response: Response?, utf8: String?) {
                // Logs the whole reply body under the tag getSignatureVerify.
                Log.d("getSignatureVerify", "onSuccess utf8 = " + utf8)
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // There is no else branch, so a failed verification produces no view callback.
                if (bean.isSucceed){
                    mRootView?.onVerifySuccess()
                }
            }

        })
    }

}
