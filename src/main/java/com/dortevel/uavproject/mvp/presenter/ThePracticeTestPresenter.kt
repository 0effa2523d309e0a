/*
 * Fetches three independent data sets for a fragment-scoped view: a paged list filtered by the
 * caller's search fields, a group of dictionary code lists, and a base-data table. Each method
 * builds a request body, posts it through OkHttpManager with a CallBackUTF8 and parses the UTF-8
 * reply with GsonUtil. getList reports both success and failure to the view. getLevel and
 * getTypeList call the view only on a succeeded reply and otherwise show toasts. No method uses
 * another's result, so they can be called in any order.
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
import com.dortevel.uavproject.entity.ThePracticeTestBean
import com.dortevel.uavproject.entity.TheTestPointBean
import com.dortevel.uavproject.mvp.contract.ThePracticeTestContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response

@FragmentScope
class ThePracticeTestPresenter @Inject constructor(model: ThePracticeTestContract.Model, rootView: ThePracticeTestContract.View) :
    BasePresenter<ThePracticeTestContract.Model?, ThePracticeTestContract.View?>(
        model,
        rootView
    ) {
    /**
     * Dagger fills these lateinit fields after construction, so they are unset inside the
     * constructor.
     */
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * currentPage is sent unchanged as offset, while pageSize and limit are fixed at the string
     * "10". For example, currentPage 2 sends offset 2, not 20, so the caller decides what offset
     * means. isRefresh is not sent; it is only handed back to requestListSuccess.
     */
    fun getList(currentPage: Int, llOrSj: String, isRefresh: Boolean, name: String, number: String, location: String, pcmc: String, date: String) {
        val map = HashMap<Any, Any>()
        map["llOrSj"] = llOrSj
        map["pageSize"] = "10"
        map["limit"] = "10"
        map["offset"] = currentPage
        map["xingm"] = name
        map["zhengjhm"] = number
        map["examPlace"] = location
        map["theoryDate"] = date
        map["picmc"] = pcmc
        OkHttpManager.getInstance()!!
            .postJsonWithToken("https://uom.caac.gov.cn/api/Jsyzz/Cjck/Gr", map, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.i("TAG", utf8)
                    val bean = GsonUtil.GsonToBean(utf8, ThePracticeTestBean::class.java)
                    // The try turns any exception from reading bean.rs or bean.rows, such as a
                    // null status object, into the same failure callback.
                    try {
                        if (bean.rs.isSucceed) {
                            // A succeeded status with null or empty rows is still reported to the
                            // view as a failure.
                            if (null != bean.rows && bean.rows.size > 0) {
                                mRootView?.requestListSuccess(bean, isRefresh)
                            } else {
                                mRootView?.requestListFailed("未获取到数据!")
                            }
                        } else {
                            mRootView?.requestListFailed("未获取到数据!")
                        }
                    } catch (e: Exception) {
                        mRootView?.requestListFailed("未获取到数据!")
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.requestListFailed("未获取到数据!")
                }

                override fun onComplete(msg: String?) {}
            })
    }

    fun getLevel() {
        // The body here is a raw JSON array string of dictionary codes rather than a map, so
        // postJsonWithToken receives a String.
        OkHttpManager.getInstance()!!
            .postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/dictList", "[\"EM_UOM_OPER_ZZZL\",\"EM_UOM_OPER_LBDJ\",\"EM_UOM_OPER_CSJDJ\",\"EM_UOM_OPER_JYDJ\",\"EM_UOM_ZHENGJLX\",\"EM_UOM_OPER_KAOSJL\",\"EM_UOM_OPER_JBDJ\"]", object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.i("TAG", utf8)
                    val accessLevelBean = GsonUtil.GsonToBean(utf8, AccessLevelBean::class.java)
                    // A reply that did not succeed reaches neither the view nor a toast, so the
                    // view gets no callback at all.
                    if (accessLevelBean.isSucceed) {
                        mRootView?.onLevel(accessLevelBean)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    // Transport failures are shown as a toast of the exception message instead of
                    // being passed to the view.
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onComplete(msg: String?) {
                    // Whatever message CallBackUTF8 passes to onComplete is shown as a toast.
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    fun getTypeList() {
        // The query has the same shape as the technical-support request, but it names a different
        // table and posts to a different endpoint path.
        val map = HashMap<Any, Any>()
        map["tableName"] = "MD_CAOKY_KAOSD"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false
        OkHttpManager.getInstance()!!
            .postJsonWithToken(
                "https://uom.caac.gov.cn/api/baseData/data/list",
                map,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        LogUtil.i("TAG", utf8)
                        val testPointBean =
                            GsonUtil.GsonToBean(utf8, TheTestPointBean::class.java)
                        if (testPointBean.rs.isSucceed) {
                            // rows is passed on as parsed, with no null or empty check, so
                            // onTestPoint must handle both cases.
                            mRootView?.onTestPoint(testPointBean.rows)
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        ToastUtil.showShortToast(e?.message)
                    }

                    override fun onComplete(msg: String?) {
                        ToastUtil.showShortToast(msg)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
