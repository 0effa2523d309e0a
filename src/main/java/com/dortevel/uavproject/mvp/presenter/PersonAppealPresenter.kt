/*
 * Drives the phone-number appeal screen by sending HTTP requests through OkHttpManager and turning
 * each JSON reply, parsed with GsonUtil, into a call on the contract's view. Independent requests
 * fetch the image captcha, the quote code and the certificate types, and upload images. getCode
 * starts a five-minute resend countdown when the send succeeds. The identity check is a fixed
 * chain: getAppletId on success calls verifyIdentity, which on success calls verifyFace, and a
 * network failure in any link calls onError on the view. validate either checks or submits the
 * form depending on its flag, and close ends the appeal activity.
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
import com.dortevel.uavproject.entity.AppletIdBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.ImageCodeBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.PersonAppealContract
import com.dortevel.uavproject.mvp.ui.activity.PhoneNumberAppealActivity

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
class PersonAppealPresenter @Inject
constructor(model: PersonAppealContract.Model, rootView: PersonAppealContract.View) :
    BasePresenter<PersonAppealContract.Model, PersonAppealContract.View>(model, rootView) {
    // These fields are injected after the constructor runs, so these lateinit properties are not
    // yet set during construction.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    // Holds the running countdown subscription so startTimeDown can dispose it before starting
    // another one, which keeps two timers from driving the view at once.
    private var mSubscribe: Disposable? = null

    /**
     * 发送短信
     */
    fun getCode(mobile: String, mUuid: String?, icode: String) {
        // scene is always sent as the same fixed value, and uuid goes through a string template,
        // so a null mUuid is sent as the text "null".
        var map = HashMap<String, String>()
        map["mobileNum"] = mobile
        map["uuid"] = "$mUuid"
        map["icode"] = icode
        map["scene"] = "3"
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/sendSmsCode",
            map, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    var result = GsonUtil.GsonToBean(utf8, ApiResponse::class.java)
                    // Only a successful send starts the countdown; on failure a fresh image
                    // captcha is requested and the server's message is shown.
                    if (result.isSucces()) {
                        startTimeDown()
                    } else {
                        getImageCode()
                        ToastUtil.showLongToast(result.getMsg())
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * 开启倒计时
     */
    fun startTimeDown() {
        // Cancels any earlier countdown so that sending again restarts the timer from the top.
        mSubscribe?.dispose()
        //总计五分钟倒计时，五分钟过期，每一秒钟+1
        Observable.interval(0, 1, TimeUnit.SECONDS).take(301)
            .map { aLong -> 300 - aLong }
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle<Number>(mRootView))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> mRootView?.startCountDown() }
            .subscribe(object : Observer<Number> {
                // The disposable is stored as soon as the subscription starts, so a later
                // startTimeDown can cancel this timer even while it is still running.
                override fun onSubscribe(d: Disposable) {
                    mSubscribe = d
                }

                // Receives the values 300 down to 0. take(301) lets interval emit 0 to 300, with
                // the first value arriving immediately, and the map subtracts each one from 300,
                // so the sixth tick (interval value 5) shows 295.
                override fun onNext(aLong: Number) {
                    mRootView?.showSendCode(aLong.toLong())
                }

                // An error ends the stream without endCountDown being called; only the toast is
                // shown.
                override fun onError(e: Throwable) {
                    ToastUtil.showLongToast(e.toString())
                }

                // Runs once the 0 tick has been delivered, about 300 seconds after subscribing;
                // the null check keeps a detached view from being called.
                override fun onComplete() {
                    if (mRootView != null) {
                        mRootView?.endCountDown()
                    }
                }
            })

    }

    // On success this passes the view the image together with its uuid. An unsuccessful reply or a
    // network error leaves the view unchanged.
    fun getImageCode() {
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/captcha/anon/captchaImage", object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                var bean = GsonUtil.GsonToBean(utf8, ImageCodeBean::class.java)
                if (bean.isSucceed()) {
                    mRootView?.imageCode(bean.img, bean.uuid)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    // Fetches a quote code and passes it to the view through onUuid; failures are silent.
    fun getUuid() {
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/quotecode/get", object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                var bean = GsonUtil.GsonToBean(utf8, UuidBean::class.java)
                if (bean.isSucceed()) {
                    mRootView?.onUuid(bean.quotecode)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    // imageCode is not sent to the server. It is passed back through onUpImageSuccess so the
    // caller can tell which upload finished.
    fun upImage(img: String?, uuid: String?, imageCode: Int, suffix: String) {
        // uuid and suffix are joined with no separator, so uuid ab and suffix _2 end the path in
        // ab_2; a null uuid becomes the text null.
        val url = "https://uom.caac.gov.cn/api/home/anon/upload/$uuid$suffix"
        val map = HashMap<String, String>()
        OkHttpManager.getInstance().upLoadFile(url, map, img, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                var result = GsonUtil.GsonToBean(utf8, UpImageData::class.java)
                if (result.isSucceed()) {
                    mRootView?.onUpImageSuccess(imageCode)
                } else {
                    ToastUtil.showShortToast(result.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast("$e")
            }

            override fun onComplete(msg: String?) {
                ToastUtil.showShortToast(msg)
            }

        })

    }

    /**
     * 校验||提交申请
     */
    fun validate(param: MutableMap<String, String>, isValidate: Boolean) {
        // The flag picks both the endpoint and the view callback: true checks the form and calls
        // onValidate, while false submits it and calls onSuccess.
        var url = if (isValidate) "https://uom.caac.gov.cn/api/home/anon/validate" else "https://uom.caac.gov.cn/api/home/anon/add"
        OkHttpManager.getInstance().postJson(url, param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                var result = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (result.isSucceed()) {
                    if (isValidate) {
                        mRootView?.onValidate()
                    } else {
                        mRootView?.onSuccess()
                    }
                } else {
                    ToastUtil.showShortToast(result.msg)
                }
            }

            // A network failure shows the same submit-failed toast in both validate and submit
            // modes.
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast("提交失败")
            }

            override fun onComplete(msg: String?) {
            }

        })
    }

    fun getCertificate() {
        var map = HashMap<String, String>()
        map["biztype"] = "EM_UOM_ZHENGJLX"
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list",map,object : CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                // The reply is parsed as a bare list of CertificateBean rather than a wrapped
                // response, and the view is called only when parsing yields a non-null list.
                GsonUtil.GsonToList(utf8, CertificateBean::class.java)?.let {
                    mRootView?.onCertificateData(it)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }

        })
    }

    /**
     *关闭当前界面
     */
    fun close() {
        //关闭申诉界面
        mAppManager.killActivity(PhoneNumberAppealActivity::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 缓存用户并获取AppletID
     */
    fun getAppletId(userName: String, certNo: String, certEffDate: String, certExpDate: String) {
        // First link of the identity chain: the name and the certificate number are each passed
        // through base64Encode and then base64Encode2String before being sent.
        var map = HashMap<String, String>()
        var name = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        var certNumber = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNo))
        map["userName"] = name
        map["certNo"] = certNumber
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/wx/anon/cacheUserInfo",
            map, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    var result = GsonUtil.GsonToBean(utf8, AppletIdBean::class.java)
                    // Only after the applet id reaches the view does the chain continue, passing
                    // on the original, unencoded arguments.
                    if (result.isSucceed()) {
                        mRootView?.onAppletId(result.data)
                        //是否校验成功
                        verifyIdentity(userName, certNo, certEffDate, certExpDate)
                    } else {
                        // Each link reports failure through onError, so the view hears of a
                        // failure whichever step it came from.
                        mRootView?.onError()
                        ToastUtil.showShortToast(result.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.onError()
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * 信息是否校验成功
     */
    fun verifyIdentity(userName: String, certNo: String, certEffDate: String, certExpDate: String) {
        // Second link: the four values are sent as given, without the encoding the other two links
        // apply, and through postJsonWithToken rather than postJson.
        var map = HashMap<String, String>()
        map["userName"] = userName
        map["certNo"] = certNo
        map["certEffDate"] = certEffDate
        map["certExpDate"] = certExpDate
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/checkCertDate",
            map, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    GsonUtil.GsonToBean(utf8, BaseBean::class.java).run {
                        if (isSucceed()) {
                            // Success moves on to the face check with the same unencoded name and
                            // number.
                            verifyFace(userName, certNo)
                        } else {
                            mRootView?.onError()
                            ToastUtil.showShortToast(msg)
                        }
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.onError()
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * 验证人脸是否可用
     */
    fun verifyFace(userName: String, certNum: String) {
        var map = HashMap<String, String>()
        // Encoded the same way as in getAppletId, but here the number goes under the key certNum,
        // not certNo.
        var name = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        var certNumber = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNum))
        map["userName"] = name
        map["certNum"] = certNumber
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/faceDetectState",
            map, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    GsonUtil.GsonToBean(utf8, BaseBean::class.java).run {
                        // Unlike the other replies, success here is decided by the response code
                        // being exactly 4 rather than by isSucceed(); any other code goes to
                        // verifyFaceError.
                        if (code == 4) {
                            mRootView?.verifyFaceSuccess()
                        } else {
                            mRootView?.verifyFaceError()
                        }
                    }
                }

                // A network error here is reported to the view, as in the earlier links of the
                // chain.
                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.onError()
                }

                override fun onComplete(msg: String?) {
                }

            })
    }


}
