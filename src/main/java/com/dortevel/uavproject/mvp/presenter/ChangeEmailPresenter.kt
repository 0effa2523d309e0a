/*
 * Runs the change-email flow: it fetches an image captcha, asks the server to email a verification
 * code, runs a 300-second resend countdown, and then submits the new address. Calls depend on
 * order. getImageCode supplies a uuid that the view must pass back to getEmailCode and changeEmail
 * along with the typed captcha. A successful getEmailCode starts startTimeDown, which reports the
 * seconds left to the view and signals start and end. mSubscribe holds the current countdown, so a
 * restart replaces the old timer instead of running two. Server messages are shown as toasts
 * through ToastUtil.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.ImageCodeBean
import com.dortevel.uavproject.mvp.contract.ChangeEmailContract

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ChangeEmailPresenter
@Inject
constructor(model: ChangeEmailContract.Model, rootView: ChangeEmailContract.View)
    : BasePresenter<ChangeEmailContract.Model, ChangeEmailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    // This field is set in onSubscribe of the countdown observer and disposed at the start of
    // startTimeDown, so only one timer updates the view at a time.
    private var mSubscribe: Disposable? = null
    /**
     * 获取图形验证码
     */
    fun getImageCode() {
        // The captcha is fetched with a plain GET and no token. On success the view receives the
        // image data and the uuid. A reply that is not a success, or a network error, leaves the
        // view unchanged.
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/captcha/anon/captchaImage", object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, ImageCodeBean::class.java)
                if (bean.isSucceed) {
                    mRootView?.imageCode(bean.img, bean.uuid)
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    /**
     * 获取邮箱验证码  code 为图形验证码, uuid 为图形验证码接口返回数据, email 为邮箱
     */
    fun getEmailCode(email: String, code: String, uuid: String) {
        val params = HashMap<String, String>()
        params["email"] = email
        // icode carries the captcha text the user typed, and uuid ties it to the image the server
        // issued.
        params["icode"] = code
        params["uuid"] = uuid
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/sendEmailCodeNum", params,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        if (bean.isSucceed) {
                            startTimeDown()
                        } else {
                            // When the server refuses to send the code, a new captcha is requested
                            // and the server message is shown, so the user can retry with a new
                            // image.
                            getImageCode()
                            ToastUtil.showLongToast(bean.msg)
                        }
                    }

                    override fun onComplete(msg: String?) {
                    }

                    override fun onError(call: Call?, e: IOException?) {
                    }
                })
    }

    /**
     * 300 秒倒计时, 每秒回调剩余秒数
     */
    fun startTimeDown() {
        mSubscribe?.dispose()
        // The countdown is built as follows: interval emits 0, 1, 2 and so on, the first value at
        // once and then one per second. take(301) keeps 0 through 300, and map turns each tick t
        // into 300 - t. So tick 0 shows 300, tick 299 shows 1, and tick 300 shows 0, after which
        // the stream completes about 300 seconds after it starts.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(301)
                .map { aLong -> 300 - aLong }
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        mRootView.startCountDown()
                    }
                }).subscribe(object : Observer<Long> {
                    override fun onNext(aLong: Long) {
                        mRootView.showSendCode(aLong)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mSubscribe = d
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showLongToast("" + e.toString())
                    }

                    // This runs after the final value 0 has been delivered and tells the view that
                    // the countdown is over.
                    override fun onComplete() {
                        if (mRootView != null)
                            mRootView.endCountDown()
                    }
                })
    }


    fun changeEmail(email: String, tCode: String, pCode: String, uuid: String) {
        val params = HashMap<String, String>()
        // The new email goes in the phoneOrEmail field, and type is fixed to "1" for this call.
        // tCode, pCode and uuid come from the earlier captcha and code steps.
        params["phoneOrEmail"] = email
        params["tCode"] = tCode
        params["pCode"] = pCode
        params["uuid"] = uuid
        params["type"] = "1"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/persionalInformation/updateTelephoneOrEmail", params, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // The server's msg is shown as a toast in both outcomes, before the view is told
                // which outcome it was.
                ToastUtil.showShortToast(bean.msg)
                if (bean.isSucceed) {
                    mRootView.onChangeSuccess()
                } else {
                    mRootView.onChangeError()
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
                // A transport failure calls onChangeError without any toast, because no server
                // message exists here.
                mRootView?.onChangeError()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
