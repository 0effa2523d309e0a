/*
 * Drives the personal registration screen by sending each form check and the final sign-up request
 * to a remote service and passing the results to the view. Each method builds a HashMap body,
 * hands it with a CallBackUTF8 to the shared OkHttpManager instance, parses the reply with
 * GsonUtil, and then calls a method on mRootView or shows a toast; most handlers leave network
 * errors without any response. Some steps chain: a sent SMS code starts a 300-second countdown
 * whose Disposable is kept in mSubscribe, a failed send asks for a new captcha image, and
 * getAppletId leads into verifyIdentity and then verifyFace.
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
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.AppletIdBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.entity.ImageCodeBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.PersonageRegisterContract
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Built by Dagger once per activity scope; the model goes to BasePresenter, but the methods shown
 * here call OkHttpManager directly rather than going through it.
 */
@ActivityScope
class PersonageRegisterPresenter @Inject constructor(model: PersonageRegisterContract.Model, rootView: PersonageRegisterContract.View) :
    BasePresenter<PersonageRegisterContract.Model, PersonageRegisterContract.View>(model, rootView) {
    /**
     * These lateinit fields are filled by Dagger field injection after the constructor runs, so
     * they must not be read during construction.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Holds the current countdown subscription so that startTimeDown can dispose of an earlier one
     * before starting again; it stays null until the first countdown subscribes.
     */
    private var mSubscribe: Disposable? = null


    //获取uuid
    fun getUuid() {
        OkHttpManager.getInstance()
            .get(
                "https://uom.caac.gov.cn/api/home/anon/quotecode/get",
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        val bean = GsonUtil.GsonToBean(utf8, UuidBean::class.java)
                        // A reply whose isSucceed is false is dropped without telling the view, so
                        // onUuid is reached only on success.
                        if (bean.isSucceed) {
                            mRootView?.onUuid(bean.quotecode!!)
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                    }

                    override fun onComplete(msg: String?) {
                    }
                })
    }


    //判断手机号是否存在
    fun hasPhone(mobileNum: String, type: Int) {
        // The type argument is never sent; it is handed back to the view so that the view can tell
        // which field's check has answered.
        var map = HashMap<Any, Any>()
        map["mobileNum"] = mobileNum
        map["userType"] = "0"

        // Unlike the other checks, which use postJson, this request goes through
        // postJsonWithToken.
        OkHttpManager.getInstance()
            .postJsonWithToken(
                "https://uom.caac.gov.cn/api/uomUserRegister/anon/checkMobileNumExists",
                map,
                object :
                    CallBackUTF8() {
                    override fun onError(call: Call?, e: IOException?) {
                    }

                    override fun onSuccess(response: Response?, utf8: String?) {
                        var bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        // Success goes to verifyPhoneExists, and otherwise the server's msg goes
                        // to verifyPhoneExistsError; both carry the caller's type unchanged.
                        if (bean.isSucceed) {
                            mRootView?.verifyPhoneExists(type)
                        } else {
                            mRootView?.verifyPhoneExistsError(type, bean.msg)
                        }
                    }

                    override fun onComplete(msg: String?) {
                    }

                })
    }

    //验证图形验证码
    fun verifyGraphic(code: String, uuid: String?) {
        var map = HashMap<Any, Any>()
        map["icode"] = code
        // Calling toString on a null String? gives the text "null", so a missing uuid is still
        // sent as a field rather than left out.
        map["uuid"] = uuid.toString()
        OkHttpManager.getInstance()
            .postJson(
                "https://uom.caac.gov.cn/api/home/anon/checkIcode",
                map,
                object : CallBackUTF8() {
                    override fun onError(call: Call?, e: IOException?) {
                    }

                    override fun onSuccess(response: Response?, utf8: String?) {
                        var bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        // On failure only a toast is shown and the view gets no callback, so the
                        // view must not wait for one.
                        if (bean.isSucceed) {
                            mRootView?.verifyImgCode()
                        } else {
                            ToastUtil.showShortToast(bean.msg)
                        }
                    }

                    override fun onComplete(msg: String?) {
                    }

                })
    }

    //验证验证码
    fun verifyCode(phone: String, code: String) {
        var map = HashMap<Any, Any>()
        map["mobileNum"] = phone
        map["tcode"] = code
        // The type field is fixed to "register" for this code check.
        map["type"] = "register"
        OkHttpManager.getInstance()
            .postJson(
                "https://uom.caac.gov.cn/api/home/anon/checkEcode",
                map,
                object : CallBackUTF8() {
                    override fun onError(call: Call?, e: IOException?) {
                    }

                    override fun onSuccess(response: Response?, utf8: String?) {
                        var bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        if (bean.isSucceed) {
                            mRootView?.verifyCode()
                        } else {
                            ToastUtil.showShortToast(bean.msg)
                        }
                    }

                    override fun onComplete(msg: String?) {
                    }

                })
    }

    //获取图形验证码
    fun getImageCode() {
        OkHttpManager.getInstance()
            .get(
                "https://uom.caac.gov.cn/api/captcha/anon/captchaImage",
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        var bean = GsonUtil.GsonToBean(utf8, ImageCodeBean::class.java)
                        if (bean.isSucceed) {
                            // Hands the image payload and its uuid to the view, asserting that
                            // both are non-null.
                            mRootView?.imageCode(bean.img!!, bean.uuid!!)
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                    }

                    override fun onComplete(msg: String?) {
                    }

                })
    }


    //获取手机验证码
    fun getCode(mobile: String, mUuid: String?, icode: String) {
        var map = HashMap<Any, Any>()
        map["mobileNum"] = mobile
        map["uuid"] = mUuid.toString()
        map["icode"] = icode
        // The scene field is fixed to "0", and a null mUuid is sent as the text "null", as in
        // verifyGraphic.
        map["scene"] = "0"

        OkHttpManager.getInstance()
            .postJson(
                "https://uom.caac.gov.cn/api/home/anon/sendSmsCode",
                map,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response, utf8: String) {
                        // This reply is parsed into ApiResponse and read through its isSucces
                        // flag, not through BaseBean like the other checks.
                        var bean = GsonUtil.GsonToBean(utf8, ApiResponse::class.java)
                        if (bean.isSucces) {
                            startTimeDown()
                        } else {
                            // On failure a new captcha is requested before the toast, so the view
                            // receives a fresh image through imageCode.
                            getImageCode()
                            ToastUtil.showLongToast(bean.msg)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {

                    }

                    override fun onComplete(msg: String) {
                    }

                })

    }

    //验证码倒计时
    fun startTimeDown() {
        // Disposing of any running countdown first keeps two timers from calling showSendCode at
        // the same time.
        if (null != mSubscribe) {
            mSubscribe!!.dispose()
        }


        // interval(0, 1 s) emits 0 at once and then one value each second; take(301) keeps ticks 0
        // to 300, and the map turns them into 300 down to 0, so the tick five seconds in shows
        // 295.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(301)
            .map(object : Function<Long, Long> {
                override fun apply(aLong: Long): Long {
                    return 300 - aLong
                }
            })
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .doOnSubscribe(object : Consumer<Disposable?> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable?) {
                    // Runs once, when the stream is subscribed, before the first tick reaches
                    // showSendCode.
                    mRootView!!.startCountDown()
                }
            })
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // This is the handle that the next call to startTimeDown disposes of.
                    mSubscribe = d
                }

                override fun onNext(number: Long) {

                    mRootView?.showSendCode(number)
                }


                override fun onError(e: Throwable) {
                    ToastUtil.showLongToast(e.toString())
                }

                // Disposing of the stream does not call onComplete, so endCountDown runs only when
                // the count reaches 0 naturally.
                override fun onComplete() {
                    if (mRootView != null) mRootView!!.endCountDown() //倒计时结束

                }
            })
    }


    //上传图片
    fun upImage(img: String?, uuid: String?, imageCode: Int, suffix: String) {

        // The form map stays empty; the target is named only by the path built from uuid and
        // suffix, and a null uuid becomes the text "null" in that template.
        val map = HashMap<Any, Any>()

        OkHttpManager.getInstance()
            .upLoadFile("https://uom.caac.gov.cn/api/home/anon/upload/$uuid$suffix",
                map,
                img,
                object : CallBackUTF8() {

                    override fun onError(call: Call?, e: IOException?) {
                        ToastUtil.showShortToast(e.toString())
                    }

                    override fun onSuccess(response: Response?, utf8: String?) {
                        var bean = GsonUtil.GsonToBean(utf8, UpImageData::class.java)
                        if (bean.isSucceed) {
                            // imageCode is not sent; it is handed back so that the view knows
                            // which picture finished uploading.
                            mRootView?.onUpImageSuccess(imageCode)
                        } else {
                            ToastUtil.showShortToast(bean.msg)
                        }
                    }

                    override fun onComplete(msg: String?) {
                        // Any message delivered to onComplete is shown as a toast as well as the
                        // success or error handling above.
                        ToastUtil.showShortToast(msg)
                    }

                })
    }

    //后台验证是否存在该证件号
    fun verifyCertifiNum(certNum: String, type: Int) {
        // Mirrors hasPhone for certificate numbers, sending the same fixed userType but through
        // postJson, and echoing type to the view.
        var map = HashMap<Any, Any>()
        map["certNum"] = certNum
        map["userType"] = "0"

        OkHttpManager.getInstance()
            .postJson(
                "https://uom.caac.gov.cn/api/uomUserRegister/anon/checkCertNumExists",
                map,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        var bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        if (bean.isSucceed) {
                            mRootView?.verifyCertifiNum(type)
                        } else {
                            mRootView?.verifyCertifiNumError(type, bean.msg)
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                    }

                    override fun onComplete(msg: String?) {
                    }

                })
    }

    //获取证件类型
    fun getCertificate() {
        val map = HashMap<Any, Any>()
        map["biztype"] = "EM_UOM_ZHENGJLX"
        map["searchKey"] = ""

        OkHttpManager.getInstance()
            .postJson(
                "https://uom.caac.gov.cn/api/home/anon/enumData/list", map,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        // The reply is parsed as a list of CertificateBean, and a null result is
                        // ignored without any message.
                        var bean = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                        if (bean != null) {
                            mRootView?.onCertificateData(bean)
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                    }

                    override fun onComplete(msg: String?) {
                    }

                })


    }

    //校验证件有效期
    fun verifyIdentity(userName: String, certNo: String, certEffDate: String, certExpDate: String) {
        var map = HashMap<Any, Any>()
        map["userName"] = userName
        map["certNo"] = certNo
        map["certEffDate"] = certEffDate
        map["certExpDate"] = certExpDate

        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/home/anon/checkCertDate",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    var bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    if (bean.isSucceed) {
                        // On success the chain moves straight to verifyFace with the same name and
                        // number; the two dates take no further part.
                        verifyFace(userName, certNo)
                    } else {
                        ToastUtil.showShortToast(bean.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    //获取AppletId
    fun getAppletId(
        userName: String,
        certNo: String,
        certEffDate: String,
        certExpDate: String
    ) {
        var map = HashMap<Any, Any>()
        // The name and certificate number are passed through EncodeUtils.base64Encode and then
        // base64Encode2String before being sent, in the same way as in verifyFace.
        val userName1 =
            EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val certNum1 = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNo))
        map["userName"] = userName1
        map["certNo"] = certNum1

        OkHttpManager.getInstance()
            .postJson("https://uom.caac.gov.cn/api/wx/anon/cacheUserInfo",
                map,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        var bean = GsonUtil.GsonToBean(utf8, AppletIdBean::class.java)
                        if (bean.isSucceed) {
                            // The view gets data first, and then verifyIdentity runs, so one call
                            // can start up to three requests in sequence, each only after the
                            // previous one succeeds.
                            mRootView?.onAppletId(bean.data!!)
                            verifyIdentity(userName, certNo, certEffDate, certExpDate)
                        } else {
                            ToastUtil.showShortToast(bean.msg)
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                    }

                    override fun onComplete(msg: String?) {
                    }
                })
    }

    //人脸验证
    fun verifyFace(userName: String, certNum: String) {
        var map = HashMap<Any, Any>()
        val userName1 =
            EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val certNum1 = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNum))
        map["userName"] = userName1
        map["certNum"] = certNum1

        OkHttpManager.getInstance()
            .postJson("https://uom.caac.gov.cn/api/home/anon/faceDetectState",
                map,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        var bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        // Success is decided here by code being equal to 4 rather than by
                        // isSucceed; any other code goes to verifyFaceError.
                        if (bean.code == 4) {
                            mRootView?.verifyFaceSuccess()
                        } else {
                            mRootView?.verifyFaceError()
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                    }

                    override fun onComplete(msg: String?) {
                    }
                })
    }

    //注册
    fun register(
        loginName: String, passWord: String, mobileNum: String, tcode: String,
        email: String, icode: String, userType: String,
        uuid: String, userName: String, userSex: String, certType: String,
        certNum: String, addrArea: String, addrDetail: String, remark: String,
        country: String, birthday: String, ethnic: String, certEffDate: String,
        certExpDate: String
    ) {

        var map = HashMap<Any, Any>()
        map["loginName"] = loginName
        // Only the password passes through the EncodeUtils pair; every other field is sent as
        // given.
        var pas1 = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(passWord))
        map["passWord"] = pas1
        map["mobileNum"] = mobileNum
        map["tcode"] = tcode
        map["email"] = email
        map["icode"] = icode
        map["userType"] = userType
        map["uuid"] = uuid
        map["userName"] = userName
        map["userSex"] = userSex
        map["certType"] = certType
        // When certType is "0" the remark key is absent from the body altogether, rather than sent
        // empty.
        if (!certType.equals("0")) {
            map["remark"] = remark
        }
        map["certNum"] = certNum
        map["addrArea"] = addrArea
        map["addrDetail"] = addrDetail
        map["country"] = country
        map["birthday"] = birthday
        map["ethnic"] = ethnic
        map["certEffDate"] = certEffDate
        map["certExpDate"] = certExpDate

        // The logged copy drops only the passWord key; every other field, including tcode and
        // certNum, is written to the log.
        LogUtil.i("TAG", map.filterKeys { it != "passWord" }.toString())

        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/uomUserRegister/anon/register",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    var bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    if (bean.isSucceed) {
                        ToastUtil.showShortToast("注册成功")
                        mRootView?.registerSuccess()
                    } else {
                        // registerError is called both for a rejected reply and for an IOException
                        // in onError, so the view is told of either failure.
                        mRootView?.registerError()
                        ToastUtil.showShortToast(bean.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.registerError()
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Adds nothing to BasePresenter.onDestroy; the countdown is tied to the view's lifecycle
     * separately, in startTimeDown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    //获取国籍列表
    fun getNation() {
        val map = HashMap<Any, Any>()
        // These query fields are fixed for every nationality request; the view passes nothing in.
        map["tableName"] = "MD_BASE_NATIONALITY"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false

        // Like hasPhone, this uses postJsonWithToken rather than postJson.
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/home/anon/baseData/data/list",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    // Writes the whole raw reply body to the log before parsing.
                    LogUtil.i("TAG", "ddd" + utf8)


                    var bean = GsonUtil.GsonToBean(utf8, CountryDataBean::class.java)
                    // A null bean or a missing rs shows nothing at all; otherwise rs.code equal to
                    // 0 decides success instead of isSucceed, and rows is asserted non-null.
                    if (bean != null && bean.rs != null) {
                        if (bean.rs.code == 0) {
                            mRootView?.onNationData(bean.rows!!)
                        } else {
                            ToastUtil.showShortToast(bean.rs.msg)
                        }
                    }


                }

                override fun onError(call: Call?, e: IOException?) {
                    // Unlike most handlers in this class, a network failure here is shown to the
                    // user as a toast of the exception message.
                    ToastUtil.showShortToast(e?.message)
                }

                // Any message delivered to onComplete is also shown as a toast.
                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                }

            })
    }


}
