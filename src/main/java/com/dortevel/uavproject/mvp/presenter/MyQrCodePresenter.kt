/*
 * Renders a string as a QR code bitmap off the main thread and hands it to the view. createQrCode
 * decodes the logo on the calling thread, then encodes the data at a 178 dp size with the black
 * color resource and the logo on the io scheduler. The bitmap is delivered on the main thread,
 * bound to the view's lifecycle so it is not delivered after the view is torn down. Any failure
 * becomes a toast and an error log entry.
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
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.mvp.contract.MyQrCodeContract
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MyQrCodePresenter @Inject constructor(model: MyQrCodeContract.Model, rootView: MyQrCodeContract.View) :
    BasePresenter<MyQrCodeContract.Model, MyQrCodeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun createQrCode(context: Context, data: String) {
        // Decoded on the caller's thread before subscription, using the application's resources
        // rather than the passed context.
        val logo = BitmapFactory.decodeResource(mApplication.resources, R.mipmap.ic_white_logo)
        // Inside the lambda the local data shadows the parameter. The encoder reads the parameter
        // string, and the local holds the resulting bitmap that is emitted.
        Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
            val data = QRCodeEncoder.syncEncodeQRCode(data, BGAQRCodeUtil.dp2px(context, 178f),
                ContextCompat.getColor(context, R.color.public_black), logo)
            emitter.onNext(data)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : Observer<Bitmap> {
                override fun onSubscribe(d: Disposable) {

                }

                // Runs on the main thread because of observeOn, so the view can set the bitmap
                // directly.
                override fun onNext(t: Bitmap) {
                    mRootView.showQrCode(t)
                }

                // An exception thrown by the encoder inside create arrives here instead of
                // crashing the io thread. dp2px scales 178 dp by the screen density, e.g. 534 px
                // at density 3.0.
                override fun onError(e: Throwable) {
                    ToastUtil.showShortToast("生成二维码失败")
                    LogUtil.e("createCode", "生成二维码失败---》" + e.message)
                }

                override fun onComplete() {

                }
            })
    }
}
