/*
 * Loads exam score listings and the filter data behind them, posting each request through
 * OkHttpManager with the user's token and handing parsed results to the fragment's view. getList
 * turns paging and search fields into a request map, picks the endpoint from the stored user role,
 * and reports either the parsed TheoryTestBean or one shared failure message. getLevel and
 * getTypeList load lookup lists and forward them only when the response says it succeeded. The
 * three requests share no state, so they can be made in any order, and every result goes back
 * through the nullable mRootView.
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
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.AccessLevelBean
import com.dortevel.uavproject.entity.TheTestPointBean
import com.dortevel.uavproject.entity.TheoryTestBean
import com.dortevel.uavproject.mvp.contract.TheoryTestContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@FragmentScope
class TheoryTestPresenter @Inject constructor(model: TheoryTestContract.Model, rootView: TheoryTestContract.View) :
    BasePresenter<TheoryTestContract.Model, TheoryTestContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
    /**
     * currentPage is sent as "offset" exactly as given, and the page size is fixed at 10 in both
     * "pageSize" and "limit". isRefresh is not sent to the server; it is only handed back with a
     * successful result.
     */
    fun getList(
        currentPage: Int,
        llOrSj: String,
        isRefresh: Boolean,
        name: String,
        number: String,
        location: String,
        pcmc: String,
        date: String
    ) {
        val map: MutableMap<String, Any> = HashMap()
        map["llOrSj"] = llOrSj
        map["pageSize"] = "10"
        map["limit"] = "10"
        map["offset"] = currentPage
        map["xingm"] = name
        map["zhengjhm"] = number
        map["examPlace"] = location
        map["theoryDate"] = date
        map["picmc"] = pcmc
        LogUtil.i("TAG", map.toString())
        // The score endpoint depends on the logged-in user's role
        var path: String
        // Role 2 gets the first endpoint and role 3 the second. Any other value goes to the last
        // branch, for example role 1 or a role that was never stored.
        path = if (UserPreHelper.getUserRole() == 2) {
            "https://uom.caac.gov.cn/api/Jsyzz/Cjck/Ksfwtgf"
        } else if (UserPreHelper.getUserRole() == 3) {
            "https://uom.caac.gov.cn/api/Jsyzz/Cjck/Jf"
        } else {
            "https://uom.caac.gov.cn/api/Jsyzz/Cjck/Gr"
        }
        OkHttpManager.getInstance().postJsonWithToken(
            path,
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    val bean = GsonUtil.GsonToBean(utf8, TheoryTestBean::class.java)
                    // If the body has no "rs" object, reading isSucceed throws, and the catch
                    // turns that into the same failure message.
                    try {
                        if (bean.rs.isSucceed) {
                            // A successful response with null or empty rows is reported exactly
                            // like a server error, a parse error or a network error. The view
                            // cannot tell these cases apart.
                            if (bean.rows != null && bean.rows.size > 0) {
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

                // The completion hook is left empty here, while the other two requests show its
                // message as a toast.
                override fun onComplete(msg: String?) {

                }

            }
        )
    }

    /**
     * The body is a raw JSON array of dictionary keys rather than a map. The whole AccessLevelBean
     * is forwarded only when isSucceed is true; otherwise nothing reaches the view.
     */
    fun getLevel() {
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/home/anon/dictList",
            "[\"EM_UOM_OPER_ZZZL\",\"EM_UOM_OPER_LBDJ\",\"EM_UOM_OPER_CSJDJ\",\"EM_UOM_OPER_JYDJ\",\"EM_UOM_ZHENGJLX\",\"EM_UOM_OPER_KAOSJL\",\"EM_UOM_OPER_JBDJ\"]",
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.i("TAG", utf8)
                    val accessLevelBean = GsonUtil.GsonToBean(utf8, AccessLevelBean::class.java)
                    if (accessLevelBean.isSucceed){
                        mRootView?.onLevel(accessLevelBean)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                }

            }
        )
    }

    /**
     * Asks for the whole tree of one base-data table, with each node included along with its
     * children and pagination turned off. On success only the rows list is forwarded.
     */
    fun getTypeList() {
        val map: MutableMap<String, Any> = HashMap()
        map["tableName"] = "MD_CAOKY_KAOSD"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/baseData/data/list",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.i("TAG", utf8)
                    val testPointBean = GsonUtil.GsonToBean(utf8, TheTestPointBean::class.java)
                    if (testPointBean.rs.isSucceed) {
                        mRootView?.onTestPoint(testPointBean.rows)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                }

            }
        )

    }

    /**
     * Adds nothing beyond the base presenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
