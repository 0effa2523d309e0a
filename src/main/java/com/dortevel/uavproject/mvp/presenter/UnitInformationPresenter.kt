/*
 * Loads the data shown on a unit information screen and hands each result to the view: the unit's
 * company record, a unit type name and a certificate type title looked up by code, a
 * province-city-district label built from an area code, and the unit's attached documents. Each
 * method starts its own asynchronous request and returns at once, and the result reaches the view
 * later through a callback that parses the JSON text with GsonUtil. The methods share no state
 * beyond the view, and they can be called in any order. Every onError here is empty, so network
 * failures produce no view call and no toast.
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
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.EveryOneBean
import com.dortevel.uavproject.entity.UnitInformationBean
import com.dortevel.uavproject.mvp.contract.UnitInformationContract
import com.dortevel.uavproject.util.AddressDataManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class UnitInformationPresenter @Inject constructor(model: UnitInformationContract.Model, rootView: UnitInformationContract.View) :
    BasePresenter<UnitInformationContract.Model, UnitInformationContract.View?>(model, rootView) {

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader


    /**
     * 获取单位信息
     */
    fun getUnitInfo(){
        // The parameter map is empty, so the request carries no parameters. The view is updated
        // only later, when onSuccess runs.
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomCompanyInfo/getDanweiData", HashMap<String, Any>(),object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String?) {

            }
            override fun onSuccess(response: Response?, data: String?) {
                LogUtil.i("TAG", data)
                // isSucceed decides the outcome: on success the view receives uomCompanyInfo,
                // otherwise the server's msg is shown as a toast.
                val unitBean = GsonUtil.GsonToBean(data, UnitInformationBean::class.java)
                if (unitBean.isSucceed()){
                    mRootView?.onUnitInfo(unitBean.uomCompanyInfo)
                }else{
                    ToastUtil.showShortToast(unitBean.msg)
                }
            }
        })
    }

    /**
     * 获取单位类型
     */
    fun getEveryone(unitDanwlx : String){
        // Every field sent is fixed. unitDanwlx is never sent to the server and is used only to
        // match nodes in the returned tree.
        var requestBody = HashMap<Any,Any>()
        requestBody["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        requestBody["queryDataStructure"] = "ALL"
        requestBody["stopflag"] = -1
        requestBody["authType"] = "NONE"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/tree",requestBody,object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String?) {

            }
            override fun onSuccess(response: Response?, data: String?) {
               val bean = GsonUtil.GsonToBean(data, EveryOneBean::class.java)
               // If the result flag is not successful, nothing happens: there is no toast and no
               // view call.
               if (bean.rs.isSucceed()){
                   // Assumes the response has at least one row, and that this row has at least one
                   // child; an empty list here throws IndexOutOfBoundsException. Only the nodes
                   // under that child and their direct children are searched, so deeper nodes are
                   // never matched.
                   for (element in bean.rows[0].children[0].children){
                       // Matching does not stop at the first hit. If the same id appears on both
                       // levels, onUnitType is called once per match.
                       if (element.id == unitDanwlx){
                           mRootView?.onUnitType((element.text))
                       }
                       if (element.isHasChildren){
                           for (child in element.children){
                               if (child.id == unitDanwlx){
                                   mRootView?.onUnitType(child.text)
                               }
                           }
                       }
                   }
               }
            }
        })
    }


    /**
     * 获取证件类型
     */
    fun getCertificate(unitFardbzjlx : String) {
        var map = HashMap<Any, Any>()
        map["biztype"] = "EM_UOM_ZHENGJLX"
        map["searchKey"] = ""
        // Unlike the other requests in this class, this one is posted with postJson rather than a
        // WithToken variant.
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String?) {

            }
            override fun onSuccess(response: Response?, data: String?) {
                // GsonToList may yield null, and the ?. then skips the loop. Every item whose
                // getVal equals unitFardbzjlx triggers onCertificateType, so duplicate values mean
                // repeated calls.
                val tBean = GsonUtil.GsonToList<CertificateBean>(
                        data,
                        CertificateBean::class.java
                )
                tBean?.forEach {
                    if (it.getVal() == unitFardbzjlx){
                        mRootView?.onCertificateType(it.title)
                    }
                }
            }
        })
    }

    /**
     * 根据地区编码拼接省、市、区县名称
     */
    fun getAddress(areaCode : String) {
        // The address tree comes from AddressDataManager through a callback, so the label is
        // delivered asynchronously, like the network results.
        AddressDataManager.getInstance().getAddressData(object : AddressDataManager.AddressDataCallback {
            override fun onDataLoaded(addressDataBean: AddressDataBean?) {
                if (addressDataBean != null) {
                    // 获取省级数据
                    val rowBean: AddressDataBean.RowsBean = addressDataBean.rows[0]
                    val rowCity: List<AddressDataBean.RowsBean.ChildrenBean> = rowBean.children

                    // 遍历省级数据，找到省级名称
                    var sbb : StringBuffer = StringBuffer()
                    // Codes are matched by prefix: the first 2 characters pick the province, the
                    // first 4 the city and the first 6 the district. For example, with "123456" a
                    // province id starting with "12", a city starting with "1234" and a district
                    // starting with "123456" give "Province-City-District". areaCode must be at
                    // least 6 characters long, or substring throws once its loop is reached.
                    for (provinceChild in rowCity) {
                        // 判断省级编码是否与传入的编码匹配
                        if ((provinceChild.id).startsWith(areaCode.substring(0,2))) {

                            // 获取省级名称
                            sbb.append(provinceChild.text)

                            // 获取市级数据
                            val cityChildren: List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA> = provinceChild.children

                            // 遍历市级数据，找到市级名称
                            for (cid in cityChildren) {

                                // 判断市级编码是否与传入的编码匹配
                                if ((cid.id).startsWith(areaCode.substring(0,4))) {
                                    // 获取市级名称
                                    sbb.append("-")
                                    // A dash is appended before each city and district name. If
                                    // several nodes match one prefix, all their names are
                                    // appended.
                                    sbb.append(cid.text)

                                    // 区县级数据
                                    val districtChildren: List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB> = cid.children

                                    // 遍历区县级数据，找到区县级名称
                                    for (contryId in districtChildren) {
                                        // 判断区县级编码是否与传入的编码匹配
                                        if ((contryId.id).startsWith(areaCode.substring(0,6))) {
                                            // 获取区县级名称
                                            sbb.append("-")
                                            sbb.append(contryId.text)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Called even when nothing matched, in which case the view receives an empty
                    // string.
                    mRootView?.onAddress(sbb.toString())
                } else {
                    // 数据加载失败处理
                    ToastUtil.showShortToast("地区数据加载失败，请重新启动APP")
                }
            }
        })
    }

    //获取证件
    fun getFile(shenssmh: String) {
        val requestBody = HashMap<Any,Any>()
        // shenssmh is placed into the path as-is, without URL encoding.
        val imageInformationUrl = "https://uom.caac.gov.cn/api/uomAttachment/list/$shenssmh"
        OkHttpManager.getInstance().getWithToken(imageInformationUrl, requestBody, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String?) {
                // Only this request shows the onComplete message as a toast.
                ToastUtil.showShortToast(msg)
            }
            override fun onSuccess(response: Response?, data: String?) {
                val list = GsonUtil.GsonToList<CertifiedDocumentsBean>(data, CertifiedDocumentsBean::class.java)
                // A null or empty list leaves the view untouched, so "no documents" and "parse
                // gave nothing" look the same to the view.
                if (list != null && list.size > 0) {
                    mRootView?.onImage(list)
                }
            }
        })
    }

    /**
     * Adds nothing; all cleanup is done by BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
