/*
 * Loads an exam paper and submits the answers over JSON POSTs made with the token, and turns each
 * response into a callback on the view. getData decodes a PaperInfoBean whose outer result and
 * nested data each carry their own success flag, and the paper reaches the view only when both
 * pass. submitExamination decodes a plain BaseBean. Both methods call mRootView through safe
 * calls, so a null view drops the result, and neither one uses the injected model.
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
import com.dortevel.uavproject.entity.PaperInfoBean
import com.dortevel.uavproject.mvp.contract.AnswerContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class AnswerPresenter @Inject
constructor(model: AnswerContract.Model, rootView: AnswerContract.View) :
    BasePresenter<AnswerContract.Model, AnswerContract.View>(model, rootView) {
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
    fun getData(pid: String) {
        // The body holds one entry, so a pid of "42" is posted as {"pid": "42"}.
        var mapType: HashMap<Any, Any> = HashMap()
        mapType["pid"] = pid
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/app/uomservice/exam/info/getPaperInfo", mapType, object : CallBackUTF8(){
                override fun onSuccess(response: Response, utf8: String) {
                    var baseBean = GsonUtil.GsonToBean(utf8, PaperInfoBean::class.java)
                    // The checks run in order: the outer result must succeed, then the nested data
                    // must succeed too. Either failure toasts the outer bean's msg and reports an
                    // error, so a failed inner result still shows the outer message.
                    if (baseBean.isSucceed()){
                        var data=baseBean.data
                        if (data.isSucceed()){
                            mRootView?.onPaperInfoSuccess(data.data)
                        }else{
                            ToastUtil.showShortToast(baseBean.msg)
                            mRootView?.onPaperInfoError()
                        }
                    }else{
                        ToastUtil.showShortToast(baseBean.msg)
                        mRootView?.onPaperInfoError()
                    }
                }

                // A transport failure shows no toast here and only calls the error callback.
                override fun onError(call: Call, e: IOException) {
                    mRootView?.onPaperInfoError()
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    // The caller builds the whole answer payload, and this method adds nothing to it.
    fun submitExamination(param: HashMap<String, Any>) {
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/app/uomservice/exam/info/submit", param, object : CallBackUTF8(){
                override fun onSuccess(response: Response, utf8: String) {
                    var baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    if (baseBean.isSucceed()){
                        // Success shows a long toast with fixed text rather than the server
                        // message.
                        ToastUtil.showLongToast("提交成功")
                        mRootView?.onSubmitSuccess()
                    }else{
                        ToastUtil.showShortToast(baseBean.msg)
                        mRootView?.onSubmitError()
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    mRootView?.onSubmitError()
                }

                // onComplete toasts its message and then also calls onSubmitError, so the view can
                // get that callback on this path as well as from onError or a failed result.
                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                    mRootView?.onSubmitError()
                }

            })
    }

}
