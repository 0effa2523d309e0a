/*
 * Loads the text and attachment shown on one UAV detail screen and renders a QR code for it.
 * getTools fetches an enum list for a business type and maps a stored key to its title, sending it
 * to one of two view setters. getFile lists the attachments for an identifier and builds a
 * download link for the first one, with the current token attached. createQrCode encodes a string
 * into a bitmap on a background thread. The network callbacks and the Rx stream both report
 * through mRootView, and the QR stream is tied to the view's lifecycle.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.content.ContextCompat

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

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
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.mvp.contract.UavDetailContract

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class UavDetailPresenter @Inject constructor(model: UavDetailContract.Model, rootView: UavDetailContract.View) :
    BasePresenter<UavDetailContract.Model, UavDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
    /**
     * searchKey is empty, so the full enum list for the type is requested. Each entry whose val
     * equals typeKey triggers a view call, so duplicate keys call it more than once and no match
     * calls nothing. For example, getTools("EM_UOM_UAV_CHANPLB", "1") sends the title of the entry
     * whose val is "1" to onCpLb, and any other type goes to onCpLx. Network errors are ignored
     * silently.
     */
    fun getTools(type: String, typeKey: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["biztype"] = type
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/home/anon/enumData/list",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    val lists = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    if (lists != null) {
                        for (list in lists) {
                            if (list.`val`.equals(typeKey)) {
                                if (type == "EM_UOM_UAV_CHANPLB") {
                                    mRootView?.onCpLb(list.title)
                                } else {
                                    mRootView?.onCpLx(list.title)
                                }
                            }
                        }
                    }
                }

                override fun onError(call: Call?, e: IOException?) {

                }

                override fun onComplete(msg: String?) {

                }

            }
        )
    }

    /**
     * shenssmh is appended to the path, and the map adds no query parameters. Only the first
     * attachment is used, and an empty or unparsable list leaves the view untouched.
     */
    fun getFile(shenssmh: String) {
        val map: MutableMap<String, Any> = HashMap()
        OkHttpManager.getInstance().getWithToken(
            "https://uom.caac.gov.cn/api/uomAttachment/list/" + shenssmh,
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    val lists = GsonUtil.GsonToList(utf8, CertifiedDocumentsBean::class.java)
                    if (lists != null && lists.size > 0) {
                        val document = lists[0]
                        // The link is built from the attachment's belongId and id. The token is
                        // read from UserPreHelper when the response arrives and goes in the
                        // JTOKENID query parameter.
                        val url =
                            "https://uom.caac.gov.cn/api/home/anon/download/" + document.belongId + "/" + document.id + "?JTOKENID=" + UserPreHelper.getToken()
                        mRootView?.onImage(url, document.fileName)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                }

            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The logo bitmap is decoded on the calling thread before the stream starts. The encoding
     * itself runs on the io scheduler, at a size of 178dp converted to pixels, in the black colour
     * resource, with the logo passed to the encoder.
     */
    fun createQrCode(context: Context, data: String) {
        val mBitmap =
            BitmapFactory.decodeResource(mApplication.resources, R.mipmap.ic_white_logo)
        // The source emits exactly one bitmap and never calls onComplete. An exception thrown
        // while encoding is routed to onError instead.
        Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Bitmap> ->
            emitter.onNext(
                QRCodeEncoder.syncEncodeQRCode(
                    data,
                    BGAQRCodeUtil.dp2px(context, 178f),
                    ContextCompat.getColor(context, R.color.public_black),
                    mBitmap
                )
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : Observer<Bitmap> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bitmap: Bitmap) {
                    mRootView.showQrCode(bitmap)
                }

                // On failure the user sees a short toast and the exception message goes to the
                // error log.
                override fun onError(e: Throwable) {
                    ToastUtil.showShortToast("生成二维码失败")
                    LogUtil.e("createCode", "生成二维码失败---》" + e.message)
                }

                override fun onComplete() {

                }
            })
    }
}
