/*
 * Exchanges the stored user name for an access token. getToken builds a JSON body from
 * UserPreHelper's user name plus fixed tenant and encoding fields, posts it through OkHttpManager,
 * and routes the reply back to the view in an anonymous CallBackUTF8. A reply whose code is 0
 * first saves the token in UserPreHelper and then calls onTokenSuccess. Any other code, or an
 * IOException, ends in onTokenError.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.entity.LoginBean
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.EncodeUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.mvp.contract.CheckGestureContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class CheckGesturePresenter @Inject
constructor(model: CheckGestureContract.Model, rootView: CheckGestureContract.View) :
        BasePresenter<CheckGestureContract.Model, CheckGestureContract.View>(model, rootView) {
    // These lateinit fields are filled by Dagger field injection after construction, so reading
    // one before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getToken() {
        val params: MutableMap<Any, Any> = HashMap()
        // The user name passes through EncodeUtils.base64Encode and then base64Encode2String, and
        // the encrypted and encryptionMethod flags are sent with it.
        val userName: String =
                EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(UserPreHelper.getUserName()));
        params["username"] = userName
        params["tenant"] = "__default_tenant__"
        params["encrypted"] = true
        params["encryptionMethod"] = "d_base64"

        params["encryptionKey"] = ""
        params["urlAuthKey"] = "JTOKENID"
        LogUtil.i("WTF", params.toString())
        OkHttpManager.getInstance().postJsonWithToken("https://uom.example/api/home/anon/appTokenLogin", params, object : CallBackUTF8() {
            override fun onComplete(msg: String?) {
                // Whatever message CallBackUTF8 hands to onComplete is shown as a long toast.
                ToastUtil.showLongToast(msg)
            }

            override fun onSuccess(response: Response?, utf8: String?) {
                // GsonToBean parses the UTF-8 body, and code 0 is the only value treated as
                // success.
                val bean: LoginBean = GsonUtil.GsonToBean(utf8, LoginBean::class.java)
                if (bean.code == 0) {
                    // The token is stored before onTokenSuccess is called, so the view finds it
                    // already saved when it reacts.
                    UserPreHelper.setToken(bean.token)
                    mRootView?.onTokenSuccess()
                } else {
                    mRootView?.onTokenError()
                }
            }

            // A network failure takes the same view path as a non-zero code.
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onTokenError()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
