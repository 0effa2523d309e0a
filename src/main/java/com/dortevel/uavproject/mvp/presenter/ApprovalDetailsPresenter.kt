/*
 * Backs the approval detail screen: each public method sends one HTTP request through
 * OkHttpManager, parses the UTF-8 body with GsonUtil and hands the outcome to a callback on
 * mRootView. The methods share no state beyond the injected fields, so they can be called in any
 * order. Results reach the view only from inside the CallBackUTF8 handlers. Unit type and system
 * names are found by downloading a whole list and matching a code locally. agree and turnDown
 * report either onSuccess or onError.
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
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.PersonDataBean
import com.dortevel.uavproject.entity.UnitTypeListBean
import com.dortevel.uavproject.mvp.contract.ApprovalDetailsContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * 审批详情
 */
@ActivityScope
class ApprovalDetailsPresenter

/**
 * Model and view go to BasePresenter, which holds the view that every handler below reaches as
 * mRootView.
 */
@Inject
constructor(model: ApprovalDetailsContract.Model, rootView: ApprovalDetailsContract.View)
    : BasePresenter<ApprovalDetailsContract.Model, ApprovalDetailsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader


    /**
     * 获取单位类型
     */
    fun getUnitTypeList(danwlx: String) {

        // pagination is false, so the whole unit type table comes back in one response and the
        // match against danwlx is done here in onSuccess.
        var map: MutableMap<Any, Any> = mutableMapOf()
        map["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false



        // The method returns at once with no value; the unit name reaches the view only through
        // the handlers below.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/baseData/data/list", map, object : CallBackUTF8() {


            override fun onError(call: Call?, e: IOException?) {
                // A network failure shows the exception message as a toast, and that toast may be
                // empty when the message is null.
                ToastUtil.showShortToast(e?.message)
            }

            override fun onComplete(msg: String?) {
                // Whatever message onComplete receives is toasted as is.
                ToastUtil.showShortToast(msg)
            }

            override fun onSuccess(response: Response, utf8: String?) {
                // When rs.isSucceed is false, nothing reaches the view. Every row whose objectcode
                // equals danwlx calls onUnitType, so a duplicate code notifies the view twice and
                // no match notifies it never. For example, rows coded A and B with danwlx B give
                // one onUnitType call with B's name.
                val baseBean = GsonUtil.GsonToBean(utf8, UnitTypeListBean::class.java)
                val rs = baseBean.rs
                if (rs.isSucceed) {
                    val rows = baseBean.rows
                    for (bean in rows) {
                        if (bean!!.objectcode == danwlx) {
                            mRootView.onUnitType(bean!!.name)
                        }
                    }
                }
            }

        })
    }

    /**
     * 获取所属系统
     */
    fun getTools(typeKey: String) {
        // Fetches the enum list for biztype EM_UOM_SYSTEM and matches typeKey against each entry's
        // val locally.
        var map: MutableMap<Any, Any> = mutableMapOf()
        map["biztype"] = "EM_UOM_SYSTEM"
        map["searchKey"] = ""

        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            // Unlike getUnitTypeList, failures and completion messages are dropped silently here.
            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }

            override fun onSuccess(response: Response, utf8: String?) {
                // A null list leaves the view untouched, and each entry whose val equals typeKey
                // calls onSystem with its title.
                val list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                if (list != null) {
                    for (bean in list) {
                        if (bean!!.`val` == typeKey) {
                            mRootView.onSystem(bean.title)
                        }

                    }
                }

            }


        })
    }

    // The user id is sent as a path segment, so the map stays empty.
    fun getUser(userId: String) {
        var map = HashMap<Any, Any>()

        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomCompanyAdminbg/getUserInfoById/" + userId, map, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }

            override fun onSuccess(response: Response, utf8: String?) {


                val bean = GsonUtil.GsonToBean(utf8, PersonDataBean::class.java)
                // On success the nested uomUserinfo goes to onUser; otherwise the server's msg is
                // toasted and the view gets no call.
                if (bean.isSucceed) {
                    mRootView.onUser(bean.uomUserinfo)
                } else {
                    ToastUtil.showShortToast(bean.msg)
                }


            }

        })

    }

    /**
     * 获取证书图片
     */
    fun getFile(shenssmh: String) {

        // The certificate number is sent as a path segment, so the map stays empty.
        var map: HashMap<Any, Any> = hashMapOf()

        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomAttachment/list/" + shenssmh, map, object : CallBackUTF8() {

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

            override fun onComplete(msg: String?) {
                ToastUtil.showShortToast(msg)
            }

            override fun onSuccess(response: Response, utf8: String?) {
                val list = GsonUtil.GsonToList(utf8, CertifiedDocumentsBean::class.java)
                if (list != null) {
                    // Only the first attachment is used, and an empty or null list leaves the view
                    // untouched.
                    if (list.size > 0) {
                        var bean = list[0]
                        // The download address is built from belongId and id, with the current
                        // token appended as a query parameter, so the address carries its own
                        // credential.
                        var batk = "https://uom.caac.gov.cn/api/home/anon/download/" + bean!!.belongId + "/" + bean!!.id + "?JTOKENID=" + UserPreHelper.getToken()
                        mRootView.onImage(batk, bean.fileName)

                    }
                }

            }


        })

    }

    /**
     * 通过
     * @param id：id
     */
    fun agree(id: String) {

        // Approves by GET with the id in the path; the view gets either onSuccess or onError.
        var map: HashMap<Any, Any> = hashMapOf()

        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomCompanyAdminbg/agree/" + id, map, object : CallBackUTF8() {

            override fun onError(call: Call?, e: IOException?) {
                // A network failure reports the fixed text 失败 rather than the exception message.
                mRootView?.onError("失败")
            }

            override fun onComplete(msg: String?) {
            }

            override fun onSuccess(response: Response, utf8: String?) {


                // The body is read as a BaseBean, and isSucceed picks onSuccess or onError
                // carrying the server's msg.
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (bean.isSucceed) {
                    mRootView?.onSuccess()
                } else {
                    mRootView?.onError(bean.msg)
                }


            }

        })
    }

    /**
     * 拒绝
     * @param id：id
     * @param reason：原因
     */
    fun turnDown(id: String, reason: String) {

        // ids carries the single id string and caozms the reason, both sent as a JSON body.
        var map: MutableMap<Any, Any> = mutableMapOf()
        map["ids"] = id
        map["caozms"] = reason

        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomCompanyAdminbg/reject", map, object : CallBackUTF8() {


            override fun onError(call: Call?, e: IOException?) {
                // As in agree, an IOException reaches the view as the fixed text 失败.
                mRootView?.onError("失败")
            }

            override fun onComplete(msg: String?) {
            }

            override fun onSuccess(response: Response, utf8: String?) {


                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (bean.isSucceed) {
                    mRootView?.onSuccess()
                } else {
                    mRootView?.onError(bean.msg)
                }


            }

        })
    }

    // Only delegates to BasePresenter's teardown.
    override fun onDestroy() {
        super.onDestroy()
    }

}
