/*
 * Drives a phone-change flow with three requests and a countdown. getImageCode fetches a captcha
 * image and uuid and gives them to the view only when the reply reports success. getCode posts the
 * number, that uuid and the typed image code to ask for an SMS code; success starts a countdown,
 * and failure fetches a new captcha and shows the server message. changePhone posts the number,
 * both codes and the uuid with the token and reports success or error. mSubscribe holds the
 * running countdown, so starting a new one disposes the old.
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
import com.dortevel.uavproject.mvp.contract.ChangeTelContract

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

@ActivityScope
class ChangeTelPresenter
@Inject
constructor(model: ChangeTelContract.Model, rootView: ChangeTelContract.View) :
    BasePresenter<ChangeTelContract.Model, ChangeTelContract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager : AppManager
    @Inject
    lateinit var mApplication : Application
    @Inject
    lateinit var mErrorHandler : RxErrorHandler
    @Inject
    lateinit var mImageLoader : ImageLoader
    // Null until the first countdown subscribes; startTimeDown disposes it before starting
    // another, so at most one countdown updates the view.
    private var mSubscribe: Disposable? = null

    fun getImageCode() {
        OkHttpManager.getInstance().get(
            "https://uom.caac.gov.cn/api/captcha/anon/captchaImage",
            object : CallBackUTF8() {
                // Only a succeeded bean reaches the view; on failure or IOException the previously
                // shown captcha and uuid stay in place.
                override fun onSuccess(response: Response?, utf8: String?) {
                    val bean = GsonUtil.GsonToBean(utf8, ImageCodeBean::class.java)
                    if (bean.isSucceed) {
                        mRootView?.imageCode(bean.img,bean.uuid)
                    }
                }

                override fun onComplete(msg: String?) {

                }

                override fun onError(call: Call?, e: IOException?) {

                }

            }
        )

    }

    fun changePhone(phone: String,tCode : String,pCode : String,uuid : String){
        val url = "https://uom.caac.gov.cn/api/persionalInformation/updateTelephoneOrEmail"
        val map = HashMap<Any,Any>()
        // The caller's tCode and pCode go under these keys unchanged, and type is always sent as
        // "0" from this method.
        map["phoneOrEmail"] = phone
        map["tCode"] = tCode
        map["pCode"] = pCode
        map["uuid"] = uuid
        map["type"] = "0"
        OkHttpManager.getInstance().postJsonWithToken(
            url,
            map,
            object : CallBackUTF8(){
                override fun onComplete(msg: String?) {
                }

                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.onChangeError()
                }

                override fun onSuccess(response: Response?, utf8: String?) {
                    val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    // The server's msg is toasted for both outcomes, before the view is told which
                    // one it was.
                    ToastUtil.showShortToast(bean.msg)
                    if (bean.isSucceed()){
                        mRootView?.onChangeSuccess()
                    } else {
                        mRootView?.onChangeError()
                    }
                }

            }
        )
    }

    // Because mUuid is nullable and toString is called on it, a null uuid is sent as the text
    // "null".
    fun getCode(mobile : String,mUuid : String?, icode : String){
        val url = "https://uom.caac.gov.cn/api/home/anon/sendSmsCode"
        val map = HashMap<Any,Any>()
        map.put("mobileNum",mobile)
        map.put("uuid",mUuid.toString())
        map.put("icode",icode)
        map.put("scene","4")
        // Unlike changePhone, this request uses postJson, not the token-carrying post, and scene
        // is always "4".
        OkHttpManager.getInstance().postJson(
            url,
            map,
            object : CallBackUTF8(){
                override fun onComplete(msg: String?) {

                }

                // A transport failure is ignored: no countdown starts and no new captcha is
                // fetched.
                override fun onError(call: Call?, e: IOException?) {

                }

                override fun onSuccess(response: Response?, utf8: String?) {
                    val response = GsonUtil.GsonToBean(utf8,ApiResponse::class.java)
                    // A success starts the countdown; otherwise a new captcha is requested and the
                    // server msg is shown as a long toast.
                    if (response.isSucces) {
                        startTimeDown()
                    } else {
                        getImageCode()
                        ToastUtil.showLongToast(response.msg)
                    }

                }

            }
        )
    }

    fun startTimeDown() {
        if (mSubscribe != null) {
            mSubscribe!!.dispose()
        }
        // interval emits 0,1,2… one second apart with no initial delay; take(301) keeps 301 values
        // and the map turns them into 300 - aLong, so the view sees 300 at aLong 0 down to 0 at
        // aLong 300, five minutes apart. Work runs on the io scheduler, results arrive on the main
        // thread, the stream is bound to the view's lifecycle, and startCountDown is called on
        // subscription, before the first showSendCode.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(301)
            .map { aLong -> 301 - 1 - aLong }
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mRootView.startCountDown() }
            .subscribe(object : Observer<Long> {
                // Kept so the next startTimeDown call can dispose this countdown.
                override fun onSubscribe(d: Disposable) {
                    mSubscribe = d
                }

                override fun onNext(aLong: Long) {
                    mRootView.showSendCode(aLong)
                }

                // An error shows the throwable's text, and endCountDown is not called on this
                // path.
                override fun onError(e: Throwable) {
                    ToastUtil.showLongToast(e.toString())
                }

                // Reached only after all 301 ticks have been emitted, so the view learns that the
                // wait is over.
                override fun onComplete() {
                    mRootView?.endCountDown()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
