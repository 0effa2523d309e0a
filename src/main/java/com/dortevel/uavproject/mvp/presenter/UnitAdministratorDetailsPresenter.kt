/*
 * Sends authenticated HTTP requests for one detail screen and passes the results to the injected
 * View. Each public method builds its parameters, calls the shared OkHttpManager instance and
 * returns at once. The result arrives later in the CallBackUTF8 overrides, which parse the UTF-8
 * body with GsonUtil and call the View through safe calls, so a null view is skipped. No state is
 * kept between calls, so the methods can run in any order and even overlap. Some handlers show
 * errors or completion messages as short toasts; others leave them empty.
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
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.PersonDataBean
import com.dortevel.uavproject.entity.UnitTypeListBean
import com.dortevel.uavproject.mvp.contract.UnitAdministratorDetailsContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * Dagger scopes this to one activity; the constructor hands the model and the view to
 * BasePresenter, and the view is then reached as mRootView.
 */
@ActivityScope
class UnitAdministratorDetailsPresenter @Inject constructor(
    model: UnitAdministratorDetailsContract.Model,
    rootView: UnitAdministratorDetailsContract.View
) :
    BasePresenter<UnitAdministratorDetailsContract.Model, UnitAdministratorDetailsContract.View>(
        model,
        rootView
    ) {
    /**
     * Injected into the field after construction; because it is lateinit, reading any of these
     * four before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Resolves the unit-type code danwlx to a display name by asking for the whole unit-type table
     * and scanning it on the client.
     */
    fun getUnitTypeList(danwlx: String) {
        val mapParam = mutableMapOf<Any, Any>()
        mapParam["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        mapParam["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        mapParam["queryDataStructure"] = "ALL_WITH_REF"
        mapParam["stopflag"] = -1
        mapParam["authType"] = "NONE"
        // With pagination off, all rows come back in one response, which the local scan below
        // needs so that it can find a code on any page.
        mapParam["pagination"] = false
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/baseData/data/list",
            mapParam,
            object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException?) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onSuccess(response: Response, utf8: String) =
                    utf8.let {
                        val unitTypeListBean = GsonUtil.GsonToBean(it, UnitTypeListBean::class.java)
                        val rs = unitTypeListBean.rs
                        // Rows are only scanned when the nested rs reports success; otherwise the
                        // view gets nothing and no message is shown.
                        if (rs.isSucceed) {
                            unitTypeListBean.rows.forEach {
                                // Each row whose objectcode equals danwlx triggers its own
                                // onUnitType call, so duplicate codes give several calls and no
                                // match gives none.
                                if (it.objectcode == danwlx) {
                                    mRootView?.onUnitType(it.name)
                                }
                            }
                        }
                    }

                // The completion message is also shown as a toast, in addition to any error toast.
                override fun onComplete(msg: String) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    /**
     * Fetches the system enumeration and reports the title of each entry whose val equals typeKey,
     * so a typeKey that no entry matches leaves the view untouched.
     */
    fun getTools(typeKey: String) {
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
                    // When GsonUtil returns null, the let block is skipped and no entry is
                    // checked.
                    GsonUtil.GsonToList(utf8, CertificateBean::class.java)?.let {
                        it.forEach { itemBean ->
                            if (itemBean.`val` == typeKey)
                                mRootView?.onSystem(itemBean.title)
                        }
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     * userId goes into the path itself, so the parameter map passed along is empty.
     */
    fun getUser(userId: String) {
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomCompanyAdminbg/getUserInfoById/" + userId,
            HashMap(),
            object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException?) {
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val bean = GsonUtil.GsonToBean(utf8, PersonDataBean::class.java)
                    // When bean.isSucceed is false, the server's msg is shown as a toast and
                    // onUser is not called.
                    if (bean.isSucceed)
                        mRootView?.onUser(bean.uomUserinfo)
                    else ToastUtil.showShortToast(bean.msg)
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     * 获取文件
     */
    fun getFile(shenssmh: String) {
        // The attachment key shenssmh goes into the path, so this map stays empty.
        val mapParam = HashMap<Any, Any>()
        OkHttpManager.getInstance().getWithToken(
            "https://uom.caac.gov.cn/api/uomAttachment/list/" + shenssmh,
            mapParam,
            object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException?) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onSuccess(response: Response, utf8: String) {
                    GsonUtil.GsonToList(utf8, CertifiedDocumentsBean::class.java)?.let {
                        // An empty list is dropped, so onImage is only ever given at least one
                        // document; a null parse result is dropped too.
                        if (it.size > 0)
                            mRootView?.onImage(it)
                    }
                }

                override fun onComplete(msg: String) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    /**
     * 更多操作
     */
    fun moreOperate(id: String, text: String?) {
        // The button text picks the endpoint by exact, case-sensitive comparison with three
        // labels, mapped to cancel, submit and remove in that order; a null text equals none of
        // them.
        val url = if (text.equals("取回", false)) "https://uom.caac.gov.cn/api/uomCompanyAdminbg/cancel/"
        else if (text.equals("提交", false)) "https://uom.caac.gov.cn/api/uomCompanyAdminbg/submit/"
        else if (text.equals("删除", false))
            "https://uom.caac.gov.cn/api/uomCompanyAdminbg/remove/"
        else ""
        // id is appended straight after the chosen endpoint path.
        OkHttpManager.getInstance().getWithToken(url + id,
            HashMap(),
            object : CallBackUTF8() {
                // A transport failure reaches the same onMoreOperateError callback that a refused
                // request reaches below.
                override fun onError(call: Call, e: IOException?) {
                    mRootView?.onMoreOperateError()
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    // The server's msg is shown as a toast whether or not the operation succeeded,
                    // before the view is told the outcome.
                    ToastUtil.showShortToast(baseBean.msg)
                    if (baseBean.isSucceed)
                        mRootView?.onMoreOperateSuccess()
                    else mRootView?.onMoreOperateError()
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
