/*
 * Fetches license details, a printable certificate file, an identification photo, QR payloads and
 * a license list from remote endpoints, and also builds QR bitmaps locally, handing each result to
 * the view. A request method builds a parameter map, sends it through the shared OkHttpManager or
 * DownloadUtil with an asynchronous callback, parses the UTF-8 body with GsonUtil, then calls a
 * view method on a succeeded status or, in most cases, onError otherwise. Every callback reads
 * mRootView with a safe call, so nothing is delivered while it is null. Only createQrCode uses
 * RxJava, and its subscription is bound to the view lifecycle.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.LogUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.IdentificationPhotoBean
import com.dortevel.uavproject.entity.LicenseDetailsBean
import com.dortevel.uavproject.entity.MyLicenseBean
import com.dortevel.uavproject.mvp.contract.SeeTheLicenseContract
import com.dortevel.uavproject.util.DownloadUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class SeeTheLicensePresenter @Inject constructor(model: SeeTheLicenseContract.Model, rootView: SeeTheLicenseContract.View) : BasePresenter<SeeTheLicenseContract.Model, SeeTheLicenseContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Read by createQrCode to decode the logo bitmap from the application's resources.
     */
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Downloads a printed certificate to pafPath and gives the saved path to the view. Only a
     * non-null path from onDownloadSuccess reaches the view; progress and failure do not.
     */
    fun getDetails(defineCode: String?, billCode: String?,pafPath:String) {
        val map = HashMap<Any, Any>()
        // Calling toString on a null String? yields the text "null", so a missing code is sent as
        // that word rather than being left out; the same holds in both getData overloads.
        map["defineCode"] = defineCode.toString()
        map["billCode"] = billCode.toString()
        map["printType"] = 1
        map["schemeCode"] = ""
        map["tmplateCode"] = "uom_caoky_certificate"

        DownloadUtil.download("https://uom.caac.gov.cn/api/uom/ext/bill/printCert",map,pafPath, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(path: String?) {
                if (path != null) {
                    mRootView?.onBackData(path)
                }
            }

            override fun onDownloading(progress: Int) {
            }

            override fun onDownloadFailed(msg: String?) {
            }
        })

    }

    /**
     * Loads license details by defineCode and billCode. On a succeeded status the raw JSON is
     * first stored through UserPreHelper.setLicenseData and then the parsed data goes to the view;
     * the three-argument overload below does not store anything.
     */
    fun getData(defineCode: String?, billCode: String?) {


        val map = HashMap<String, String>()
        map["defineCode"] = defineCode.toString()
        map["billCode"] = billCode.toString()
        map["viewName"] = "view"
        map["triggerOrigin"] = "PC"
        LogUtil.i("TAG", map.toString())


        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/bill/view/get", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val data = GsonUtil.GsonToBean(utf8, LicenseDetailsBean::class.java)
                if (data.isSucceed()) {
                    UserPreHelper.setLicenseData(utf8)
                    mRootView?.onSuccess(data.data)
                } else {
                    mRootView?.onError()
                }
            }

            override fun onComplete(msg: String) {
            }

            override fun onError(call: Call, e: IOException) {
                mRootView?.onError()
            }

        })

    }

    /**
     * Sends the same request as the two-argument getData with an added verifyCode field, and only
     * forwards the parsed data without caching the raw body.
     */
    fun getData(defineCode: String?, billCode: String?, verifyCode: String?) {

        val map = HashMap<String, String>()
        map["defineCode"] = defineCode.toString()
        map["billCode"] = billCode.toString()
        map["verifyCode"] = verifyCode.toString()
        map["viewName"] = "view"
        map["triggerOrigin"] = "PC"
        LogUtil.i("TAG", map.toString())
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/bill/view/get", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {

                val data = GsonUtil.GsonToBean(utf8, LicenseDetailsBean::class.java)
                if (data.isSucceed()) {
                    mRootView?.onSuccess(data.data)
                } else {
                    mRootView?.onError()
                }
            }

            override fun onComplete(msg: String) {
            }

            override fun onError(call: Call, e: IOException) {
                mRootView?.onError()
            }

        })
    }

    /**
     * Encodes data into a square QR bitmap 178 dp wide, converted to pixels for this context,
     * drawn in the public_black colour with the logo bitmap passed to the encoder. Encoding runs
     * on the io scheduler and the bitmap is delivered on the main thread.
     */
    fun createQrCode(context: Context, data: String) {
        // Decoded on the calling thread before the observable is built, using the application's
        // resources rather than the passed context.
        val bitmap = BitmapFactory.decodeResource(mApplication.resources, R.mipmap.ic_white_logo)
        Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
            emitter.onNext(QRCodeEncoder.syncEncodeQRCode(data, BGAQRCodeUtil.dp2px(context, 178.0f), ContextCompat.getColor(context, R.color.public_black), bitmap))
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle<Bitmap>(mRootView))
                .subscribe(object : Observer<Bitmap> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Bitmap) {
                        mRootView?.showQrCode(t)
                    }

                    // An exception thrown by the encoder inside create is routed here by RxJava,
                    // producing a short toast and a log line with the message.
                    override fun onError(e: Throwable) {
                        ToastUtil.showShortToast("生成二维码失败")
                        LogUtil.e("createCode", "生成二维码失败---》" + e.message)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Sends a GET with the attachment appended to the path and an empty parameter map. A null
     * attachment becomes the text "null" in the path through the string template. On success
     * attachmentbase goes to the view; on a failed status the server's msg is toasted and onError
     * is called.
     */
    fun getIdentificationPhoto(attachment: String?) {
        val map = HashMap<Any, Any>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/getLicenseAttachment/$attachment", map, object : CallBackUTF8() {
            override fun onError(call: Call, e: IOException) {

            }

            override fun onSuccess(response: Response, utf8: String) {
                val data = GsonUtil.GsonToBean(utf8, IdentificationPhotoBean::class.java)
                if (data.isSucceed()) {
                    mRootView?.onIdentificationPhoto(data.attachmentbase)
                } else {
                    ToastUtil.showShortToast(data.msg)
                    mRootView?.onError()
                }
            }

            override fun onComplete(msg: String) {

            }
        })
    }

    /**
     * Requests a QR payload for the record ID. The payload arrives in BaseBean's msg field and is
     * handed to onQr, the same view callback that getTime uses.
     */
    fun getQr(id: String) {
        val map = HashMap<Any, Any>()
        map["ID"] = id
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomDriver/certificationInfo/certificationInfoQRCode", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val data = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (data.isSucceed()) {
                    LogUtils.e(GsonUtil.GsonString(data) + "   11111")
                    mRootView?.onQr(data.msg)
                } else {
                    mRootView?.onError()
                }
            }

            override fun onComplete(msg: String) {
            }

            override fun onError(call: Call, e: IOException) {
                mRootView?.onError()
            }
        })
    }

    /**
     * Requests the license list from offset 0 with a limit of 10 and passes rows to
     * onLicenseSuccess.
     */
    fun getLicense() {

        val map = HashMap<Any, Any>()

        val listFields=ArrayList<Int>()

        // An empty ArrayList prints as "[]", so sortFields is sent as that text rather than as a
        // JSON array.
        map["sortFields"] = listFields.toString()
        map["defineName"] = "UOM_L_UOM_CAOKY_ZHIZXX_LIST"
        map["offset"] = 0
        map["limit"] = 10
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/billList/excute",map,object :CallBackUTF8(){
            override fun onSuccess(response: Response, utf8: String) {
                val data = GsonUtil.GsonToBean(utf8, MyLicenseBean::class.java)
                // Success is read from the nested rs object here, whereas the other methods check
                // the top-level bean.
                if (data.rs.isSucceed()) {
                   mRootView?.onLicenseSuccess(data.rows)
                } else {
                    mRootView?.onError()
                }
            }

            override fun onComplete(msg: String) {

            }

            override fun onError(call: Call, e: IOException) {
                mRootView?.onError()
            }

        })

    }

    /**
     * Posts the ID to a different QR-code endpoint than getQr and, on a succeeded status, also
     * forwards msg to onQr, so the view receives both results through one callback and cannot tell
     * which method produced it.
     */
    fun getTime(id: String) {
        val map = HashMap<Any, Any>()
        map["ID"] = id
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/createLicenseQRcode", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val data = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (data.isSucceed()) {
                    LogUtils.e(GsonUtil.GsonString(data) + "   2222")
                    mRootView?.onQr(data.msg)
                } else {
                    mRootView?.onError()
                }
            }

            override fun onComplete(msg: String) {
            }

            override fun onError(call: Call, e: IOException) {

            }
        })
    }
}
