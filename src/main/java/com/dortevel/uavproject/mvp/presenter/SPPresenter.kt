/*
 * Fetches one page of system-permission records, filtered by audit state, from a remote list
 * endpoint and reports the outcome to the fragment-scoped view. getList builds a JSON body and
 * posts it with the token-carrying OkHttp helper. The asynchronous callback then parses the reply
 * into SystemPermissionBean. A succeeded response with at least one row goes to
 * requestListSuccess, together with the caller's refresh flag. Every other outcome, including an
 * empty page or a transport error, ends in requestListFailed with the same message.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.uavproject.entity.SystemPermissionBean
import com.dortevel.uavproject.mvp.contract.SPContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@FragmentScope
class SPPresenter @Inject constructor(model: SPContract.Model, rootView: SPContract.View) :
        BasePresenter<SPContract.Model, SPContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * currentPage is sent unchanged as offset, next to a fixed limit of "10", and isRefresh is
     * never read here but only carried through to requestListSuccess.
     */
    fun getList(currentPage: Int, auditState: String, isRefresh: Boolean) {
        val map = HashMap<Any, Any>()
        map["auditState"] = auditState
        map["params"] = "0"
        map["shenqxt"] = "0"
        map["pagination"] = true
        map["limit"] = "10"
        map["offset"] = currentPage
        OkHttpManager.getInstance().postJsonWithToken(
                "https://uom.caac.gov.cn/api/uomSysAuthority/list",
                map,
                object : CallBackUTF8() {
                    override fun onComplete(msg: String?) {

                    }

                    override fun onSuccess(response: Response?, utf8: String?) {
                        LogUtil.i("TAG", utf8)
                        val bean = GsonUtil.GsonToBean(utf8, SystemPermissionBean::class.java)
                        if (bean.rs.isSucceed) {
                            // An empty page counts as a failure, so asking past the last page
                            // gives requestListFailed rather than a success with no rows.
                            if (bean.rows == null || bean.rows.size <= 0) {
                                mRootView?.requestListFailed("未获取到数据!")
                            } else {
                                mRootView?.requestListSuccess(bean, isRefresh)
                            }
                        } else {
                            mRootView?.requestListFailed("未获取到数据!")
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        // A transport failure reports the same message as an empty or unsuccessful
                        // reply, so the view cannot tell these cases apart.
                        mRootView?.requestListFailed("未获取到数据!")
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
