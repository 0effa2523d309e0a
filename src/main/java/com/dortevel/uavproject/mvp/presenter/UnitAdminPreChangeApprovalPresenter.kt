/*
 * Backs a screen that changes a unit's system administrator and submits that change for review.
 * Each public method starts one asynchronous HTTP call through the OkHttpManager singleton, parses
 * the UTF-8 reply with GsonUtil and passes the result to the view, or shows the server's msg as a
 * toast. getUnitType chains into getUnitTypeList, because the unit record supplies the code that
 * the type lookup needs. submit and edit report through the same onSubmitSuccess and onSubmitError
 * callbacks. Each callback checks mRootView for null before using it, since a reply can arrive
 * after the view is gone.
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
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.NewSystemBean
import com.dortevel.uavproject.entity.PersonDataBean
import com.dortevel.uavproject.entity.SystemUserBean
import com.dortevel.uavproject.entity.UnitInformationBean
import com.dortevel.uavproject.entity.UnitTypeListBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.UnitAdminPreChangeApprovalContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

/**
 * Scoped to the activity's Dagger component, so one instance serves that activity. The model and
 * view come in through the constructor and are handed to BasePresenter, which exposes the view as
 * mRootView.
 */
@ActivityScope
class UnitAdminPreChangeApprovalPresenter @Inject constructor(
    model: UnitAdminPreChangeApprovalContract.Model,
    rootView: UnitAdminPreChangeApprovalContract.View
) : BasePresenter<UnitAdminPreChangeApprovalContract.Model, UnitAdminPreChangeApprovalContract.View>(
    model,
    rootView
) {
    /**
     * Dagger fills this and the fields below after the constructor runs. Being lateinit, reading
     * any of them before injection throws UninitializedPropertyAccessException.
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
     * Takes no argument and sends an empty parameter map, so which unit comes back depends only on
     * what getWithToken attaches to the request.
     */
    fun getUnitType() {
        OkHttpManager.getInstance()
            .getWithToken(
                "https://uom.caac.gov.cn/api/uomCompanyInfo/getDanweiData",
                HashMap<Any, Any>(),
                object : CallBackUTF8() {
                    override fun onError(call: Call?, e: IOException?) {
                    }

                    @Throws(IOException::class)
                    override fun onSuccess(response: Response?, utf8: String?) {
                        val unitData = GsonUtil.GsonToBean(
                            utf8,
                            UnitInformationBean::class.java
                        )
                        // On success two steps run in order: the view first gets the raw unit
                        // record, then a second request resolves its type. That name arrives later
                        // through onUnitType.
                        if (unitData.isSucceed()) {
                            val data = unitData.uomCompanyInfo
                            mRootView?.onUnitData(data)
                            // This call can only start once this reply is in, because it needs the
                            // unitDanwlx value from the record.
                            getUnitTypeList(data.unitDanwlx)
                        } else {
                            ToastUtil.showShortToast(unitData.msg)
                        }
                    }

                    override fun onComplete(msg: String?) {

                    }
                })

    }

    /**
     * 单位字典列表 获取单位类型
     */
    fun getUnitTypeList(danwlx: String) {
        // The body asks for the whole unit-type table in one response, with pagination off, so the
        // row matching danwlx can be found locally rather than queried by code.
        val param = HashMap<Any, Any>()
        param["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        param["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        param["queryDataStructure"] = "ALL_WITH_REF"
        param["stopflag"] = -1
        param["authType"] = "NONE"
        param["pagination"] = false
        OkHttpManager.getInstance()
            .postJsonWithToken(
                "https://uom.caac.gov.cn/api/baseData/data/list",
                param,
                object : CallBackUTF8() {
                    override fun onError(call: Call?, e: IOException?) {
                        ToastUtil.showShortToast(e?.message)
                    }

                    @Throws(IOException::class)
                    override fun onSuccess(response: Response?, utf8: String?) {
                        val unitTypeListBean = GsonUtil.GsonToBean(
                            utf8,
                            UnitTypeListBean::class.java
                        )
                        val rs = unitTypeListBean.rs
                        // rs is read as a property here, while other beans use isSucceed(). A
                        // failed status shows no toast and sends nothing to the view.
                        if (rs.isSucceed) {
                            val data = unitTypeListBean.rows
                            // Linear scan over every row, comparing objectcode to danwlx. Each
                            // match calls onUnitType, so duplicate codes reach the view more than
                            // once and no match reaches it never. Example: rows with codes "A" and
                            // "B" and danwlx "B" give one onUnitType call with B's name.
                            for (bean in data) {
                                if (bean.objectcode == danwlx) {
                                    if (mRootView != null) {
                                        mRootView!!.onUnitType(bean.name)
                                    }
                                }
                            }
                        }
                    }

                    // Shows whatever message the callback base passes to onComplete, whether the
                    // call succeeded or failed.
                    override fun onComplete(msg: String?) {
                        ToastUtil.showShortToast(msg)
                    }
                })

    }

    /**
     * 获取固化字段 获取 使用工具
     */
    fun getTools(typeKey: String) {
        // Sends the same request as the no-argument overload. This one filters the reply locally
        // by typeKey instead of returning the whole list.
        val params = HashMap<Any, Any>()
        params["biztype"] = "EM_UOM_SYSTEM"
        params["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/home/anon/enumData/list",
            params,
            object : CallBackUTF8() {
                override fun onError(call: Call?, e: IOException?) {
                }

                @Throws(IOException::class)
                override fun onSuccess(response: Response?, utf8: String?) {
                    val certificateBeans =
                        GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    if (certificateBeans != null) {
                        // The !! fails if the list holds a null element.
                        for (bean in certificateBeans) {
                            // The field is written in backticks because val is a Kotlin keyword.
                            // Each entry whose val equals typeKey sends its title to onSystemName.
                            // Example: typeKey "K" with two entries whose val is "K" gives two
                            // calls.
                            if (bean!!.`val` == typeKey) {
                                if (mRootView != null) {
                                    mRootView!!.onSystemName(
                                        bean.title
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onComplete(msg: String?) {
                }
            }
        )
    }

    /**
     * 获取固化字段 获取 使用工具
     */
    fun getTools() {
        // Returns the same enum list as the filtered overload, but unfiltered, so the view can
        // pick entries itself.
        val params = HashMap<Any, Any>()
        params["biztype"] = "EM_UOM_SYSTEM"
        params["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/home/anon/enumData/list",
            params,
            object : CallBackUTF8() {
                override fun onError(call: Call?, e: IOException?) {
                }

                @Throws(IOException::class)
                override fun onSuccess(response: Response?, utf8: String?) {
                    val certificateBeans =
                        GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    // A null list, as GsonToList gives for a reply it cannot turn into a list,
                    // leaves the view without any onSystem call.
                    if (certificateBeans != null) {
                        if (mRootView != null) {
                            mRootView!!.onSystem(certificateBeans)
                        }
                    }
                }

                override fun onComplete(msg: String?) {
                }
            }
        )
    }

    /**
     * 获取旧系统使用单位系统管理员信息
     */
    fun getSystem(id: String) {
        // id is concatenated into the path as is, so it must not contain characters that need URL
        // escaping.
        OkHttpManager.getInstance()
            .getWithToken(
                "https://uom.caac.gov.cn/api/uomCompanyAdminbg/getSysAdmin/" + id,
                HashMap<Any, Any>(),
                object : CallBackUTF8() {
                    override fun onError(call: Call?, e: IOException?) {
                    }

                    @Throws(IOException::class)
                    override fun onSuccess(response: Response?, utf8: String?) {
                        val data =
                            GsonUtil.GsonToBean(utf8, SystemUserBean::class.java)
                        if (data.isSucceed()) {
                            // Only the uomAdminUserinfo part of the reply is forwarded, as the old
                            // administrator passed to onOldUser.
                            val bean = data.uomAdminUserinfo
                            if (mRootView != null) {
                                mRootView!!.onOldUser(bean)
                            }
                        } else {
                            ToastUtil.showShortToast(data.msg)
                        }
                    }

                    override fun onComplete(msg: String?) {
                    }
                })

    }

    /**
     * 获取新系统使用单位人员信息
     */
    fun getNewSystem(id: String) {
        // Unlike getSystem, both an IOException and a refused reply call onNewSystemError, so the
        // view can leave any waiting state in either case.
        OkHttpManager.getInstance()
            .getWithToken(
                "https://uom.caac.gov.cn/api/uomCompanyAdminbg/getDengluDWYg/" + id,
                HashMap<Any, Any>(),
                object : CallBackUTF8() {
                    override fun onError(call: Call?, e: IOException?) {
                        mRootView?.onNewSystemError()
                    }

                    @Throws(IOException::class)
                    override fun onSuccess(response: Response?, utf8: String?) {
                        // Logs the raw reply under the tag "TAG" before parsing.
                        LogUtil.i("TAG", utf8)
                        val data =
                            GsonUtil.GsonToBean(utf8, NewSystemBean::class.java)
                        if (data.isSucceed()) {
                            val bean = data.uomDwUsers
                            if (mRootView != null) {
                                mRootView!!.onNewSystem(bean)
                            }
                        } else {
                            // The refusal path both toasts the server msg and notifies the view;
                            // the other branch never toasts.
                            ToastUtil.showShortToast(data.msg)
                            if (mRootView != null) {
                                mRootView!!.onNewSystemError()
                            }
                        }
                    }

                    override fun onComplete(msg: String?) {
                    }
                })

    }

    /**
     * 获取 uuid
     */
    fun getUuid() {
        // Uses plain get with no parameter map, not getWithToken, unlike the other reads here. A
        // refused reply sends nothing to the view.
        OkHttpManager.getInstance().get(
            "https://uom.caac.gov.cn/api/home/anon/quotecode/get",
            object : CallBackUTF8() {
                override fun onError(call: Call?, e: IOException?) {
                }

                @Throws(IOException::class)
                override fun onSuccess(response: Response?, utf8: String?) {
                    val data = GsonUtil.GsonToBean(utf8, UuidBean::class.java)
                    if (data.isSucceed()) {
                        if (mRootView != null) {
                            mRootView!!.onUuid(data.quotecode)
                        }
                    }
                }

                override fun onComplete(msg: String?) {

                }

            })
    }

    /**
     * 上传证照接口
     */
    fun upImage(
        img: String?,
        uuid: String?,
        imageCode: Int,
        suffix: String
    ) {
        // The file path in img is passed to upLoadFile with an empty form map. The target path is
        // uuid followed directly by suffix: uuid "u1" and suffix "-2" give a path ending in
        // upload/u1-2. A null uuid is written as the text null.
        val param = HashMap<Any, Any>()
        OkHttpManager.getInstance().upLoadFile(
            "https://uom.caac.gov.cn/api/uomAttachment/upload/" + uuid + suffix,
            param,
            img,
            object : CallBackUTF8() {
                override fun onError(call: Call?, e: IOException?) {
                    // toString on a null message yields the text "null", so a toast always appears
                    // on an IOException.
                    ToastUtil.showLongToast(e?.message.toString())
                }

                @Throws(IOException::class)
                override fun onSuccess(response: Response?, utf8: String?) {
                    val data =
                        GsonUtil.GsonToBean(utf8, UpImageData::class.java)
                    if (data.isSucceed()) {
                        if (mRootView != null) {
                            // imageCode is never sent to the server. It is only passed back
                            // unchanged so the view can tell which of several uploads finished.
                            mRootView!!.onUpImageSuccess(imageCode)
                        }
                    } else {
                        ToastUtil.showShortToast(data.msg)
                    }
                }

                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                }
            })

    }

    /**
     * 提交审核
     */
    fun submit(param: HashMap<String, String>) {
        // The map is posted as a JSON body. Only the shared BaseBean status is read from the
        // reply, so nothing the server returns besides msg reaches the view.
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/uomCompanyAdminbg/addAndSubmit",
            param,
            object : CallBackUTF8() {
                override fun onError(call: Call?, e: IOException?) {
                    if (mRootView != null) {
                        mRootView!!.onSubmitError()
                    }
                }

                @Throws(IOException::class)
                override fun onSuccess(response: Response?, utf8: String?) {
                    val data =
                        GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    if (data.isSucceed()) {
                        if (mRootView != null) {
                            mRootView!!.onSubmitSuccess()
                        }
                    } else {
                        // A refused submit both toasts msg and calls onSubmitError, so the view
                        // gets one of its two callbacks on any parsed reply.
                        ToastUtil.showShortToast(data.msg)
                        if (mRootView != null) {
                            mRootView!!.onSubmitError()
                        }
                    }
                }

                override fun onComplete(msg: String?) {

                }

            })
    }

    /**
     * 获取 人员信息
     */
    fun getUser(userId: String) {
        // userId is concatenated into the path unescaped, like the ids in getSystem and
        // getNewSystem.
        OkHttpManager.getInstance()
            .getWithToken(
                "https://uom.caac.gov.cn/api/uomCompanyAdminbg/getUserInfoById/" + userId,
                HashMap<Any, Any>(),
                object : CallBackUTF8() {
                    override fun onError(call: Call?, e: IOException?) {
                    }

                    @Throws(IOException::class)
                    override fun onSuccess(response: Response?, utf8: String?) {
                        val data =
                            GsonUtil.GsonToBean(utf8, PersonDataBean::class.java)
                        if (data.isSucceed()) {
                            // Only uomUserinfo is handed on; the rest of PersonDataBean is
                            // dropped.
                            mRootView?.onUser(data.uomUserinfo)
                        } else {
                            ToastUtil.showShortToast(data.msg)
                        }
                    }

                    override fun onComplete(msg: String?) {

                    }
                })

    }

    /**
     * 获取 回显图片
     */
    fun getFile(shenssmh: String) {
        // shenssmh forms the last path segment, and the empty params map adds no query.
        val params = HashMap<Any, Any>()
        OkHttpManager.getInstance()
            .getWithToken(
                "https://uom.caac.gov.cn/api/uomAttachment/list/" + shenssmh,
                params,
                object : CallBackUTF8() {
                    override fun onError(call: Call?, e: IOException?) {
                        ToastUtil.showShortToast(e?.message)
                    }

                    @Throws(IOException::class)
                    override fun onSuccess(response: Response?, utf8: String?) {
                        val certifiedDocumentsBeanList =
                            GsonUtil.GsonToList(utf8, CertifiedDocumentsBean::class.java)
                        // A null or empty list skips onImage entirely, so the view keeps whatever
                        // images it already shows.
                        if (certifiedDocumentsBeanList != null && certifiedDocumentsBeanList.size > 0) {
                            mRootView?.onImage(certifiedDocumentsBeanList)
                        }
                    }

                    override fun onComplete(msg: String?) {
                        // Toasts the completion message as well as any error toast from onError,
                        // so a failure can show two toasts.
                        ToastUtil.showShortToast(msg)
                    }
                })
    }

    /**
     * 编辑接口
     */
    fun edit(param: HashMap<String, String>) {
        // Reports through the same view callbacks as submit, so the view cannot tell from the
        // callback alone which request finished.
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/uomCompanyAdminbg/edit",
            param,
            object : CallBackUTF8() {
                override fun onError(call: Call?, e: IOException?) {
                    if (mRootView != null) {
                        mRootView!!.onSubmitError()
                    }
                }

                // onComplete is declared before onSuccess here. The order of overrides inside the
                // object has no effect on when they run.
                override fun onComplete(msg: String?) {

                }

                @Throws(IOException::class)
                override fun onSuccess(response: Response?, utf8: String?) {
                    val data =
                        GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    // Same success and refusal handling as submit, keyed on the BaseBean status.
                    if (data.isSucceed()) {
                        if (mRootView != null) {
                            mRootView!!.onSubmitSuccess()
                        }
                    } else {
                        ToastUtil.showShortToast(data.msg)
                        if (mRootView != null) {
                            mRootView!!.onSubmitError()
                        }
                    }
                }
            })

    }

    /**
     * Only delegates to BasePresenter.onDestroy. No request started by this class is cancelled
     * here, so replies that arrive later reach callbacks that check mRootView first.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
