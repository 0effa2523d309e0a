/*
 * Drives a verification screen that fetches an image captcha, sends an SMS code once the user has
 * typed that captcha, runs a five-minute resend countdown, and then checks the SMS code the user
 * enters. Each request goes through the shared OkHttpManager instance, and results reach the view
 * through mRootView callbacks. The uuid delivered with the captcha image is what getCode must send
 * with the typed captcha. A rejected SMS request loads a new captcha. mSubscribe keeps the
 * countdown subscription so that a new countdown can cancel the old one.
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
import com.dortevel.uavproject.mvp.contract.ForgetGestureContract.Model
import com.dortevel.uavproject.mvp.contract.ForgetGestureContract.View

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
class ForgetGesturePresenter @Inject constructor(model: Model, rootView: View) :
    BasePresenter<Model, View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Handle of the running countdown, set in onSubscribe and null until the first countdown
     * starts; startTimeDown disposes it before starting another timer.
     */
    private var mSubscribe: Disposable? = null

    /**
     * 获取验证码
     */
    fun getImageCode() {
        // The reply is parsed into ImageCodeBean, and only a successful one reaches the view,
        // carrying the image data and the uuid that the later SMS request must send.
        OkHttpManager.getInstance().get(
            "https://uom.caac.gov.cn/api/captcha/anon/captchaImage",
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    val imageCodeBean =
                        GsonUtil.GsonToBean(result, ImageCodeBean::class.java)
                    if (imageCodeBean.isSucceed()) {
                        mRootView?.imageCode(
                            imageCodeBean.img,
                            imageCodeBean.uuid
                        )
                    }
                }

                override fun onComplete(msg: String?) {}
                override fun onError(call: Call?, e: IOException?) {}
            })
    }

    /**
     * 手机获取验证码
     */
    fun getCode(mobile: String, mUuid: String, icode: String) {
        // Request body for the SMS send: the phone number plus the captcha uuid and the captcha
        // text typed for it, with scene sent as the fixed value "5".
        val map: MutableMap<Any, Any> = HashMap()
        map["mobileNum"] = mobile
        map["uuid"] = mUuid
        map["icode"] = icode
        map["scene"] = "5"
        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/home/anon/sendSmsCode",
            map as Map<String?, Any>?,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response, result: String) {
                    val sendSMSBean =
                        GsonUtil.GsonToBean(result, ApiResponse::class.java)
                    // A failed send fetches a new captcha before showing the server message, so
                    // the user types against a fresh image and uuid.
                    if (sendSMSBean.isSucces()) {
                        startTimeDown()
                    } else {
                        getImageCode()
                        ToastUtil.showLongToast(sendSMSBean.msg)
                    }
                }

                override fun onComplete(msg: String) {}
                override fun onError(call: Call, e: IOException) {}
            })
    }

    /**
     * 开始倒计时
     */
    fun startTimeDown() {
        // Cancel any earlier timer first so that two countdowns never update the view at once.
        if (mSubscribe != null) {
            mSubscribe!!.dispose()
        }
        // Ticks once a second, starting at once; take(301) with map(300 - n) emits 300, 299, …
        // down to 0, so the view sees the seconds left, and onComplete follows the 0 tick about
        // 300 seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(5 * 60L + 1)//设置循环次数
            .map { aLong -> 5 * 60 - aLong }
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mRootView.startCountDown() }
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(disposable: Disposable) {
                    mSubscribe = disposable
                }

                override fun onNext(aLong: Long) {
                    mRootView?.showSendCode(aLong)
                }

                override fun onError(throwable: Throwable) {
                    ToastUtil.showLongToast(throwable.toString())
                }

                override fun onComplete() {
                    mRootView?.endCountDown()
                }
            })
    }

    /**
     * 验证验证码是否正确
     */
    fun verifyPhoneCode(code: String) {
        val map: MutableMap<Any, Any> = HashMap()
        map["dcode"] = code
        // The check is sent with the user's token, and only the typed SMS code is in the body.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/persionalInformation/verifyTelephoneCode",
            map as Map<String?, Any>?,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    val verityBean = GsonUtil.GsonToBean(result, BaseBean::class.java)
                    if (verityBean.isSucceed) {
                        mRootView?.verifySuccess()
                    } else {
                        ToastUtil.showLongToast(verityBean.msg)
                        // A server rejection shows its message and then calls verifyError; a
                        // network failure below calls verifyError without a toast.
                        mRootView?.verifyError()
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.verifyError()
                }

                override fun onComplete(mag: String?) {}

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
