/*
 * Runs a phone-based password reset over HTTP. getImageCode gives the view a captcha image and a
 * uuid, getCode asks for an SMS code, verifyCode checks that code, and verifyPhone sends the
 * phone, username and codes together. Each reply is parsed with GsonUtil and then either passed to
 * the view or shown as a toast. A successful SMS request starts a 300-second countdown whose
 * Disposable is stored in mSubscribe.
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
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.ImageCodeBean
import com.dortevel.uavproject.mvp.contract.ForgetPasswordTelContract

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

/**
 * 忘记密码电话
 */
@ActivityScope
class ForgetPasswordTelPresenter @Inject constructor(model: ForgetPasswordTelContract.Model, rootView: ForgetPasswordTelContract.View) :
    BasePresenter<ForgetPasswordTelContract.Model, ForgetPasswordTelContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Set in the countdown's onSubscribe and disposed at the top of startTimeDown; it stays null
     * until the first countdown starts.
     */
    private var mSubscribe: Disposable? = null


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Posts the five inputs and both password keys as JSON. If the BaseBean has isSucceed true,
     * onCheckSuccess is called on the view; otherwise its msg is toasted. Network errors and the
     * completion message are toasted as well.
     */
    fun verifyPhone(phone: String, name: String, code: String, iCode: String, uuid: String){
        val map = HashMap<Any, Any>()
        map["telephone"] = phone
        map["username"] = name
        map["tCode"] = code
        map["icode"] = iCode
        map["uuid"] = uuid
        map["password"] = ""
        map["rePassword"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/updatePassword",map,object : CallBackUTF8(){
            override fun onSuccess(response: Response?, result: String?) {
                val bean = GsonUtil.GsonToBean(result, BaseBean::class.java)
                if (bean.isSucceed){
                    mRootView?.onCheckSuccess()
                }else{
                    ToastUtil.showShortToast(bean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e.toString())
            }

            override fun onComplete(message: String?) {
                ToastUtil.showShortToast(message)
            }
        })
    }

    /**
     * A successful reply starts the countdown, and a failed one requests a new captcha and shows
     * the server message. Network errors and completion are ignored, so in those cases no
     * countdown starts and no message appears.
     */
    fun getCode(mobile: String, mUuid: String, mIcode: String) {
        val map = HashMap<Any, Any>()
        map["mobileNum"] = mobile
        map["uuid"] = mUuid
        map["icode"] = mIcode
        map["scene"] = "2"
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/sendSmsCode",map,object : CallBackUTF8(){
            override fun onSuccess(response: Response, utf8: String) {
                val response = GsonUtil.GsonToBean(utf8, ApiResponse::class.java)
                if (response.isSucces){
                    startTimeDown()
                }else{
                    getImageCode()
                    ToastUtil.showLongToast(response.msg)
                }
            }

            override fun onError(call: Call, e: IOException) {
            }

            override fun onComplete(msg: String) {
            }
        })
    }
    /**
     * Runs a countdown that ticks once a second, is bound to the view's lifecycle and delivers its
     * ticks on the main thread. The view gets startCountDown on subscription, showSendCode for
     * each remaining second and endCountDown at the end.
     */
    fun startTimeDown(){
        // Stops any earlier countdown so that a resend does not leave two timers updating the
        // view.
        mSubscribe?.dispose()
        // Example: interval emits 0, 1, 2 and so on once a second, starting at once. take(301)
        // stops after the value 300, and the map turns these into 300, 299 down to 0, so the view
        // gets 301 ticks over about five minutes before onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((300 + 1).toLong())
            .map { aLong -> 300 - aLong }
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle<Long>(mRootView))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                mRootView.startCountDown()
            }
            .subscribe(object : Observer<Long> {
                override fun onNext(aLong: Long) {
                    mRootView.showSendCode(aLong)
                }

                override fun onSubscribe(d: Disposable) {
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

    /**
     * Checks the SMS code for a mobile number. Success calls the same onCheckSuccess as
     * verifyPhone, a rejection toasts the server message, and network errors pass silently.
     */
    fun verifyCode(phone: String, code: String){
        val map = HashMap<Any, Any>()
        map["mobileNum"] = phone
        map["tcode"] = code
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/checkEcode",map,object : CallBackUTF8(){
            override fun onSuccess(response: Response?, result: String?) {
                val bean = GsonUtil.GsonToBean(result, BaseBean::class.java)
                if (bean.isSucceed){
                    mRootView?.onCheckSuccess()
                }else{
                    ToastUtil.showShortToast(bean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(message: String?) {
            }

        })
    }

    /**
     * Fetches a new captcha. Only a reply that parses as successful while a view is attached
     * reaches imageCode, so failures and network errors change nothing.
     */
    fun getImageCode(){
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/captcha/anon/captchaImage",object : CallBackUTF8(){
            override fun onSuccess(response: Response?, result: String?) {
                val bean = GsonUtil.GsonToBean(result, ImageCodeBean::class.java)
                if (bean.isSucceed){
                    mRootView?.let {
                        val img = bean.img
                        val uuid = bean.uuid
                        it.imageCode(img,uuid)
                    }
                }
            }

            override fun onComplete(message: String?) {

            }

            override fun onError(call: Call?, e: IOException?
            ) {
            }

        })
    }

}
