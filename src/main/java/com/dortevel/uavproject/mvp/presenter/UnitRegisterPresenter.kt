/*
 * Drives a registration screen by sending form input to remote JSON endpoints through the shared
 * OkHttpManager and turning each reply into a View callback or a toast. Each method builds a
 * parameter map and posts it, or issues a GET. It then parses the reply text with GsonUtil into a
 * bean, and that bean's success flag or code picks the branch. Transport errors are ignored except
 * in verificationLegal and register. getAppletId, verifyIdentity and verifyFace form a chain that
 * stops at the first rejected step. A successful getCode starts an RxJava countdown whose
 * Disposable is kept in mSubscribe, so the next countdown can cancel the previous one.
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
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.UnitRegisterContract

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
 * Activity-scoped, so one instance serves one registration screen. All replies arrive through
 * CallBackUTF8 overrides, and every result reaches the screen through mRootView.
 */
@ActivityScope
class UnitRegisterPresenter @Inject constructor(
    model: UnitRegisterContract.Model,
    rootView: UnitRegisterContract.View
) :
    BasePresenter<UnitRegisterContract.Model, UnitRegisterContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Holds the running countdown's subscription, set in onSubscribe. startTimeDown disposes it
     * before starting again, so two countdowns never drive the same view. It stays null until the
     * first SMS code is sent.
     */
    private var mSubscribe: Disposable? = null

    /**
     * Checks that the entered company and legal-person details match before registration can go
     * on. The view learns of success only through onLegalSuccess, and a rejection surfaces only as
     * a toast of the server message.
     */
    fun verificationLegal(entName: String, uniscId: String, userName: String, certNo: String, mUnitType: String) {
        val parmas = mutableMapOf<Any,Any>()
        parmas["entName"] = entName
        parmas["uniscId"] = uniscId
        parmas["userName"] = userName
        parmas["certNo"] = certNo
        // mUnitType is sent under the key companyType, so the server sees that name rather than
        // the parameter's.
        parmas["companyType"] = mUnitType
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enterprise",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg,BaseBean::class.java)
                    if (bean.isSucceed){
                        mRootView?.onLegalSuccess()
                    }else{
                        ToastUtil.showShortToast(bean.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    // A transport failure shows a fixed toast rather than the server message,
                    // because no reply body exists on this path.
                    ToastUtil.showShortToast("法人信息校验失败")
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Submits the full form map as given, without adding keys. The caller must already have put
     * every field the server needs into param.
     */
    fun register(param: MutableMap<String, String>) {
        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/uomUserRegister/anon/register",
            param,object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg,BaseBean::class.java)
                    // Both outcomes tell the view. A rejection calls registerError before the
                    // toast, so the screen can re-enable its input whatever the message says.
                    if (bean.isSucceed){
                        ToastUtil.showShortToast("注册成功")
                        mRootView?.registerSuccess()
                    }else{
                        mRootView?.registerError()
                        ToastUtil.showShortToast(bean.msg)
                    }
                }

                // Unlike most methods here, a network failure is reported to the view, so a
                // pending register never leaves the screen waiting.
                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.registerError()
                }

                override fun onComplete(msg: String?) {

                }

            })
    }

    /**
     * Loads the list of certificate types from the shared enum-list endpoint. It uses the fixed
     * biztype, and an empty searchKey asks for the whole list.
     */
    fun getCertificate() {
        val parmas = mutableMapOf<Any,Any>()
        parmas["biztype"] = "EM_UOM_ZHENGJLX"
        parmas["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val list = GsonUtil.GsonToList(msg,CertificateBean::class.java)
                    // If the reply cannot be parsed into a list, the null is dropped silently and
                    // the view is never called.
                    list?.let {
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
     * Starts the identity chain. userName and certNo are encoded here only for this request, while
     * the raw values are passed on to verifyIdentity.
     */
    fun getAppletId(userName:String,certNo:String,certEffDate:String,certExpDate:String){
        val parmas = mutableMapOf<Any,Any>()
        // Each value goes through EncodeUtils.base64Encode and then base64Encode2String, and this
        // exact sequence is what gets sent. verifyFace repeats it for its own request.
        val userName1 = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val certNum1 = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNo))
        parmas["userName"]= userName1
        parmas["certNo"] = certNum1
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/wx/anon/cacheUserInfo",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg, AppletIdBean::class.java)
                    if (bean.isSucceed) {
                        mRootView?.onAppletId(bean.data)
                        // The next step runs only after the view has received the applet id, so
                        // onAppletId always comes before any face result.
                        verifyIdentity(userName,certNo,certEffDate,certExpDate)
                    }else{
                        ToastUtil.showShortToast(bean.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {

                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Second link of the chain. It sends the raw name, number and both certificate dates so the
     * server can check their validity. verifyFace runs only on success, and a rejection ends the
     * chain with a toast.
     */
    fun verifyIdentity(userName:String,certNo:String,certEffDate:String,certExpDate:String){
        val parmas = mutableMapOf<Any,Any>()
        parmas["userName"] = userName
        parmas["certNo"] =certNo
        parmas["certEffDate"] = certEffDate
        parmas["certExpDate"] = certExpDate
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/checkCertDate",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg,BaseBean::class.java)
                    if (bean.isSucceed){
                        verifyFace(userName,certNo)
                    }else{
                        ToastUtil.showShortToast(bean.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Last link of the chain, and the only one that reports both outcomes to the view. The
     * certificate number is sent under the key certNum, not certNo.
     */
    fun verifyFace(userName:String,certNum:String){
        val parmas = mutableMapOf<Any,Any>()
        val userName1 = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val certNum1 = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNum))
        // The non-null assertions throw if EncodeUtils returns null for either value, which
        // happens before any request is sent.
        parmas["userName"] = userName1!!
        parmas["certNum"] =certNum1!!
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/faceDetectState",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg,BaseBean::class.java)
                    // Success here depends only on a returned code of exactly 4, not on isSucceed.
                    // Any other code, including ones where isSucceed would be true, goes to
                    // verifyFaceError.
                    if (bean.code == 4){
                        mRootView?.verifyFaceSuccess()
                    }else{
                        mRootView?.verifyFaceError()
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Same enum-list request as getCertificate, but the biztype comes from the caller. One method
     * therefore serves several dropdowns, told apart by the type the view asked for.
     */
    fun getTools(type:String){
        val parmas = mutableMapOf<Any,Any>()
        parmas["biztype"] = type
        parmas["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val list = GsonUtil.GsonToList(msg,CertificateBean::class.java)
                    // Unlike getCertificate, the parsed list is passed on even if it is null, so
                    // onTools must accept a null list.
                    mRootView.onTools(list)
                }

                override fun onError(call: Call?, e: IOException?) {

                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * type is not sent to the server. It is echoed back in both callbacks, so the view can tell
     * which of its phone fields this reply belongs to.
     */
    fun hasPhone(mobileNum: String,type:Int){
        val parmas = mutableMapOf<Any,Any>()
        parmas["mobileNum"] = mobileNum
        // userType is fixed at 1 here and in verifyCertifiNum, so both existence checks always
        // query that user category.
        parmas["userType"] = "1"
        // This is the only request here that goes through postJsonWithToken instead of postJson.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomUserRegister/anon/checkMobileNumExists",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg,BaseBean::class.java)
                    if (bean.isSucceed){
                        mRootView?.verifyPhoneExists(type)
                    }else{
                        mRootView?.verifyPhoneExistsError(type,bean.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {

                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Follows the same pattern as hasPhone: type is echoed to the view, and the server message is
     * passed on with an error instead of being toasted.
     */
    fun verifyCertifiNum(certNum:String,type: Int){
        val parmas = mutableMapOf<Any,Any>()
        parmas["certNum"] = certNum
        parmas["userType"] = "1"
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/uomUserRegister/anon/checkCertNumExists",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg,BaseBean::class.java)
                    if (bean.isSucceed){
                        mRootView?.verifyCertifiNum(type)
                    }else{
                        mRootView?.verifyCertifiNumError(type,bean.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {

                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Checks the typed captcha against the uuid that came with its image from getImageCode.
     */
    fun verifyGraphic(code:String,uuid:String?){
        val parmas = mutableMapOf<Any,Any>()
        parmas["icode"] = code
        // Kotlin's toString on a null String? gives the text "null", so a missing uuid is still
        // sent as a value and no exception is thrown.
        parmas["uuid"] = uuid.toString()
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/checkIcode",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg,BaseBean::class.java)
                    if (bean.isSucceed){
                        mRootView?.verifyImgCode()
                    }else{
                        ToastUtil.showShortToast(bean.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {

                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Checks an SMS code. type is fixed to register, so the check applies to codes sent for
     * registration.
     */
    fun verifyCode(phone:String,code:String){
        val parmas = mutableMapOf<Any,Any>()
        parmas["mobileNum"] = phone
        parmas["tcode"] = code
        parmas["type"] = "register"
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/checkEcode",parmas,
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg,BaseBean::class.java)
                    if (bean.isSucceed){
                        mRootView?.verifyCode()
                    }else{
                        ToastUtil.showShortToast(bean.msg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Fetches a new captcha. The image and its uuid are handed over together, so a later
     * verifyGraphic or getCode can send the matching uuid.
     */
    fun getImageCode(){
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/captcha/anon/captchaImage",
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val entity = GsonUtil.GsonToBean(msg,ImageCodeBean::class.java)
                    if (entity.isSucceed){
                        // Both fields are asserted non-null, so a success reply without an image
                        // or uuid throws instead of reaching the view.
                        mRootView?.imageCode(entity.img!!,entity.uuid!!)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Fetches a quote code, which reaches the view only on success. The assertion throws if a
     * success reply has no quotecode.
     */
    fun getUuid(){
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/quotecode/get",
            object:CallBackUTF8(){
                override fun onSuccess(call: Response?, msg: String?) {
                    val bean = GsonUtil.GsonToBean(msg,UuidBean::class.java)
                    if (bean.isSucceed){
                        mRootView?.onUuid(bean.quotecode!!)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    /**
     * Sends an SMS code to mobile. The uuid and icode from the current captcha are sent with it,
     * and scene is fixed at 0.
     */
    fun getCode(mobile: String, mUuid: String?, icode: String) {
        val map = mutableMapOf<Any, Any>()
        map["mobileNum"] = mobile
        map["uuid"] = mUuid.toString()
        map["icode"] = icode
        map["scene"] = "0"
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/sendSmsCode",
            map, object : CallBackUTF8() {
                override fun onSuccess(call: Response, msg: String) {
                    val response = GsonUtil.GsonToBean(msg, ApiResponse::class.java)
                    // This reply is parsed as ApiResponse and read through isSucces, unlike the
                    // BaseBean isSucceed flag used elsewhere. The countdown starts only after the
                    // server accepts the send.
                    if (response.isSucces) {
                        startTimeDown()
                    }
                    else {
                        // On rejection, a new captcha is requested before the long toast, so the
                        // screen shows a new image alongside the error.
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
     * Each tick maps the interval index n to 300 − n. With an initial delay of 0, the first value
     * 300 arrives at once. take(301) makes the last value 0 after 300 seconds, since index 300
     * maps to 300 − 300.
     */
    fun startTimeDown() {
        // Cancels any countdown already running, for example after a quick resend, before the new
        // one subscribes.
        mSubscribe?.dispose()
        // counts down from 300 seconds to 0
        val nextTime = Observable.interval(0, 1, TimeUnit.SECONDS).take(5 * 60 + 1)
            .map { aLong: Long -> 5 * 60 - aLong }
            .subscribeOn(Schedulers.io())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { subscription: Disposable? ->
                mRootView.startCountDown()
            }
        // bindToLifecycle ends the stream with the view's lifecycle, and startCountDown fires
        // through doOnSubscribe as soon as subscription happens.
        nextTime.subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                // The subscription is stored as soon as it exists, so a later startTimeDown can
                // cancel this one even before its first tick.
                mSubscribe = d
            }

            // Receives the remaining seconds, counting 300, 299 and so on down to 0, on the main
            // thread because of observeOn.
            override fun onNext(aLong:Long) {
                mRootView?.showSendCode(aLong)
            }

            override fun onError(e: Throwable) {
                ToastUtil.showLongToast(e.toString())
            }

            // Called only after the tick for 0. A countdown ended through dispose or the lifecycle
            // binding ends without an onComplete, so endCountDown is not called then.
            override fun onComplete() {
                mRootView?.endCountDown()
            }
        })
    }

    fun getAddress(){

    }

}
