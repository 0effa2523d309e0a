/*
 * Handles the first step of password recovery: it looks up the accounts that match the value the
 * user typed, guarded by an image captcha. authentication posts that value with the captcha text
 * and the uuid obtained from getImageCode. On success the matching accounts go to the view, either
 * as a list to choose from or as a single entry. On rejection it loads a new captcha and shows the
 * server message. getImageCode fetches the captcha image and the uuid that the next authentication
 * call must send.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.AuthenticationBean
import com.dortevel.uavproject.entity.ImageCodeBean
import com.dortevel.uavproject.mvp.contract.ForgetPasswordContract.Model
import com.dortevel.uavproject.mvp.contract.ForgetPasswordContract.View

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ForgetPasswordPresenter @Inject constructor(model: Model, rootView: View) :
    BasePresenter<Model?, View?>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    fun authentication(phone: String, code: String, uuid: String) {
        // The phone value is sent under the key "user", and the captcha text and uuid must come
        // from the same getImageCode reply for the server to match them.
        val map: MutableMap<Any, Any> = HashMap()
        map["user"] = phone
        map["icode"] = code
        map["uuid"] = uuid
        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/home/anon/verifyAccount",
            map as Map<String?, Any>?,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    val authenticationBean =
                        GsonUtil.GsonToBean(result, AuthenticationBean::class.java)
                    if (authenticationBean.isSucceed()) {
                        // If the list is empty, neither view callback runs and the view gets no
                        // response at all.
                        var data = authenticationBean.data
                        // More than one entry goes to doubleUser so the view can offer a choice;
                        // otherwise a single entry goes to singUser.
                        if (data.size > 1) {
                            mRootView?.doubleUser(data)
                        } else if (data.isNotEmpty()) {
                            mRootView?.singUser(data.get(0))
                        }
                    } else {
                        // A rejected lookup loads a fresh captcha before showing the server
                        // message, so the next attempt uses a new uuid.
                        getImageCode()
                        ToastUtil.showLongToast(authenticationBean.msg)
                    }

                }

                // A transport failure shows the exception text as a short toast; the view itself
                // is not called.
                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e.toString())
                }

                // Whatever message the callback passes on completion is shown as a short toast.
                override fun onComplete(mag: String?) {
                    ToastUtil.showShortToast(mag)
                }

            })
    }

    /**
     * 获取验证码
     */
    fun getImageCode() {
        // On success the view receives the image data and the uuid for the next authentication
        // call; failures and completion are ignored.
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

    override fun onDestroy() {
        super.onDestroy()
    }
}
