/*
 * Loads one page of a filtered list and the system enumeration for a list screen, and sends the
 * results to the injected View. getList posts a filter map with the caller's examState and page
 * offset, then calls either requestListSuccess or requestListFailed, depending on the parsed body.
 * getTools posts the enumeration query and hands over the whole parsed list. Both calls return at
 * once and keep no state here, so the page position and the refresh mode stay with the caller.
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
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.event.UnitAdministratorBean
import com.dortevel.uavproject.mvp.contract.UnitAdministratorContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * Dagger scopes this to one fragment; BasePresenter keeps the model and the view, and the view is
 * reached as mRootView.
 */
@FragmentScope
class UnitAdministratorPresenter @Inject constructor(
        model: UnitAdministratorContract.Model,
        rootView: UnitAdministratorContract.View
) :
        BasePresenter<UnitAdministratorContract.Model, UnitAdministratorContract.View>(
                model,
                rootView
        ) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * currentPage is sent unchanged as offset, and limit is fixed at "10"; isRefresh plays no part
     * in the request and is only passed on to the view with a successful result.
     */
    fun getList(currentPage: Int, examState: String, isRefresh: Boolean) {
        val mapParam = mutableMapOf<Any, Any>()
        mapParam["startDate"] = ""
        mapParam["examState"] = examState //状态
        mapParam["endDate"] = ""
        mapParam["orgName"] = ""
        mapParam["type"] = "0"
        mapParam["applySys"] = "0" //系统
        mapParam["applyPerson"] = ""
        mapParam["pagination"] = true
        mapParam["limit"] = "10"
        mapParam["offset"] = currentPage
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/uomCompanyAdminbg/list",
            mapParam,
            object : CallBackUTF8() {
                // A transport error gives the same message as an empty or rejected response, so
                // the view cannot tell them apart.
                override fun onError(call: Call, e: IOException?) {
                    mRootView?.requestListFailed("未获取到数据!")
                }

                // There are three failure paths: rs not succeeding, rows null, or rows empty. All
                // of them call requestListFailed with one text.
                override fun onSuccess(response: Response, utf8: String) {
                    utf8.let {
                        val bean = GsonUtil.GsonToBean(it, UnitAdministratorBean::class.java)
                        val rs: BaseBean = bean.rs
                        if (rs.isSucceed) {
                            //请求成功
                            if (bean.rows != null && bean.rows.size > 0) {
                                mRootView?.requestListSuccess(bean, isRefresh)
                            } else
                                mRootView?.requestListFailed("未获取到数据!")
                        } else
                            mRootView?.requestListFailed("未获取到数据!")
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     * Unlike the single-value lookup in the details presenter, this version does no matching; the
     * full list goes to onSystem for the view to search.
     */
    fun getTools() {
        val mapParam = mutableMapOf<Any, Any>()
        mapParam["biztype"] = "EM_UOM_SYSTEM"
        mapParam["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/home/anon/enumData/list",
            mapParam,
            object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException?) {
                }

                override fun onSuccess(response: Response, utf8: String) {
                    // If GsonUtil returns null, onSystem is not called at all, rather than being
                    // called with an empty list.
                    GsonUtil.GsonToList(utf8, CertificateBean::class.java)?.let {
                        mRootView?.onSystem(it)
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }


    /**
     * Only passes teardown on to BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
