/*
 * Deletes a message for MessageDetailContract.View. delMsg sends the message id as the msgid
 * parameter in a token-authenticated GET through OkHttpManager and reports the result back through
 * one of two view callbacks. The injected framework fields are not read by this code.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.entity.BaseResponse
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.mvp.contract.MessageDetailContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response

@ActivityScope
class MessageDetailPresenter @Inject constructor(model: MessageDetailContract.Model, rootView: MessageDetailContract.View) :
    BasePresenter<MessageDetailContract.Model, MessageDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    fun delMsg(msgId: String) {
        var params = HashMap<String, String>()
        params["msgid"] = msgId
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/nvwa-nros/v1/message/clean",params,object :CallBackUTF8(){
            override fun onSuccess(response: Response?, result: String?) {
                // The body is parsed into the generic BaseResponse, so only its isSuccess flag
                // matters: true calls delMsgSuccess, and false calls delMsgFailed.
                var bean = GsonUtil.GsonToBean(result, BaseResponse::class.java)
                if (bean.isSuccess) {
                    mRootView?.delMsgSuccess()
                } else {
                    mRootView?.delMsgFailed()
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                // A network IOException shows its text as a short toast and then calls
                // delMsgFailed, so a server refusal and a transport error both reach the view as
                // the same failure callback.
                ToastUtil.showShortToast(e.toString())
                mRootView?.delMsgFailed()
            }

            override fun onComplete(msg: String?) {
            }


        })



    }


}
