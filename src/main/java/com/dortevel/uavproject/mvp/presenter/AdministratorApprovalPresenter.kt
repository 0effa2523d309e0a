/*
 * Loads pages of approval records for a fragment and hands them to the view. getList sends a fixed
 * filter body with the given page and state through postJsonWithToken and parses the reply into
 * UnitAdministratorBean. It calls requestListSuccess only when the reply succeeded and has at
 * least one row. Every other outcome, including a transport error or an empty page, reports the
 * same failure text, so the view cannot tell these cases apart.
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
import com.dortevel.uavproject.event.UnitAdministratorBean
import com.dortevel.uavproject.mvp.contract.AdministratorApprovalContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@FragmentScope
class AdministratorApprovalPresenter @Inject constructor(model: AdministratorApprovalContract.Model, rootView: AdministratorApprovalContract.View) :
    BasePresenter<AdministratorApprovalContract.Model, AdministratorApprovalContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /*获取数据*/
    fun getList(currentPage: Int, examState: String, isRefresh: Boolean) {
        val map = HashMap<Any, Any>()
        // The date, organisation, system and applicant filters are sent empty; only examState,
        // type and paging carry values.
        map["startDate"] = ""
        map["examState"] = examState
        map["endDate"] = ""
        map["orgName"] = ""
        map["type"] = "0"
        map["applySys"] = ""
        map["applyPerson"] = ""
        // offset is sent as currentPage exactly as given, while limit is "10". For example, page 2
        // goes out as offset 2, not 20, so the caller decides what offset means.
        map["pagination"] = true
        map["limit"] = "10"
        map["offset"] = currentPage
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/uomCompanyAdminbg/listSh", map, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    val mBean = GsonUtil.GsonToBean(utf8, UnitAdministratorBean::class.java)
                    if (mBean.rs.isSucceed) {
                        // Null rows and empty rows both count as failure, so a final page with no
                        // rows also reaches requestListFailed.
                        if (mBean.rows != null && mBean.rows.size > 0)
                            mRootView?.requestListSuccess(mBean, isRefresh)
                        else
                            mRootView?.requestListFailed("未获取到数据!")
                    } else {
                        mRootView?.requestListFailed("未获取到数据!")
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.requestListFailed("未获取到数据!")
                }

                override fun onComplete(msg: String?) {
                }
            })
    }

}
