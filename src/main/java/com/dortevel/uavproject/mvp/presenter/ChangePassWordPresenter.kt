/*
 * Sends a password change for the user name held by UserPreHelper, together with the old and new
 * passwords the caller supplies. The three values each go through EncodeUtils.base64Encode and
 * then base64Encode2String, are put in a map, and are posted with OkHttpManager's token-carrying
 * JSON post. The callback parses the reply into ChangePassWordBean and reports to the view: a true
 * state gives a toast and onChangeSuccess, otherwise onChangeError and the server message. An
 * IOException only calls onChangeError, and the injected fields are not read by the shown methods.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.EncodeUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.ChangePassWordBean
import com.dortevel.uavproject.mvp.contract.ChangePassWordContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ChangePassWordPresenter
@Inject
constructor(model: ChangePassWordContract.Model, rootView: ChangePassWordContract.View) :
    BasePresenter<ChangePassWordContract.Model, ChangePassWordContract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager : AppManager
    @Inject
    lateinit var mApplication : Application
    @Inject
    lateinit var mErrorHandler : RxErrorHandler
    @Inject
    lateinit var mImageLoader : ImageLoader


    /**
     * 修改密码
     */
    fun changePassword(oldPas: String, newPas: String) {
        // The map's keys and values are passed whole to postJsonWithToken as the request payload,
        // so renaming a key changes what is sent.
        val map = HashMap<Any, Any>()
        // The caller passes only the two passwords, so the account is always the user name stored
        // in UserPreHelper at call time, run through the same two-step encoding as the passwords.
        val baseEncodeUesrName = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(UserPreHelper.getUserName()))
        val baseEncodeOldPas = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(oldPas))
        val baseEncodeNewPas = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(newPas))
        map.put("userName", baseEncodeUesrName)
        map.put("oldPassword", baseEncodeOldPas)
        map.put("newPassword", baseEncodeNewPas)
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/nvwa-authority/v1/password/change",
            map,
            object : CallBackUTF8() {
                // Nothing runs on completion; every view update happens in onError or onSuccess.
                override fun onComplete(msg: String?) {

                }

                // A transport failure calls onChangeError with no toast, unlike a rejection from
                // the server, which also shows its message.
                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.onChangeError()
                }

                override fun onSuccess(response: Response?, utf8: String?) {
                    // The ?. calls below skip the view when mRootView is null, so a reply that
                    // arrives after the view is gone updates nothing.
                    val bean = GsonUtil.GsonToBean(utf8, ChangePassWordBean::class.java)
                    if (bean.isState){
                        ToastUtil.showShortToast("修改成功")
                        mRootView?.onChangeSuccess()
                    } else {
                        mRootView?.onChangeError()
                        ToastUtil.showShortToast(bean.message)
                    }
                }

            }
        )
    }

    // Only delegates to BasePresenter; no request is cancelled here.
    override fun onDestroy() {
        super.onDestroy()

    }
}
