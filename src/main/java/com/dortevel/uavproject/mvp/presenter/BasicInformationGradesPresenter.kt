/*
 * Fetches a record's detail data and a license attachment over HTTP and passes the parsed results
 * to the view. getData posts two caller-supplied codes plus a fixed origin as JSON with the login
 * token. The reply is parsed into BasicInformationGradesBean, and its data reaches onData only
 * when the bean reports success. getAvatar builds a GET URL from the attachment id and the saved
 * token, then hands the parsed attachmentbase to showAvatar. The two calls are independent, and
 * network errors from either show up as short toasts.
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
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.BasicInformationAvatarBean
import com.dortevel.uavproject.entity.BasicInformationGradesBean
import com.dortevel.uavproject.mvp.contract.BasicInformationGradesContract
import okhttp3.Call
import okhttp3.Response
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class BasicInformationGradesPresenter @Inject
constructor(model: BasicInformationGradesContract.Model, rootView: BasicInformationGradesContract.View) :
    BasePresenter<BasicInformationGradesContract.Model?, BasicInformationGradesContract.View?>(model, rootView) {
    // These fields are set by the injector after construction, so reading one before injection
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    // Only delegates to the base teardown and does not cancel requests in flight, which is why
    // both callbacks check mRootView before using it.
    override fun onDestroy() {
        super.onDestroy()
    }

    fun getData(defineCode: String, billCode: String) {
        val param: MutableMap<String, String> = HashMap()
        param["defineCode"] = defineCode
        param["billCode"] = billCode
        param["triggerOrigin"] = "APP"
        LogUtil.i("TAG", "param $param")
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/bill/view/edit",
            param,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.i("TAG", utf8)
                    val basicInformationGradesBean = GsonUtil.GsonToBean(utf8, BasicInformationGradesBean::class.java)
                    // When isSucceed is false nothing reaches the view and no toast is shown, so
                    // the screen keeps its previous state.
                    if (basicInformationGradesBean.isSucceed) {
                        if (mRootView != null) mRootView!!.onData(basicInformationGradesBean.data)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e?.message)
                }

                // Any completion message is toasted here, unlike getAvatar, whose onComplete
                // ignores it.
                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    fun getAvatar(attachment: String) {
        // The token travels in the query string as well as through getWithToken. The attachment id
        // is placed into the path as given, without encoding.
        val url = "https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/getLicenseAttachment/$attachment?JTOKENID=${UserPreHelper.getToken()}"

        OkHttpManager.getInstance().getWithToken(url, null, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BasicInformationAvatarBean::class.java)
                // A reply with isSucceed false is dropped silently, and the view is not told.
                if (bean.isSucceed) {
                    mRootView?.run { showAvatar(bean.attachmentbase) }
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

            override fun onComplete(msg: String?) {
            }

        })
    }

}
