/*
 * Loads the list of app services a user may pick and saves the user's chosen set of common
 * services. getView posts an empty body with the user token and hands the parsed AvailableListBean
 * to the view only when the server reports success. edit joins the codes of the checked items into
 * a deduplicated, semicolon-separated string and posts it. It then reports success or error back
 * to the view. Both requests finish asynchronously in OkHttpManager callbacks, and every view call
 * uses a safe call, so it is skipped while mRootView is null.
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
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.mvp.contract.EditCommonServicesContract
import com.dortevel.uavproject.mvp.model.entity.MeChildBean

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class EditCommonServicesPresenter @Inject constructor(model: EditCommonServicesContract.Model,
                                          rootView: EditCommonServicesContract.View
) :
    BasePresenter<EditCommonServicesContract.Model, EditCommonServicesContract.View>(model, rootView) {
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

    /**
     * Fetches the available service list. A failed or unsuccessful response produces no view
     * callback, so the view keeps whatever it showed before.
     */
    fun getView() {
        val map = HashMap<Any, Any>()
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/uomUavAppModelMapping/getAvailableAppList",
                map, object : CallBackUTF8() {
                    override fun onSuccess(response: Response, msg: String) {
                        LogUtil.i("TAG", msg)
                        val bean = GsonUtil.GsonToBean(msg, AvailableListBean::class.java)
                        if (bean.isSucceed) {
                            mRootView?.onViewSuccess(bean)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {
                    }

                    override fun onComplete(msg: String) {
                    }
                })
    }

    /**
     * Builds the saved value from the checked items. For example, checked codes A, B, A give
     * "A;B;A;", which is trimmed to "A;B;A", split and deduplicated, and the request sends either
     * "A;B" or "B;A".
     */
    fun edit(data: List<MeChildBean.MeChildBean2>) {
        var code =""
        var type =""
        for (item in data){
            // Comparing with true treats a null check flag the same as unchecked.
            if (item.check==true){
                type+=item.code+";"
            }
        }
        // No item was checked, so no request is sent. The view gets an error callback and a toast
        // explains why.
        if (type==""){
            mRootView?.onEditError()
            ToastUtil.showShortToast("请至少选择一项服务")
            return
        }
        // Drops the trailing separator. The empty case has already returned, so the length here is
        // at least 1.
        val substring = type.substring(0, type.length - 1)
        val list = substring.split(";")
        // remove duplicate codes
        var resultList: MutableList<String> = ArrayList()
        // A HashSet keeps no order, so the joined codes may not follow the order of the input
        // list.
        resultList.addAll(HashSet<String>(list))
        for (item in resultList) {
            code+=item+";"
        }
        var map= HashMap<Any,Any>()
        // code holds at least one entry plus a trailing semicolon, so trimming the last character
        // cannot fail.
        val substring1 = code.substring(0, code.length-1)
        map["app_common_function"]=substring1
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/uomNpUserExtendAttribute/settingAppCommonFunction",
                map, object : CallBackUTF8() {
                    override fun onSuccess(response: Response, msg: String) {
                        val bean = GsonUtil.GsonToBean(msg, BaseBean::class.java)
                        // A server-side rejection shows the server's own message and then signals
                        // an edit error.
                        if (bean.isSucceed) {
                            mRootView?.onEditSuccess()
                        }else{
                            ToastUtil.showShortToast(bean.msg)
                            mRootView?.onEditError()
                        }
                    }

                    // A network failure signals an edit error without a toast.
                    override fun onError(call: Call, e: IOException) {
                        mRootView?.onEditError()
                    }

                    override fun onComplete(msg: String) {
                    }
                })
    }
}
