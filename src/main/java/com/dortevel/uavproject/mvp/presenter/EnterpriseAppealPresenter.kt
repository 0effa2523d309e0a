/*
 * Drives an appeal form that is guarded by a captcha and an SMS code. getImageCode and getUuid
 * fetch a captcha image with its uuid and a quote code, and pass them to the view. getCode sends
 * the phone number, uuid and typed captcha. On success it starts a 300-second resend countdown; on
 * failure it fetches a new captcha. mSubscribe is the only state shared between calls: it holds
 * the running countdown so that a restart can dispose the old one. upImage, getTools and validate
 * upload attachments, load the system list and then validate or submit the form. close finishes
 * the phone appeal screen.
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
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.ImageCodeBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.EnterpriseAppealContract
import com.dortevel.uavproject.mvp.ui.activity.PhoneNumberAppealActivity

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class EnterpriseAppealPresenter @Inject constructor(
    model: EnterpriseAppealContract.Model,
    rootView: EnterpriseAppealContract.View
) :
    BasePresenter<EnterpriseAppealContract.Model, EnterpriseAppealContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Disposable of the countdown currently running. onSubscribe sets it, and startTimeDown
     * disposes it before starting another.
     */
    private var mSubscribe: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Requests an SMS code. A null mUuid becomes the text "null" through toString, so it is still
     * sent.
     */
    fun getCode(mobile: String, mUuid: String?, icode: String) {
        val map = HashMap<Any, Any>()
        map["mobileNum"] = mobile
        map["uuid"] = mUuid.toString()
        map["icode"] = icode
        map["scene"] = "3"
        OkHttpManager.getInstance()
            .postJson("https://uom.caac.gov.cn/api/home/anon/sendSmsCode", map, object : CallBackUTF8() {
                override fun onSuccess(response: Response, msg: String) {
                    val response_sum = GsonUtil.GsonToBean(msg, ApiResponse::class.java)
                    if (response_sum.isSucces) {
                        startTimeDown()
                    } else {
                        // When the server rejects the request, a fresh captcha image is fetched
                        // first, then the server message is shown.
                        getImageCode()
                        ToastUtil.showLongToast(response_sum.msg)
                    }
                }

                override fun onComplete(msg: String) {
                }

                override fun onError(call: Call, e: IOException) {
                }
            })
    }

    /**
     * interval emits 0, 1, 2 … starting at once. take(301) keeps 0 through 300, and the map turns
     * these into 300, 299 … 0. The view therefore gets 301 showSendCode calls a second apart and
     * then endCountDown.
     */
    fun startTimeDown() {
        // Stops any earlier countdown so that two timers never update the view at once.
        if (mSubscribe != null) {
            mSubscribe!!.dispose()
        }
        // counts down from 300 seconds to 0
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(301)
            .map { aLong -> 300 - aLong }
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(object : Consumer<Disposable> {
                // Tells the view the countdown has begun, before the first tick arrives.
                override fun accept(disposable: Disposable) {
                    if (mRootView != null) {
                        (mRootView as EnterpriseAppealContract.View).startCountDown()
                    }
                }
            })
            .subscribe(object : Observer<Long> {
                // Shows the error text. endCountDown is not called on this path.
                override fun onError(e: Throwable) {
                    ToastUtil.showLongToast(e.toString())
                }

                override fun onComplete() {
                    if (mRootView != null) {
                        (mRootView as EnterpriseAppealContract.View).endCountDown()
                    }
                }

                // Runs on the main thread because of observeOn, so the view can update its widgets
                // directly.
                override fun onNext(aLong: Long) {
                    if (mRootView != null) {
                        (mRootView as EnterpriseAppealContract.View).showSendCode(aLong)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mSubscribe = d
                }
            })
    }

    /**
     * Fetches a captcha image. The image and its uuid reach the view together, and only when the
     * server reports success.
     */
    fun getImageCode() {
        OkHttpManager.getInstance()
            .get("https://uom.caac.gov.cn/api/captcha/anon/captchaImage", object : CallBackUTF8() {
                override fun onSuccess(response: Response, msg: String) {
                    val bean = GsonUtil.GsonToBean(msg, ImageCodeBean::class.java)
                    if (bean.isSucceed) {
                        mRootView?.imageCode(bean.getImg(), bean.getUuid())
                    }
                }

                override fun onError(call: Call, e: IOException) {
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     * Fetches a quote code and passes it to the view on success. Failures are ignored.
     */
    fun getUuid() {
        OkHttpManager.getInstance()
            .get("https://uom.caac.gov.cn/api/home/anon/quotecode/get", object : CallBackUTF8() {
                override fun onSuccess(response: Response, msg: String) {
                    val bean = GsonUtil.GsonToBean(msg, UuidBean::class.java)
                    if (bean.isSucceed) {
                        mRootView?.onUuid(bean.quotecode)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     * Uploads the file at img to a path built from uuid and suffix. imageCode is passed back
     * unchanged on success, so the caller can tell which image finished.
     */
    fun upImage(img: String?, uuid: String?, imageCode: Int, suffix: String) {
        val params = HashMap<Any, Any>()
        OkHttpManager.getInstance()
            .upLoadFile(
                "https://uom.caac.gov.cn/api/home/anon/upload/$uuid$suffix", params, img,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response, msg: String) {
                        val data = GsonUtil.GsonToBean(msg, UpImageData::class.java)
                        if (data.isSucceed) {
                            mRootView?.onUpImageSuccess(imageCode)
                        } else {
                            ToastUtil.showShortToast(data.msg)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {
                        ToastUtil.showShortToast(e.toString())
                    }

                    // Shows the completion message after every upload, in addition to any success
                    // or error handling.
                    override fun onComplete(msg: String) {
                        ToastUtil.showShortToast(msg)
                    }
                })
    }

    /**
     * Loads the list for the fixed business type with an empty search key. The view receives it
     * only when parsing yields a non-null list.
     */
    fun getTools() {
        val map = HashMap<Any, Any>()
        map["biztype"] = "EM_UOM_SYSTEM"
        map["searchKey"] = ""
        OkHttpManager.getInstance()
            .postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
                override fun onSuccess(response: Response, msg: String) {
                    val list = GsonUtil.GsonToList(msg, CertificateBean::class.java)
                    if (list != null) {
                        mRootView.onSystem(list)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                }

                override fun onComplete(msg: String) {

                }
            })
    }

    /**
     * isValidate picks one endpoint and the matching view callback. true validates and calls
     * onValidate; false submits and calls onSuccess. A server rejection shows the server message,
     * and a network failure shows a fixed toast.
     */
    fun validate(param: HashMap<String, String>, isValidate: Boolean) {
        val url = if (isValidate) {
            "https://uom.caac.gov.cn/api/home/anon/validate"
        } else {
            "https://uom.caac.gov.cn/api/home/anon/add"
        }
        OkHttpManager.getInstance().postJson(url, param, object : CallBackUTF8() {
            override fun onSuccess(response: Response, msg: String) {
                val bean = GsonUtil.GsonToBean(msg, BaseBean::class.java)
                if (bean.isSucceed) {
                    if (isValidate) {
                        mRootView?.onValidate()
                    } else {
                        mRootView?.onSuccess()
                    }
                } else {
                    ToastUtil.showShortToast(bean.msg)
                }
            }

            override fun onComplete(msg: String) {
            }

            override fun onError(call: Call, e: IOException) {
                ToastUtil.showShortToast("提交失败")
            }

        })
    }

    /**
     * Asks AppManager to finish PhoneNumberAppealActivity.
     */
    fun close() {
        mAppManager.killActivity(PhoneNumberAppealActivity::class.java)
    }
}
