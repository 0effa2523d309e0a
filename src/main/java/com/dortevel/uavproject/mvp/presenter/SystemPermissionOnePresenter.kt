/*
 * Presenter for an authority-application form screen. Each public method starts one asynchronous
 * request through OkHttpManager, or one address-data lookup, parses the JSON reply with GsonUtil
 * and passes the result to a single callback on mRootView. Several lookups fetch an enum or
 * base-data list and report only the title of the entry whose key matches the caller's code.
 * Saving works in two ways: submit sends a new form in one request, while editAppeal sends the
 * edit and, only if the server accepts it, calls moreOperate to submit the record by id. Most
 * error and completion handlers are empty, so those failures reach the view as no callback at all.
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
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.EveryOneBean
import com.dortevel.uavproject.entity.UnitDataInfoBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.SystemPermissionOneContract
import com.dortevel.uavproject.util.AddressDataManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Dagger creates one instance per activity scope. The constructor hands the model and view to
 * BasePresenter, and every callback below reaches the view through the mRootView it inherits.
 */
@ActivityScope
class SystemPermissionOnePresenter @Inject constructor(model: SystemPermissionOneContract.Model, rootView: SystemPermissionOneContract.View) :
        BasePresenter<SystemPermissionOneContract.Model, SystemPermissionOneContract.View>(model, rootView) {

    /**
     * The four fields below are field-injected after construction, so reading any of them earlier
     * throws UninitializedPropertyAccessException.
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
     * Requests the whole EM_UOM_SYSTEM enum list with an empty search key and passes the full list
     * to onSystem. A null parse or an IO error reaches the view as nothing.
     */
    fun getTools(){
        val map = HashMap<Any, Any>()
        map["biztype"] = "EM_UOM_SYSTEM"
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val certificateBean = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                if (certificateBean!=null){
                    mRootView.onSystem(certificateBean)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Sends the same request as getTools(), but reports only the titles whose val equals typeKey.
     * Each matching entry calls onSystem(title) once, so duplicate keys give several calls and no
     * match gives none.
     */
    fun getTools(typeKey:String){
        val map = HashMap<Any, Any>()
        map["biztype"] = "EM_UOM_SYSTEM"
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val certificateBean = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                if (certificateBean!=null){
                    for (bean in certificateBean){
                        if (bean.`val`.equals(typeKey))
                            mRootView.onSystem(bean.title)
                    }
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Makes an authenticated GET with an empty parameter map. onUnitInfo is called only when the
     * reply is marked succeeded; otherwise nothing happens.
     */
    fun getUnitInfo(){
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomSysAuthority/getAllData", HashMap<Any, Any>(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, UnitDataInfoBean::class.java)
                if (bean.isSucceed){
                    mRootView?.onUnitInfo(bean)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }

        })
    }

    /**
     * Uses the same enum endpoint with the EM_UOM_ZHENGJLX biztype, but through postJson rather
     * than postJsonWithToken. Every entry whose val equals unitFardbzjlx sends its title to
     * onCertificateType.
     */
    fun getCertificate(unitFardbzjlx:String){
        val map = HashMap<Any, Any>()
        map["biztype"] = "EM_UOM_ZHENGJLX"
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
               val certificateBean =  GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                if (certificateBean!=null){
                    for (bean in certificateBean){
                        if (bean.`val` == unitFardbzjlx){
                            mRootView?.onCertificateType(bean.title)
                        }
                    }
                }

            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Makes an unauthenticated GET and forwards the returned quotecode to onUuid, but only when
     * the reply is marked succeeded.
     */
    fun getUuid(){
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/quotecode/get", object :CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, UuidBean::class.java)
                if (bean.isSucceed){
                    mRootView?.onUuid(bean.quotecode)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * The upload path joins uuid and suffix with no separator. For example, uuid "ab12" and suffix
     * "/3" give ".../upload/ab12/3". imageCode is not sent; it only returns to onUpImageSuccess so
     * the view knows which image finished. A refused upload shows the server's msg instead.
     */
    fun upImage(img:String?, uuid:String?, imageCode: Int, suffix: String){
        val map = HashMap<Any, Any>()
        OkHttpManager.getInstance().upLoadFile("https://uom.caac.gov.cn/api/uomAttachment/upload/" + uuid+suffix, map, img, object :CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {

                val data = GsonUtil.GsonToBean(utf8, UpImageData::class.java)
                if (data.isSucceed){
                    mRootView?.onUpImageSuccess(imageCode)
                }else{
                    ToastUtil.showShortToast(data.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                // Shows the exception text as a long toast, or the text "null" when no message is
                // present.
                ToastUtil.showLongToast(e?.message.toString())
            }

            override fun onComplete(msg: String?) {
                // Shows a short toast with whatever completion message the callback receives.
                ToastUtil.showShortToast(msg)
            }
        })
    }

    /**
     * Walks the first row's children as provinces, then each matching province's cities, then each
     * matching city's counties, and appends the text of every node whose id starts with the
     * matching prefix. areaCode needs at least six characters for these slices. For example,
     * "110105" gives the prefixes "11", "1101" and "110105", producing "P-C-K" when one node
     * matches at each level.
     */
    fun getAddress(areaCode:String){
        AddressDataManager.getInstance().getAddressData(object : AddressDataManager.AddressDataCallback {
            override fun onDataLoaded(bean: AddressDataBean?) {
                if (bean!=null){
                    val buffer = StringBuffer()
                    val rows = bean.rows
                    val addbean = rows[0]
                    val areaChildren: List<AddressDataBean.RowsBean.ChildrenBean>? = addbean.children
                    if (areaChildren!=null){
                        // The area code prefixes pick the province (2 digits), city (4) and county (6)
                        for (areaBean in areaChildren){
                            val provinceCode = areaCode.substring(0,2)
                            if (areaBean.id.startsWith(provinceCode)){
                                buffer.append(areaBean.text)
                                val citys = areaBean.children
                                for (cityBean in citys){
                                    val cityCode = areaCode.substring(0,4)
                                    if (cityBean.id.startsWith(cityCode)){
                                        buffer.append("-").append(cityBean.text)
                                        val countyies = cityBean.children
                                        for (countyBean in countyies){
                                            val countyCode = areaCode.substring(0,6)
                                            if (countyBean.id.startsWith(countyCode)){
                                               buffer.append("-").append(countyBean.text)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs even when nothing matched, in which case the view receives an empty
                        // string. It is skipped only when the province list is null.
                        mRootView?.onAddress(buffer.toString())
                    }
                }else{
                    // A null bean from AddressDataManager shows a fixed toast and never calls
                    // onAddress.
                    ToastUtil.showShortToast("地区数据加载失败，请重新启动APP")
                }
            }
        })
    }

    /**
     * isManufacturer picks the NoCheck endpoint. A refused submit forwards the server's msg to
     * onSubmitError, and an IO error sends a fixed message instead.
     */
    fun submit(param:HashMap<Any,Any>, isManufacturer:Boolean){
        OkHttpManager.getInstance().postJsonWithToken(if (isManufacturer) "https://uom.caac.gov.cn/api/uomSysAuthority/addAndSubmitNoCheck" else "https://uom.caac.gov.cn/api/uomSysAuthority/addAndSubmit",param,object : CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (bean.isSucceed){
                    mRootView?.onSubmitSuccess()
                }else{
                    mRootView?.onSubmitError(bean.msg)
                }
            }
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onSubmitError("提交失败")
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Queries the unit-type base-data tree and searches two levels under rows[0].children[0] for
     * an id equal to unitDanwlx. The getOrNull and safe-call chain ends the walk quietly when any
     * of those levels is missing.
     */
    fun getEveryone(unitDanwlx:String){
        val map = HashMap<Any, Any>()
        map["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        map["queryDataStructure"] = "ALL"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/tree",map, object :CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, EveryOneBean::class.java)
                val rs = bean.rs
                if (rs.isSucceed){
                    // Each first-level child is compared first. Then, when isHasChildren is set,
                    // its own children are compared too, so a match at either depth calls
                    // onUnitType.
                    bean.rows?.getOrNull(0)?.children?.getOrNull(0)?.children?.forEach {
                        if (it.id==unitDanwlx){
                            mRootView?.onUnitType(it.text)
                        }
                        if (it.isHasChildren){
                            // This inner `it` shadows the outer one, so the comparison below
                            // checks the grandchild, not its parent.
                            it.children.forEach {
                                if (it.id==unitDanwlx){
                                    mRootView?.onUnitType(it.text)
                                }
                            }
                        }
                    }
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }

        })
    }

    /**
     * Lists the attachments stored under shenssmh. Only a non-null, non-empty list reaches
     * onImage; an empty reply gives no callback.
     */
    fun getFile(shenssmh:String){
        val map = HashMap<Any, Any>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomAttachment/list/"+shenssmh, map, object : CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                val certifiedDocumentsBeans = GsonUtil.GsonToList(utf8, CertifiedDocumentsBean::class.java)
                if (certifiedDocumentsBeans!=null && certifiedDocumentsBeans.size>0){
                    mRootView?.onImage(certifiedDocumentsBeans)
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

    /**
     * This is the first of two steps. On success it chains to moreOperate with the same id and
     * flag, so editSuccess reaches the view only after both requests succeed. A failure at either
     * step ends in onSubmitError.
     */
    fun editAppeal(param:HashMap<Any,Any>,mId:String,isManufacturer: Boolean){
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomSysAuthority/edit",param, object :CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (bean.isSucceed){
                   moreOperate(mId,isManufacturer)
                }else{
                    mRootView?.onSubmitError(bean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onSubmitError("修改失败")
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * isManufacturer again picks the NoCheck path, with the id appended to it. The server's msg is
     * shown as a toast whatever the outcome, and then either editSuccess or onSubmitError is
     * called.
     */
    fun moreOperate(id:String,isManufacturer: Boolean){
        OkHttpManager.getInstance().getWithToken(if (isManufacturer) "https://uom.caac.gov.cn/api/uomSysAuthority/submitNoCheck/"+id else "https://uom.caac.gov.cn/api/uomSysAuthority/submit/"+id, HashMap<Any, Any>(), object : CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                ToastUtil.showShortToast(bean.msg)
                if (bean.isSucceed){
                    mRootView?.editSuccess()
                }else{
                    mRootView?.onSubmitError(bean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onSubmitError("提交失败")
            }

            override fun onComplete(msg: String?) {

            }
        })
    }

    /**
     * Only delegates to BasePresenter's teardown. Requests already in flight are not cancelled
     * here, and their handlers use mRootView, mostly through safe calls.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
