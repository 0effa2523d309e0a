/*
 * Backs an application-approval detail screen: each public method starts one independent request
 * and reports through mRootView, so the view may call them in any order. getUnitInfo,
 * getCertificate, getEveryone and getFile fetch server data, and the middle two match the reply
 * against an id the caller passes. getAddress builds a dash-joined region name from data loaded
 * through AddressDataManager, and moreOperate runs an action chosen by its Chinese button label.
 * Most failures produce no view callback; getFile toasts network errors, getAddress toasts when no
 * data loads, and moreOperate reports errors to the view.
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
import com.dortevel.uavproject.mvp.contract.SPDetailsContract
import com.dortevel.uavproject.util.AddressDataManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * 申请审批Presenter
 */

@ActivityScope
class SPDetailsPresenter @Inject constructor(model: SPDetailsContract.Model, rootView: SPDetailsContract.View) : BasePresenter<SPDetailsContract.Model, SPDetailsContract.View>(model, rootView) {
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

    /** 获取单位信息 **/
    fun getUnitInfo(){
        // An empty map, so the request carries no parameters beyond what getWithToken adds.
        val map = HashMap<String, Any>()

        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomSysAuthority/getAllData",map,object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8,UnitDataInfoBean::class.java)
                // Only a successful reply reaches onUnitInfo; a failed reply or a network error
                // leaves the view untouched.
                if(bean.isSucceed){
                    mRootView?.onUnitInfo(bean)
                }
            }

            override fun onComplete(msg: String?) {
            }
            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    /** 获取证件类型 **/
    fun getCertificate(unitFardbzjlx : String){
        // The lookup is done locally: the enum list is fetched and matched against unitFardbzjlx
        // in onSuccess.
        val map = HashMap<String, Any>()
        map["biztype"] = "EM_UOM_ZHENGJLX"
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list",map,object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                // GsonToList gives null for a null or empty body, and let then skips the list.
                val list = GsonUtil.GsonToList(utf8,CertificateBean::class.java)
                list?.let {
                    for (bean in it){
                        // Each entry whose val equals unitFardbzjlx sends its title to
                        // onCertificateType. Two matching entries give two callbacks, and no match
                        // gives none.
                        if(bean.`val` == unitFardbzjlx){
                            val title = bean.title
                            mRootView?.onCertificateType(title)
                        }
                    }
                }
            }

            override fun onComplete(msg: String?) {
            }
            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    /** 解析地址信息，固定解析到区县级别**/
    fun getAddress(areaCode : String){
        AddressDataManager.getInstance().getAddressData(object : AddressDataManager.AddressDataCallback{
            override fun onDataLoaded(bean: AddressDataBean?) {
                if (bean != null) {
                    // Only the first row is read, and its children form the top level of the
                    // region tree.
                    val rowsBean = bean.rows[0]
                    val childList : List<AddressDataBean.RowsBean.ChildrenBean> = rowsBean.children
                    val stringBuffer : StringBuffer = StringBuffer()
                    // Every matching node at a level is appended, so two matching siblings both
                    // land in the string.
                    for (children in childList){
                        // Prefixes of areaCode pick each level: 2 characters for the first, 4 for
                        // the second, 6 for the third. For example, "110105" matches ids starting
                        // "11", then "1101", then "110105", giving "first-second-third". areaCode
                        // needs at least 6 characters for subSequence(0,6).
                        if(children.id.startsWith(areaCode.subSequence(0,2))){
                            //一级地址
                            stringBuffer.append(children.text)
                            for (childrenA in children.children){
                                if(childrenA.id.startsWith(areaCode.subSequence(0,4))){
                                    //二级地址
                                    stringBuffer.append("-")
                                    stringBuffer.append(childrenA.text)

                                    for(childrenB in childrenA.children){
                                        // The third level is the deepest searched, so any longer
                                        // code still resolves only to district level.
                                        if(childrenB.id.startsWith(areaCode.subSequence(0,6))){
                                            //三级地址
                                            stringBuffer.append("-")
                                            stringBuffer.append(childrenB.text)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The string is sent even if nothing matched, in which case it is empty.
                    mRootView?.onAddress(stringBuffer.toString())
                } else ToastUtil.showShortToast("地区数据加载失败，请重新启动APP")
            }
        })
    }

    /** 获取单位类型 **/
    fun getEveryone(unitDanwlx : String){
        val map = HashMap<String, Any>()
        map["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        map["queryDataStructure"] = "ALL"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/tree",map,object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8,EveryOneBean::class.java)
                if(bean.rs.isSucceed){
                    // The tree is read at rows[0].children[0]. Its children and their children,
                    // two levels in all, are searched for unitDanwlx.
                    val rowsBean = bean.rows.get(0)
                    val children = rowsBean.children.get(0)
                    for (item in children.children){
                        // A match at either level calls onUnitType, so the same id at both levels
                        // gives two callbacks.
                        if(item.id == unitDanwlx){
                            mRootView?.onUnitType(item.text)
                        }

                        // isHasChildren guards the inner loop; nodes below the second level are
                        // never searched.
                        if(item.isHasChildren){
                            for (child in item.children){
                                if(child.id == unitDanwlx){
                                    mRootView?.onUnitType(child.text)
                                }
                            }
                        }

                    }
                }
            }

            override fun onComplete(msg: String?) {
            }
            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    /** 获取证件图片**/
    fun getFile(shenssmh: String){
        val map = HashMap<String, Any>()
        // shenssmh is appended to the path as it stands.
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomAttachment/list/" + shenssmh,map,object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val array =GsonUtil.GsonToList(utf8,CertifiedDocumentsBean::class.java)
                array?.let {
                    // An empty list gives no onImage call, so the view keeps whatever it already
                    // shows.
                    if(it.size > 0){
                        mRootView?.onImage(it)
                    }
                }
            }

            override fun onComplete(msg: String?) {
                ToastUtil.showShortToast(msg)
            }
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }
        })
    }

    /** 查看详情界面更多操作，取消，提交，删除**/
    fun moreOperate(id : String , text :String? ,isManufacturer :Boolean){
        // The button text picks the endpoint: "取回" goes to cancel, "删除" goes to remove, and "提交"
        // uses the no-check submit path when isManufacturer is true and the plain submit path
        // otherwise.
        val operateUrl =
            when(text){
                "取回" -> "https://uom.caac.gov.cn/api/uomSysAuthority/cancel/"
                "提交" -> {
                    if(isManufacturer){
                        "https://uom.caac.gov.cn/api/uomSysAuthority/submitNoCheck/"
                    }else{
                        "https://uom.caac.gov.cn/api/uomSysAuthority/submit/"
                    }
                }
                "删除" -> "https://uom.caac.gov.cn/api/uomSysAuthority/remove/"
                else -> ""
            }
        // The id is appended to the chosen path and sent as a GET with an empty parameter map.
        OkHttpManager.getInstance().getWithToken(operateUrl + id, HashMap(),object :CallBackUTF8(){
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8,BaseBean::class.java)
                // The server's msg is toasted for both outcomes before the view is told which one
                // happened.
                ToastUtil.showShortToast(bean.msg)
                if(bean.isSucceed){
                    mRootView?.onMoreOperateSuccess()
                }else{
                    mRootView?.onMoreOperateError()
                }

            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
                // A network error calls onMoreOperateError without a toast, unlike a failed reply,
                // which toasts msg first.
                mRootView?.onMoreOperateError()
            }

        })
    }
}
