/*
 * Loads exam information and starts a chosen exam through two token-authenticated POSTs.
 * getExamination sends an empty body and unwraps a two-level response. Both the outer bean and its
 * nested data must report success before the inner data reaches onSuccess. A failure at either
 * level toasts that level's msg and calls onError. beginExam posts the selected pid and, on
 * success, passes that same pid back through onBeginExamSuccess. Network errors reach the view
 * only as onError, with no toast.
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
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.SelectingTestItemsBean
import com.dortevel.uavproject.mvp.contract.SelectingTestItemsContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * ================================================
 * 选择考试项目
 * [SelectingTestItemsPresenter]
 */
@ActivityScope
class SelectingTestItemsPresenter @Inject constructor(model: SelectingTestItemsContract.Model, rootView: SelectingTestItemsContract.View) :
    BasePresenter<SelectingTestItemsContract.Model, SelectingTestItemsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * No parameters are needed, but an empty map is still posted as the JSON body.
     */
    fun getExamination() {
        val mapParam = HashMap<String, Any?>()

        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/app/uomservice/exam/info/getExamInfo", mapParam,
                object : CallBackUTF8() {
                    // Completion messages are ignored here; only success and error callbacks
                    // affect the view.
                    override fun onComplete(msg: String?) {
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        mRootView?.onError()
                    }

                    override fun onSuccess(response: Response?, utf8: String?) {
                        // Logs the raw response body before parsing.
                        LogUtil.i("TAG", "哈哈哈哈：：$utf8")
                        val bean = GsonUtil.GsonToBean(utf8, SelectingTestItemsBean::class.java)
                        if (bean.isSucceed){
                            val data = bean.data
                            // The outer flag only says the call went through; the nested data
                            // carries its own success flag and message. If the outer flag is true
                            // and the inner one is false, the inner msg is toasted.
                            if (data.isSucceed){
                                mRootView?.onSuccess(data.data)
                            }else{
                                ToastUtil.showShortToast(data.msg)
                                mRootView?.onError()
                            }
                        }else{
                            ToastUtil.showShortToast(bean.msg)
                            mRootView?.onError()
                        }
                    }
                })
    }

    /**
     * pid is the only field sent; it identifies which exam item to start.
     */
    fun beginExam(pid: String) {
        val mapParam = HashMap<String, Any?>()
        mapParam["pid"] = pid
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/app/uomservice/exam/info/beginExam", mapParam,
                object : CallBackUTF8() {
                    override fun onComplete(msg: String?) {
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        mRootView?.onError()
                    }

                    override fun onSuccess(response: Response?, utf8: String?) {
                        val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        if (bean.isSucceed){
                            // The view gets back the pid it requested rather than anything from
                            // the response, so it knows which item started.
                            mRootView?.onBeginExamSuccess(pid)
                        }else{
                            ToastUtil.showShortToast(bean.msg)
                            mRootView?.onError()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
