/*
 * Gathers the labels shown on a pilot licence detail screen through four independent asynchronous
 * requests, whose callbacks can therefore return in any order. getLevel sends an ID and passes the
 * parsed level data to the view, or signals onLevelError. getTools and getTools1 each fetch an
 * enumeration list selected by a biztype key and pass back the title of every entry whose val
 * equals the given code. getData fetches the whole instructor base-data table and passes back the
 * name of every row whose objectcode matches. In each lookup the caller's index is passed back
 * unchanged with the result.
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
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.StatisticsDataBean
import com.dortevel.uavproject.event.LevelDataBean
import com.dortevel.uavproject.mvp.contract.LevelOfDetailsContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class LevelOfDetailsPresenter
@Inject
constructor(model: LevelOfDetailsContract.Model, rootView: LevelOfDetailsContract.View) : BasePresenter<LevelOfDetailsContract.Model, LevelOfDetailsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    /**
     * 获取飞手等级信息
     */
    fun getLevel(id: String?) {
        var map = HashMap<Any, Any>()
        // A null id becomes the literal string "null" through Kotlin's nullable toString, so the
        // request is still sent.
        map["ID"] = id.toString()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/getLicenseLevel", map, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onLevelError()
            }

            override fun onSuccess(response: Response?, utf8: String?) {
                var bean = GsonUtil.GsonToBean(utf8, LevelDataBean::class.java)
                if (bean.isSucceed()) {
                    mRootView?.onLevelSuccess(bean.data)
                } else {
                    // On a rejected reply the user sees the server's message as a toast, and the
                    // view is also told of the error.
                    ToastUtil.showShortToast(bean.msg)
                    mRootView?.onLevelError()
                }
            }

            override fun onComplete(msg: String?) {
            }

        })
    }


    /**
     * 获取执照类别数据
     */

    fun getTools(shijlb: String, index: Int) {
        val map = HashMap<Any, Any>()
        map.put("biztype", "EM_UOM_OPER_SJLB")
        map.put("searchKey", "")
        // Unlike getLevel and getData, this request uses postJson rather than the token-bearing
        // call.
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                // An empty list produces no callback at all, so the view hears nothing when the
                // code is not found.
                if (list.size > 0) {
                    // The loop does not stop at the first match, so duplicate val entries call
                    // onTools once for each match.
                    for (bean in list) {
                        if (bean.`val` == shijlb) {
                            mRootView?.onTools(bean.title, index)
                        }
                    }
                }
            }

            // Failures are dropped silently here; the view gets neither a title nor an error
            // callback.
            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String?) {
            }

        })
    }

    /**
     * 获取飞手适用执照类型
     */

    fun getTools1(zhizqzlx: String, index: Int) {
        val map = HashMap<Any, Any>()
        map.put("biztype", "EM_UOM_OPER_QZLX")
        map.put("searchKey", "")
        // This repeats getTools, with only the biztype key and the view callback changed.
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                if (list.size > 0) {
                    for (bean in list) {
                        if (bean.`val` == zhizqzlx) {
                            mRootView?.onTools1(bean.title, index)
                        }
                    }
                }
            }

            // As in getTools, a failed request leaves the view without any callback.
            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String?) {

            }

        })
    }

    /**
     * 获取受训机构
     */
    fun getData(instructor: String, index: Int) {
        var map = HashMap<Any, Any>()
        map.put("tableName", "MD_CAOKY_INSTRUCTOR")
        map.put("queryChildrenType", "ALL_CHILDREN_WITH_SELF")
        map.put("queryDataStructure", "ALL_WITH_REF")
        map.put("stopflag", -1)
        map.put("authType", "NONE")
        // With pagination off, the whole table is requested and then filtered on the client by
        // objectcode.
        map.put("pagination", false)
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/list", map, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

            override fun onSuccess(response: Response?, utf8: String?) {
                var bean = GsonUtil.GsonToBean(utf8, StatisticsDataBean::class.java)
                if (bean != null) {
                    if (bean.rs != null) {
                        // Only code 0 is treated as success; any other code shows the server's
                        // message instead of searching the rows.
                        if (bean.rs.code == 0) {
                            // Every row whose objectcode matches triggers its own onData call with
                            // the same index.
                            for (bean1 in bean.rows) {
                                if (bean1.objectcode == instructor) {
                                    mRootView?.onData(bean1.name, index)
                                }
                            }
                        } else {
                            ToastUtil.showShortToast(bean.rs.msg)
                        }

                    }

                }

            }

            override fun onComplete(msg: String?) {
                // Whatever message the callback passes on completion is shown as a toast, in
                // addition to any toast from onError or onSuccess.
                ToastUtil.showShortToast(msg)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
