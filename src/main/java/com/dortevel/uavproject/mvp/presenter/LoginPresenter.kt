/*
 * Runs the login screen's network flow: it fetches an image captcha, requests SMS codes, logs in
 * by account password or by phone code, then loads the user's profile and stores the token and
 * profile through UserPreHelper. Each captcha reply gives the view an image, a uuid and a type
 * tag, and the view sends that uuid and the typed answer back to getCode or getAccountCode. When a
 * code request succeeds, a five-minute countdown starts. When it fails, a new captcha is fetched.
 * A successful login stores the token, starts getUserInfo and tells the view at once. Both
 * countdowns keep their subscription in mSubscribe, so starting one cancels whichever was running.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.dortevel.commonsdk.entity.ApiResponse
import com.dortevel.commonsdk.entity.LoginBean
import com.dortevel.commonsdk.entity.user.UserDataBean
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.EncodeUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.ImageCodeBean
import com.dortevel.uavproject.entity.PhoneLoginBean
import com.dortevel.uavproject.mvp.contract.LoginContract

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class LoginPresenter @Inject
constructor(model: LoginContract.Model, rootView: LoginContract.View) : BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
    // These fields are set by field injection after the constructor has run, so they must not be
    // read during construction; lateinit throws if they are read before that.
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mImageLoader: ImageLoader
    @Inject lateinit var mAppManager: AppManager
    // Holds the subscription of whichever countdown started last; each start method disposes it
    // first and then overwrites it in onSubscribe.
    private var mSubscribe: Disposable?=null
    private var mSubscribe2:Disposable?=null

    // The type is passed to the view unchanged. Inside this class, 1 is sent after a failed
    // account SMS request and 2 after a failed mobile SMS request. A network error or an
    // unsuccessful reply reaches the view in no way.
    fun getImageCode(type: Int){
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/captcha/anon/captchaImage",object :CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                //0验证码 1登录 2获取验证码
                val bean = GsonUtil.GsonToBean(utf8, ImageCodeBean::class.java)
                // Only a successful reply is forwarded; its uuid must come back with the user's
                // answer as the "uuid" field of the SMS request.
                if (bean.isSucceed){
                    mRootView?.imageCode(bean.img,bean.uuid,type)
                }
            }

            override fun onComplete(msg: String?) {

            }

            override fun onError(call: Call?, e: IOException?) {

            }
        })
    }

    fun accountLogin(userName:String,passWord:String,dcode: String){
        val map = HashMap<String,Any>()
        // The user name and password each go through base64Encode and then base64Encode2String;
        // the "encrypted" flag tells the server that these fields are encoded.
        val username = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val password = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(passWord))
        map["username"] = username
        map["pwd"] = password
        map["dcode"] = dcode
        map["tenant"] = "__default_tenant__"
        map["encrypted"] ="true"
        // extInfo is sent as a nested map whose only entry is an empty loginPath.
        val extMap = HashMap<String,String>()
        extMap["loginPath"] = ""
        map["extInfo"] = extMap
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/usernameLogin",map,object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, LoginBean::class.java)
                // Only code 0 counts here, while phoneLogin also accepts 201. The token is saved
                // before getUserInfo runs, but that call is asynchronous, so loginSuccess reaches
                // the view before the profile fields are in UserPreHelper.
                if (bean.code == 0) {
                    UserPreHelper.setToken(bean.token)
                    ToastUtil.showShortToast("登录成功")
                    getUserInfo(bean.token)
                    mRootView?.loginSuccess()
                }else{
                    mRootView?.loginError()
                    ToastUtil.showShortToast(bean.msg)
                }
            }

            override fun onComplete(msg: String?) {
                // The body is parsed as a LoginBean only so its msg can be shown; a parse failure
                // is just printed, and loginError is called in either case.
                try {
                    val bean = GsonUtil.GsonToBean(msg, LoginBean::class.java)
                    ToastUtil.showShortToast(bean.msg)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                mRootView?.loginError()
            }

            override fun onError(call: Call?, e: IOException?) {
                // The exception's text is shown to the user as a long toast.
                ToastUtil.showLongToast(e.toString())
                mRootView?.loginError()
            }
        })
    }

    // Requests an SMS code by user name; icode is the user's answer to the captcha named by mUuid.
    // Success starts the second countdown, and failure fetches a new captcha with type 1 so the
    // user can try again with a new uuid. Network errors are silent.
    fun getAccountCode(username:String, mUuid: String, icode: String){
        val map = HashMap<String,Any>()
        map["username"] = username
        map["uuid"] = mUuid
        map["icode"] = icode
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/sendSmsCodeByUserName",map,object : CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, ApiResponse::class.java)
                if (bean.isSucces){
                    startTimeDown2()
                }else{
                    getImageCode(1)
                    ToastUtil.showLongToast(bean.msg)
                }
            }

            override fun onComplete(msg: String?) {

            }

            override fun onError(call: Call?, e: IOException?) {

            }
        })
    }


    //验证码登陆
    fun phoneLogin(username:String?,telephone:String, code:String){
        val map = HashMap<String,Any>()
        // A null user name is sent as an empty string, so the key is always present.
        if (username!=null){
            map["username"] = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(username))
        }else{
            map["username"] = ""
        }
        // The phone number is encoded the same way as the user name, while the SMS code in dcode
        // is sent as typed.
        map["telephone"] = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(telephone))
        map["dcode"] = code
        map["tenant"] = "__default_tenant__"
        map["encrypted"] = "true"
        map["loginType"] = "APP"

        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/login",map,object :CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                LogUtil.i("TAG",utf8)
                if (utf8 != null) {
                    // The reply's shape is chosen by the presence of any '[' character, even one
                    // inside a message text. For example, {"code":0,"token":"t"} takes the
                    // LoginBean branch, while a reply holding a JSON array takes the
                    // PhoneLoginBean branch.
                    if (!utf8.contains("[")){
                        val bean = GsonUtil.GsonToBean(utf8, LoginBean::class.java)
                        if (bean != null){
                            //如果登录成功
                            if (bean.code==0||bean.code==201){
                                UserPreHelper.setToken(bean.token)
                                ToastUtil.showShortToast("登录成功")
                                getUserInfo(bean.token)
                                mRootView?.loginSuccess()
                            }else{
                                ToastUtil.showShortToast(bean.msg)
                                mRootView?.loginError()
                            }
                        }
                    }else{
                        val bean = GsonUtil.GsonToBean(utf8, PhoneLoginBean::class.java)
                        if (bean != null){
                            // loginError is sent first in both cases, so the view gets it even
                            // when it is then handed bean.data through loginChoose.
                            mRootView?.loginError()
                            if (bean.code == 0){
                                mRootView?.loginChoose(bean.data)
                            }else{
                                ToastUtil.showShortToast(bean.msg)
                            }
                        }
                    }
                }
            }

            override fun onComplete(msg: String?) {
                try {
                    val bean = GsonUtil.GsonToBean(msg, LoginBean::class.java)
                    // If the parsed msg is null, the fixed fallback text is shown instead.
                    ToastUtil.showLongToast(bean.msg ?: "登录失败")
                }catch (e:Exception){
                    e.printStackTrace()
                }
                mRootView?.loginError()
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast("登录失败")
                mRootView?.loginError()
            }
        })
    }

    // Posts an empty body with the token attached. On code 0 it stores the raw JSON, then the id,
    // name, nickname and telephone from data. Any other code shows the message, and network errors
    // are silent.
    fun getUserInfo(token:String){
        val map = HashMap<String,Any>()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/persionalInformation/getPersonalInformationDetail",token,map,object : CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                LogUtil.i("TAG",utf8)
                val bean = GsonUtil.GsonToBean(utf8, UserDataBean::class.java)
                if (bean.code == 0){
                    UserPreHelper.setUserData(utf8)
                    UserPreHelper.setUserId(bean.data.id)
                    UserPreHelper.setUserName(bean.data.name)
                    UserPreHelper.setUserNickName(bean.data.nickname)
                    UserPreHelper.setUserPhoneNumber(bean.data.telephone)
                }else{
                    ToastUtil.showShortToast(bean.msg)
                }
            }

            override fun onComplete(msg: String?) {

            }

            override fun onError(call: Call?, e: IOException?) {

            }
        })
    }

    // Requests an SMS code for a mobile number with scene "1". Success starts the first countdown
    // and calls getCodeSuccess. Failure calls getCodeError and fetches a new captcha with type 2.
    // Unlike getAccountCode, a network error here also calls getCodeError.
    fun getCode(mobile:String, mUuid: String, icode: String){
        val map = HashMap<String,Any>()
        map["mobileNum"] = mobile
        map["uuid"] = mUuid
        map["icode"] = icode
        map["scene"] = "1"
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/sendSmsCode",map,object : CallBackUTF8(){
            override fun onSuccess(response: Response, utf8: String) {
                LogUtil.i("TAG",utf8)
                val bean = GsonUtil.GsonToBean(utf8, ApiResponse::class.java)
                if (bean.isSucces){
                    startTimeDown()
                    mRootView?.getCodeSuccess()
                } else{
                    mRootView?.getCodeError()
                    getImageCode(2)
                    ToastUtil.showLongToast(bean.msg)
                }
            }

            override fun onComplete(msg: String) {

            }

            override fun onError(call: Call, e: IOException) {
                mRootView?.getCodeError()
            }
        })
    }

    // Emits 301 values, one per second starting at once, each equal to 300 minus the tick index.
    // For example, tick 0 gives 300, tick 3 gives 297 and tick 300 gives 0, after which onComplete
    // calls endCountDown. The lifecycle binding ends the stream along with the view.
    fun startTimeDown(){
        // Disposing first keeps a restart from running two timers that feed the same view; a
        // disposed countdown never reaches onComplete, so its end callback is not called.
        mSubscribe?.dispose()
        Observable
                .interval(0, 1, TimeUnit.SECONDS)//时间间隔
                .take((60 * 5 +1).toLong())//重复次数，60为一分钟
                .map { aLong -> 5 * 60 - aLong } // 需要倒计时的秒数等于5*60-aLong，aLong是已经执行的次数
                .subscribeOn(Schedulers.io())
                .compose<Any>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    mRootView?.startCountDown()
                }
                .subscribe(object : Observer<Any>{
                    override fun onNext(t: Any) {
                        mRootView?.showSendCode(t as Long)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Kept so that the next start of either countdown can cancel this one.
                        mSubscribe = d
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showLongToast(e.toString())
                    }

                    override fun onComplete() {
                        if (mRootView != null) {
                            mRootView?.endCountDown()
                        }
                    }

                })
    }

    // Same 300-to-0 countdown as startTimeDown, but it reports through the view's second set of
    // countdown callbacks. Because it disposes and overwrites the same mSubscribe, starting it
    // stops a running first countdown without calling endCountDown.
    fun startTimeDown2(){
        mSubscribe?.dispose()
        Observable
                .interval(0, 1, TimeUnit.SECONDS)//时间间隔
                .take((60 * 5 +1).toLong())//重复次数，60为一分钟
                .map { aLong -> 5 * 60 - aLong } // 需要倒计时的秒数等于5*60-aLong，aLong是已经执行的次数
                .subscribeOn(Schedulers.io())
                .compose<Any>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    mRootView?.startCountDown2()
                }
                .subscribe(object: Observer<Any>{
                    override fun onComplete() {
                        if (mRootView != null) {
                            mRootView?.endCountDown2()
                        }
                    }

                    override fun onNext(t: Any) {
                        mRootView?.showSendCode2(t as Long)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mSubscribe = d
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showLongToast(e.toString())
                    }

                })
    }

    // Fetches a file name as plain text. A body equal to the hard-coded string, a null body or a
    // body containing "errmsg" is ignored, and anything else goes to hasVersion. For example,
    // "1.6.0" is forwarded while "1.5.0" is dropped. Network errors are silent.
    fun checkVersion(){
        val map = HashMap<String,String>()
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/get/app/download/filename",map,object :CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                if ("1.5.0"!=utf8&&null!=utf8&&!utf8.contains("errmsg")){
                    LogUtil.e("download",utf8)
                    mRootView?.hasVersion(utf8)
                }
            }

            override fun onComplete(msg: String?) {

            }

            override fun onError(call: Call?, e: IOException?) {

            }
        })
    }

    // Applies the same filter to the returned download URL, then passes the given versionName with
    // that URL to updateDialog.
    fun getAppDownloadUrl(versionName:String){
        val map = HashMap<String,String>()
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/get/app/download/url",map,object :CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                if ("1.5.0"!=utf8&&null!=utf8&&!utf8.contains("errmsg")){
                    LogUtil.e("download",utf8)
                    mRootView?.updateDialog(versionName, utf8)
                }
            }

            override fun onComplete(msg: String?) {

            }

            override fun onError(call: Call?, e: IOException?) {

            }
        })
    }

    fun getAllAddress(){

    }

}
