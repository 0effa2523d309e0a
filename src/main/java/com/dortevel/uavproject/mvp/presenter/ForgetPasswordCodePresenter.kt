/*
 * Submits a forgotten-password reset in one JSON request: the phone, user name, SMS code, new
 * password with its confirmation, and the captcha text with its uuid. A successful reply shows a
 * short confirmation toast and calls resetSuccess on the view. A rejected reply only shows the
 * server message.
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
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.mvp.contract.ForgetPasswordCodeContract.Model
import com.dortevel.uavproject.mvp.contract.ForgetPasswordCodeContract.View

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ForgetPasswordCodePresenter @Inject constructor(model: Model, rootView: View) :
    BasePresenter<Model?, View?>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    fun resetPassword(
        phone: String?,
        name: String?,
        code: String?,
        password: String,
        confirmPassword: String,
        iCode: String?,
        uuid: String?,
    ) {
        // The nullable arguments go through toString(), so a null value is sent as the text "null"
        // rather than being left out of the body.
        val map: MutableMap<Any, Any> = HashMap()
        map["telephone"] = phone.toString()
        map["username"] = name.toString()
        map["tCode"] = code.toString()
        // Both password fields are sent as given; this method does not compare them.
        map["password"] = password
        map["rePassword"] = confirmPassword
        map["icode"] = iCode.toString()
        map["uuid"] = uuid.toString()
        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/home/anon/updatePassword",
            map as Map<String?, Any>?,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    val baseBean = GsonUtil.GsonToBean(result, BaseBean::class.java)
                    // mRootView is asserted non-null here, so the view must still be attached when
                    // the reply arrives.
                    if (baseBean.isSucceed) {
                        ToastUtil.showShortToast("修改成功")
                        mRootView!!.resetSuccess()
                    } else {
                        ToastUtil.showShortToast(baseBean.msg)
                    }
                }

                // Neither completion nor a transport error produces a toast or a view call.
                override fun onComplete(msg: String?) {}
                override fun onError(call: Call?, e: IOException?) {}
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
