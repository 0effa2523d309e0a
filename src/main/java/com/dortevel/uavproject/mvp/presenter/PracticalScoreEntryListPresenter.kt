/*
 * Presenter for a list screen that sends token-authenticated JSON POST requests through the shared
 * OkHttpManager singleton and maps the replies onto view callbacks. Each public method builds its
 * own request body, so the methods share no state and may be called in any order. The only shared
 * object is mRootView, and every call to it is null-safe, so a late reply never dereferences a
 * missing view. getList is the one paged query. getTypeList only logs its reply, while the other
 * methods turn the parsed reply into a view callback.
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
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.AccessLevelBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.PracticalScoreEntryBean
import com.dortevel.uavproject.mvp.contract.PracticalScoreEntryListContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * Fragment-scoped, so one instance serves each fragment component; the four injected fields are
 * set after construction and no method in this class reads them.
 */
@FragmentScope
class PracticalScoreEntryListPresenter @Inject constructor(model: PracticalScoreEntryListContract.Model, rootView: PracticalScoreEntryListContract.View) :
        BasePresenter<PracticalScoreEntryListContract.Model, PracticalScoreEntryListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    /**
     * Requests one page of at most 10 records, and currentPage is sent unchanged as offset, so the
     * caller decides whether it counts pages or rows. xingm and zhengjhm default to empty strings
     * and are always sent, even when empty.
     */
    fun getList(currentPage: Int, shiflr: String, isRefresh: Boolean, xingm: String = "", zhengjhm: String = "") {
        val map = HashMap<Any, Any?>()
        map["shiflr"] = shiflr
        map["xingm"] = xingm
        map["zhengjhm"] = zhengjhm
        map["allFlag"] = "personal"
        // limit goes out as the string "10" but offset as an Int, so the JSON body mixes a string
        // and a number for the two paging fields.
        map["limit"] = "10"
        map["offset"] = currentPage
        LogUtil.i("TAG", map.toString())
        OkHttpManager.getInstance().postJsonWithToken(
                "https://uom.caac.gov.cn/api/Jsyzz/Sjgd/ksyPracticeExamWorksheet", map, object : CallBackUTF8() {
            // A network error sends the view the same message as an empty or failed reply, so the
            // view cannot tell the two cases apart.
            override fun onError(call: Call, e: IOException?) {
                mRootView?.requestListFailed("未获取到数据!")
            }

            // Left empty, so the view hears about this request only through onError and onSuccess.
            override fun onComplete(msg: String) {

            }

            override fun onSuccess(response: Response, utf8: String) {
                val bean: PracticalScoreEntryBean = GsonUtil.GsonToBean(utf8, PracticalScoreEntryBean::class.java)
                val rs: BaseBean = bean.rs
                // A page reaches the view only when rs succeeded and rows has at least one entry.
                // A null or empty rows list, such as a request past the last page, comes back as
                // requestListFailed, and isRefresh is passed back untouched.
                if (rs.isSucceed()) {
                    val rows: List<PracticalScoreEntryBean.RowsBean>? = bean.rows
                    if (rows != null && rows.size > 0) {
                        mRootView?.requestListSuccess(bean, isRefresh)
                    } else {
                        mRootView?.requestListFailed("未获取到数据!")
                    }
                } else {
                    mRootView?.requestListFailed("未获取到数据!")
                }
            }

        })
    }

    /**
     * Posts a fixed query with stopflag -1 and pagination false. The reply is only logged, and
     * errors and completion show a toast, so the view never receives this result.
     */
    fun getTypeList() {
        val map = HashMap<Any, Any?>()
        map["tableName"] = "MD_CAOKY_KAOSD"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false
        OkHttpManager.getInstance().postJsonWithToken(
                "https://uom.caac.gov.cn/api/baseData/data/list", map, object : CallBackUTF8() {
            override fun onError(call: Call, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

            override fun onComplete(msg: String) {
                ToastUtil.showShortToast(msg)

            }

            override fun onSuccess(response: Response, utf8: String) {
                LogUtil.i("TAG", utf8)
            }

        })
    }

    /**
     * 获取等级
     */
    fun getLevel() {
        // The body is a raw JSON array string of five code strings, not a map. The parsed
        // AccessLevelBean goes to onLevel only when isSucceed is true, and a failed reply makes no
        // view call.
        OkHttpManager.getInstance().postJsonWithToken(
                "https://uom.caac.gov.cn/api/home/anon/dictList", "[\"EM_UOM_OPER_ZZZL\",\"EM_UOM_OPER_LBDJ\",\"EM_UOM_OPER_CSJDJ\",\"EM_UOM_OPER_JYDJ\",\"EM_UOM_OPER_JBDJ\"]", object : CallBackUTF8() {
            override fun onError(call: Call, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

            override fun onComplete(msg: String) {
                ToastUtil.showShortToast(msg)

            }

            override fun onSuccess(response: Response, utf8: String) {
                LogUtil.i("TAG", utf8)
                val bean: AccessLevelBean = GsonUtil.GsonToBean(utf8, AccessLevelBean::class.java)
                if (bean.isSucceed) {
                    mRootView?.onLevel(bean)
                }
            }

        })
    }

    /**
     * 考试结果确认
     */
    fun resultsConfirm(id: String) {
        // Sends the record ID with CONFIRM_STATE as the string "1"; a network error both shows a
        // toast and calls onResultsConfirmError.
        val map = HashMap<Any, Any?>()
        map["ID"] = id
        map["CONFIRM_STATE"] = "1"
        OkHttpManager.getInstance().postJsonWithToken(
                "https://uom.caac.gov.cn/api/app/uomservice/shijgzd/appSave1", map, object : CallBackUTF8() {
            override fun onError(call: Call, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
                mRootView?.onResultsConfirmError()
            }

            override fun onComplete(msg: String) {
                ToastUtil.showShortToast(msg)
                mRootView?.onResultsConfirmSuccess()

            }

            override fun onSuccess(response: Response, utf8: String) {
                LogUtil.i("TAG", utf8)
                val bean: BaseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // Success is passed on only when the parsed BaseBean reports it; a failed reply
                // makes no view call from this branch.
                if (bean.isSucceed) {
                    mRootView?.onResultsConfirmSuccess()
                }
            }

        })
    }

    /**
     * Builds the same body, posts to the same endpoint and uses the same view callbacks as
     * resultsConfirm, so the view gets the same calls from both methods.
     */
    fun resultsGet(id: String) {
        val map = HashMap<Any, Any?>()
        map["ID"] = id
        map["CONFIRM_STATE"] = "1"
        OkHttpManager.getInstance().postJsonWithToken(
                "https://uom.caac.gov.cn/api/app/uomservice/shijgzd/appSave1", map, object : CallBackUTF8() {
            override fun onError(call: Call, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
                mRootView?.onResultsConfirmError()
            }

            override fun onComplete(msg: String) {
                ToastUtil.showShortToast(msg)
                mRootView?.onResultsConfirmSuccess()

            }

            override fun onSuccess(response: Response, utf8: String) {
                LogUtil.i("TAG", utf8)
                val bean: BaseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (bean.isSucceed) {
                    mRootView?.onResultsConfirmSuccess()
                }
            }

        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
