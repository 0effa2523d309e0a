/*
 * Fetches the reference data for an appeal details screen and runs follow-up actions on the
 * appeal. getTools and getCertificate post a biztype to the shared enum-list endpoint and turn a
 * stored code into its display title by matching getVal(). getUnitType chains into
 * getUnitTypeList, passing the unit-type code from the first response into the second lookup.
 * getFile loads the attachments for an appeal number, and moreOperate sends a cancel, submit or
 * remove request chosen by the action label. Of all these methods, only moreOperate reports a
 * transport failure back to the view; the others ignore it or only toast it.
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
import com.dortevel.uavproject.entity.UnitTypeDataBean
import com.dortevel.uavproject.entity.UnitTypeListBean
import com.dortevel.uavproject.mvp.contract.AppealDetailsContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class AppealDetailsPresenter @Inject
constructor(model: AppealDetailsContract.Model, rootView: AppealDetailsContract.View) :
    BasePresenter<AppealDetailsContract.Model, AppealDetailsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // Looks up the display title for typeKey in the enum list named by type. The whole list is
    // scanned, so several entries with the same value call the view once each, and no match or a
    // null decode calls nothing.
    fun getTools(type: String, typeKey: String) {
        val mapTerm= HashMap<Any,Any>()
        mapTerm["biztype"] =type
        mapTerm["searchKey"] =""
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", mapTerm, object : CallBackUTF8(){
                override fun onSuccess(response: Response, utf8: String) {
                    var list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    if (list != null) {
                        for (certificateBean in list) {
                            if (certificateBean.getVal() == typeKey) {
                                // The biztype also picks the callback: "EM_UOM_UAV_CHANPLB" goes
                                // to onCpLb and any other type goes to onCpLx.
                                if (type == "EM_UOM_UAV_CHANPLB") {
                                    mRootView?.onCpLb(certificateBean.title)
                                } else {
                                    mRootView?.onCpLx(certificateBean.title)
                                }
                            }
                        }
                    }
                }

                override fun onError(call: Call, e: IOException) {
                }

                override fun onComplete(msg: String?) {
                }

            })
    }


    // Uses postJson rather than postJsonWithToken. It turns the certType code from UserPreHelper's
    // user data into its title and sends that with certNum; if no entry matches, the raw code is
    // passed on as it is.
    fun getCertificate() {
        val mapCertType= HashMap<Any,Any>()
        mapCertType["biztype"] ="EM_UOM_ZHENGJLX"
        mapCertType["searchKey"] =""
        OkHttpManager.getInstance()
            .postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", mapCertType, object : CallBackUTF8(){
                override fun onSuccess(response: Response, utf8: String) {
                    val list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    if (list != null) {
                        val userDataBean = UserPreHelper.getUserData()
                        var certificateType = userDataBean.certType
                        val certificateNumber = userDataBean.certNum
                        for (certificateBean in list) {
                            // For a code "1" and an entry whose value is "1" and whose title is
                            // "Identity card", the view receives "Identity card".
                            if (certificateType == certificateBean.getVal()) {
                                certificateType = certificateBean.title
                            }
                        }
                        // The view is called only when the list decodes to non-null; otherwise it
                        // gets no call.
                        mRootView?.onCertificate(certificateType,certificateNumber)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                }

                override fun onComplete(msg: String?) {
                }
            })
    }

    // First step of a two-request chain: this GET returns the unit-type code danwlx, and
    // getUnitTypeList then resolves that code to a name. The parameter map is passed empty.
    fun getUnitType(){
        val map = HashMap<String, String>()
        OkHttpManager.getInstance()
            .getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/suoyqrDanweiData", map, object : CallBackUTF8(){
                override fun onSuccess(response: Response, utf8: String) {
                    var baseBean = GsonUtil.GsonToBean(utf8, UnitTypeDataBean::class.java)
                    // The second request is made only when this response reports success;
                    // otherwise the chain stops and the view gets nothing.
                    if (baseBean!!.isSucceed()){
                        getUnitTypeList(baseBean!!.danwlx)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                }

                override fun onComplete(msg: String?) {
                }

            })
    }

    // Requests the unit-type table with pagination set to false, then matches danwlx against every
    // returned row.
    fun getUnitTypeList(danwlx:String){
        var map = HashMap<Any, Any>()
        map["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/baseData/data/list", map, object : CallBackUTF8(){
                override fun onSuccess(response: Response, utf8: String) {
                    var bean = GsonUtil.GsonToBean(utf8, UnitTypeListBean::class.java)
                    // Success is read from the nested rs object, not from the top level of the
                    // response.
                    if (bean.rs.isSucceed()){
                        var list=bean.rows
                        for (unitTypeBean in list){
                           // Each row whose objectcode equals danwlx triggers onUnitType, so
                           // duplicate codes call the view more than once.
                           if (unitTypeBean.objectcode==danwlx){
                               mRootView?.onUnitType(unitTypeBean.name)
                           }
                        }
                    }
                }

                // Unlike getUnitType, this step toasts both transport errors and completion
                // messages.
                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }
    // Lists the attachments for the given number by adding it to the end of the path.
    fun getFile(shenssmh:String) {
        val map = HashMap<Any, Any>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomAttachment/list/" + shenssmh, map, object : CallBackUTF8(){
            override fun onSuccess(response: Response, utf8: String) {
                var list = GsonUtil.GsonToList(utf8, CertifiedDocumentsBean::class.java)
                if (list != null) {
                    // The view receives the list only when it is non-empty, so zero attachments or
                    // a null decode give no callback.
                    if (list.size > 0) {
                        mRootView?.onImage(list)
                    }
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

    // Runs one action on the appeal id, chosen by the label text: "取回" goes to the cancel path,
    // "提交" to submit and "删除" to remove. Each one is a GET to that path with the id added at the
    // end.
    fun moreOperate(id:String,text:String?){
        var map = HashMap<Any, Any>()
        // 按操作文字选择对应的接口地址
        var s=""
        s= if (text=="取回"){
            "https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegistAppeal/cancel/"
        }else if (text=="提交"){
            "https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegistAppeal/submit/"
        }else if (text=="删除"){
            "https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegistAppeal/remove/"
        }else ""
        OkHttpManager.getInstance().getWithToken(s + id, map, object : CallBackUTF8(){
            override fun onSuccess(response: Response, utf8: String) {
                var baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // The server message is toasted before the branch, so it shows on both success and
                // failure.
                ToastUtil.showShortToast(baseBean.msg)
                if (baseBean.isSucceed()){
                    mRootView?.onMoreOperateSuccess()
                }else{
                    mRootView?.onMoreOperateError()
                }
            }

            // A transport failure calls the error callback with no toast, and onComplete does
            // nothing here.
            override fun onError(call: Call, e: IOException) {
                mRootView?.onMoreOperateError()
            }

            override fun onComplete(msg: String?) {
            }

        })
    }

}
