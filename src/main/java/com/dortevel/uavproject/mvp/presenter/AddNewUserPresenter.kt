/*
 * Drives a registration screen by sending each field check and captcha step to a remote service
 * and reporting the result to the view. Most methods build a small key-value body, send it through
 * OkHttpManager with a CallBackUTF8, parse the UTF-8 reply with GsonUtil, then call one view
 * method on success or show a toast or error callback otherwise. getCode links two flows: a
 * successful SMS send starts the countdown, and a refused one fetches a fresh image captcha. The
 * countdown subscription is the only mutable state, held in mSubscribe so that a repeat send
 * cancels the running timer first.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.dortevel.commonsdk.entity.ApiResponse
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.EncodeUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.ImageCodeBean
import com.dortevel.uavproject.mvp.contract.AddNewUserContract

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * The injected fields below are filled by member injection after construction, so they must not be
 * read from the constructor.
 */
@ActivityScope
class AddNewUserPresenter @Inject constructor(model: AddNewUserContract.Model, rootView: AddNewUserContract.View) :
        BasePresenter<AddNewUserContract.Model, AddNewUserContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application
    /**
     * Handle of the running countdown: null until the first startTimeDown subscription, then
     * replaced on each restart.
     */
    private var mSubscribe: Disposable?=null

    /*获取图片验证码*/
    fun getImageCode() {
        // A GET with no parameters. The reply carries an image and a uuid, and that uuid is what
        // getCode and verifyGraphic later send so the typed code is matched to this image. Network
        // errors are ignored, so the view keeps its previous image.
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/captcha/anon/captchaImage", object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onSuccess(response: Response?, utf8: String?) {
                val mData = GsonUtil.GsonToBean(utf8, ImageCodeBean::class.java)
                // The view is updated only when the reply reports success; otherwise nothing is
                // shown.
                if (mData.isSucceed) {
                    mRootView?.imageCode(mData!!.img, mData!!.uuid)
                }
            }

            override fun onComplete(msg: String?) {

            }

        })
    }

    /*获取短信验证码*/
    fun getCode(mobile: String, mUuid: String?, icode: String) {
        val map = HashMap<Any, Any>()
        map["mobileNum"] = mobile
        // toString on a nullable uuid turns null into the text "null", so a missing captcha uuid
        // is still sent as a value rather than left out.
        map["uuid"] = mUuid.toString()
        map["icode"] = icode
        map["scene"] = "0"//注册
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/sendSmsCode", map, object : CallBackUTF8() {

            override fun onSuccess(response: Response, utf8: String) {
                val response = GsonUtil.GsonToBean(utf8, ApiResponse::class.java)
                // On success the resend timer starts. On failure a new image captcha is fetched
                // before the server message is shown, so the user retries against a fresh image.
                if (response.isSucces)
                    startTimeDown()
                else {
                    getImageCode()
                    ToastUtil.showLongToast(response.msg)
                }
            }

            override fun onComplete(msg: String) {

            }

            override fun onError(call: Call, e: IOException) {

            }
        })
    }

    /*判断用户名是否存在*/
    fun hasUser(userName: String, type: Int) {
        val map = HashMap<Any, Any>()
        map["loginName"] = userName
        // type is not sent; it is only handed back to the view with the result.
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/uomUserRegister/anon/checkLoginNameExists", map, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {
                val mData = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (mData.isSucceed)
                    mRootView?.verifyUserExists(type)
                else
                    mRootView?.verifyUserError(type, mData.msg)
            }

            override fun onError(call: Call?, e: IOException?) {
                // Only the transport error text is toasted; the view gets no callback on this
                // path.
                ToastUtil.showSuccessGou(e?.message.toString())
            }

            override fun onComplete(msg: String?) {

            }

        })
    }

    /*判断手机号是否已存在*/
    fun hasPhone(mobileNum: String, userType: Int) {
        val map = HashMap<Any, Any>()
        map["mobileNum"] = mobileNum
        // userType goes in as an Int, unlike the string values used in the other bodies.
        map["userType"] = userType
        // Unlike the other checks, this one goes through postJsonWithToken. A refusal only shows a
        // toast, and transport errors are silent.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomUserRegister/anon/checkMobileNumExists", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val mData = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (mData.isSucceed)
                    mRootView?.verifyPhoneExists()
                else
                    ToastUtil.showSuccessGou(mData.msg)
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /*校验密码*/
    fun verifyPassword(password: String, type: Int) {
        val map = HashMap<Any, Any>()
        // The password is Base64-encoded, and that text is Base64-encoded again. For example, "ab"
        // becomes "YWI=" and then "WVdJPQ==".
        val s = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(password))
        map["passWord"] = s
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/uomUserRegister/anon/checkWeakPassword", map, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {
                val mData = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (mData.isSucceed)
                    mRootView?.verifyPassword(type)
                else
                    mRootView?.verifyPasswordError(type, mData.msg)
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showSuccessGou(e?.message.toString())
            }

            override fun onComplete(msg: String?) {

            }

        })
    }

    /*校验短信验证码*/
    fun verifyCode(phone: String, code: String) {
        val map = HashMap<Any, Any>()
        map["mobileNum"] = phone
        map["tcode"] = code
        // Fixed to register, matching the registration scene used when getCode sends the SMS.
        map["type"] = "register"
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/checkEcode", map, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {
                val mData = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (mData.isSucceed)
                    mRootView?.verifyCode()
                else
                    ToastUtil.showSuccessGou(mData.msg)
            }


            override fun onError(call: Call?, e: IOException?) {


            }

            override fun onComplete(msg: String?) {

            }
        })
    }

    /*校验图形验证码*/
    fun verifyGraphic(code: String, uuid: String?) {
        val map = HashMap<Any, Any>()
        map["icode"] = code
        map["uuid"] = uuid.toString()
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/checkIcode", map, object : CallBackUTF8() {

            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onSuccess(response: Response?, utf8: String?) {

                val mData = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (mData.isSucceed)
                    mRootView?.verifyImgCode()
                else
                    ToastUtil.showSuccessGou(mData.msg)

            }

            override fun onComplete(msg: String?) {

            }

        })
    }

    /*倒计时*/
    fun startTimeDown() {
        // Disposing the previous subscription first means a second send restarts the count,
        // instead of running two timers that both write to the view.
        if (mSubscribe != null)
            mSubscribe?.dispose()
        // interval emits 0, 1, 2 and so on, starting immediately. take(301) with map 300 - n
        // yields 300, 299 down to 0, so the view sees a five-minute count that ends at 0 before
        // onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((60 * 5 + 1).toLong())
                .map { aLong -> 60 * 5 - aLong }
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mRootView.startCountDown() }
                .subscribe(object : Observer<Long> {
                    override fun onNext(aLong: Long) {

                        mRootView?.showSendCode(aLong)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Stored so the next startTimeDown call can cancel this timer.
                        mSubscribe = d
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showLongToast(e.toString())
                    }

                    // Reached only after the 0 tick, about 300 seconds after subscribing, and not
                    // when the timer is disposed early.
                    override fun onComplete() {

                        if (mRootView != null)
                            mRootView?.endCountDown()
                    }
                })

    }

    /**
     * Only delegates to the base class; the countdown is tied to the view lifecycle instead.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
