/*
 * Loads and submits data for a drone registration change screen and reports the results to the
 * view. Each method builds a request map and sends it through OkHttpManager. The response is
 * parsed with GsonUtil, and a NoModelRegisterContract.View callback runs only on success or on a
 * matching entry. Most error and complete handlers are empty, so a failed request usually leaves
 * the view with no callback at all. The presenter keeps no state between calls apart from the
 * injected fields and mRootView. getTwoList chains into getTwoList2, and upImage takes the same
 * uuid and imageCode pair that getUuid passes to the view through onUuid.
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
import com.dortevel.uavproject.entity.UomUavRegistBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.NoModelRegisterContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Dagger keeps one instance per activity-scoped component, so every method here reports to that
 * activity's view.
 */
@ActivityScope
class NoModelRegisterPresenter @Inject
constructor(model: NoModelRegisterContract.Model, rootView: NoModelRegisterContract.View) :
    BasePresenter<NoModelRegisterContract.Model, NoModelRegisterContract.View>(model, rootView) {
    // The lateinit fields below are filled by Dagger member injection after construction; reading
    // one before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Sends an authenticated GET with an empty query map and the id appended to the path. The view
    // gets uomUavRegist only when the response code is 0; any other code, or a network error,
    // produces no callback.
    fun getData(id: String) {
        val hashMap = HashMap<Any, Any>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/select/" + id,
            hashMap, object : CallBackUTF8() {

                override fun onSuccess(response: Response?, str: String?) {
                    LogUtil.i("无人机型号", str)
                    val baseBean = GsonUtil.GsonToBean(str, UomUavRegistBean::class.java)
                    if (baseBean.code == 0) {
                        mRootView?.getRegistBeanSuccess(baseBean.uomUavRegist)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                }

                override fun onComplete(toast: String?) {
                }

            })
    }

    //获取下拉列表
    fun getList(type: String, id: String, value: String){
        // Posts biztype with an empty searchKey to the enum list endpoint. Every entry whose val
        // equals value triggers requestListSuccess with the caller's id, so duplicate vals give
        // several calls and no match gives none. For example, with value "2" and entries "1","2",
        // there is one call, for entry "2".
        val hashMap = HashMap<Any,Any>()
        hashMap["biztype"]=type
        hashMap["searchKey"]=""

        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val list = GsonUtil.GsonToList(str, CertificateBean::class.java)
                if (list!=null&&list.size>0){
                    for (bean in list){
                        if (value == bean.`val`){
                            mRootView?.requestListSuccess(bean,id)
                        }
                    }
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(toast: String?) {
            }
        })
    }

    // Collects every entry whose val appears in list, with the response order deciding the result
    // order. For example, entries A,B,C with list [C,A] give typeList [A,C]. The view is called
    // only when the response is non-empty, and then even if nothing matched, in which case it
    // receives an empty list.
    fun getMutiList(type: String, id: String, list: List<String>){
        val hashMap = HashMap<Any,Any>()
        hashMap["biztype"]=type
        hashMap["searchKey"]=""
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", hashMap, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, str: String?) {
                    val certificateBeans = GsonUtil.GsonToList(str, CertificateBean::class.java)
                    val sb = StringBuilder()
                    val typeList = ArrayList<CertificateBean>()
                    if (certificateBeans!=null&&certificateBeans.size>0){
                        for (bean in certificateBeans){
                            list?.let {
                                    timeCodes->
                                for (bean2 in timeCodes){
                                    if (bean2==bean.`val`){
                                        sb.append(bean.title)
                                        typeList.add(bean)
                                    }
                                }
                            }
                        }
                        mRootView?.requestMutiListSuccess(typeList,id)
                    }
                }

                override fun onComplete(toast: String?) {
                }

                override fun onError(call: Call?, e: IOException?) {
                }
            })
    }

    // Fetches the first enum type, then hands its parsed entries to getTwoList2, which fetches
    // type2. The view is called once, after the second response. If this first request fails, the
    // second is never sent.
    fun getTwoList(type: String, type2: String, id: String, list: List<String>){
        val hashMap = HashMap<Any,Any>()
        hashMap["biztype"]=type
        hashMap["searchKey"]=""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val certificateBeans = GsonUtil.GsonToList(str, CertificateBean::class.java)
                getTwoList2(type,type2,id,list,certificateBeans)
            }

            override fun onComplete(toast: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }

        })
    }

    // Matches list[0] against the first type's entries and list[1] against type2's entries; any
    // codes beyond index 1 are ignored. For example, list ["a","b"] yields the type entries with
    // val a followed by the type2 entries with val b. Unlike getMutiList, the callback runs even
    // when typeList is empty. A null certificateBeans leaves only the second list contributing.
    fun getTwoList2(type: String, type2: String, id: String, list: List<String>, certificateBeans: List<CertificateBean>?){
        val hashMap = HashMap<Any,Any>()
        hashMap["biztype"]=type2
        hashMap["searchKey"]=""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val certificateBeans2 = GsonUtil.GsonToList(str, CertificateBean::class.java)
                val typeList = ArrayList<CertificateBean>()
                if (list.isNotEmpty()&&certificateBeans!=null&&certificateBeans.size>0){
                    for (bean in certificateBeans){
                        if (list[0]==bean.`val`){
                            typeList.add(bean)
                        }
                    }
                }
                if (list.size>1&&certificateBeans2!=null&&certificateBeans2.size>0){
                    for (bean in certificateBeans2){
                        if (list[1]==bean.`val`){
                            typeList.add(bean)
                        }
                    }
                }
                mRootView?.requestMutiListSuccess(typeList,id)
            }

            override fun onComplete(toast: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }

        })
    }

    // Requests the whole license list as a single page of up to 10000 rows, with fixed sqrzg and
    // xkzlx filters. It then looks for the row whose id equals stcid.
    fun getSelectList(stcid:String) {
        val hashMap = HashMap<Any,Any>()
        hashMap["pagination"]=true
        hashMap["limit"]=10000
        hashMap["offset"]=0
        hashMap["sqrzg"]=3
        hashMap["xkzlx"]=3
        hashMap["searchkey"]=""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uom/shih/license/list", hashMap,object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val map = GsonUtil.GsonToMaps(str)
                // A missing key or a failed cast on rs or rows is caught here and ignored, so a
                // malformed response gives no callback and no toast.
                try {
                   val rs = map["rs"] as Map<String, Any>
                    // The code is compared as text against "0.0", matching how a numeric 0 parsed
                    // into a map as a Double prints.
                    if ("0.0" == "${rs["code"]}"){
                    val rows = map["rows"] as MutableList<MutableMap<String, Any>>
                    if (rows.size > 0) {
                        for (hashMap2 in rows) {
                            // The id is compared through its string form, so stcid must match that
                            // rendering exactly. Every matching row reports its id and xmzjbh.
                            if (stcid == "${hashMap2["id"]}") {
                                mRootView.onSelectSuccess("${hashMap2["id"]}", "${hashMap2["xmzjbh"]}")

                            }
                        }
                    }
                }


                }catch (e:Exception){
                }
            }

            // Unlike most handlers here, the errors and completion messages of this request are
            // shown as toasts.
            override fun onError(call: Call?, e: java.io.IOException?) {
                ToastUtil.showShortToast("$e")
            }

            override fun onComplete(toast:String?) {
                ToastUtil.showShortToast(toast)
            }

        })
    }

    // Uploads the image at path img as part file0 under the given uuid. On success, imageCode goes
    // back to the view so it can tell which image slot finished; on failure, the server's msg is
    // shown as a toast.
    fun upImage(img: String?,uuid:String?,imageCode:Int){
        val hashMap = HashMap<Any, Any>()
        OkHttpManager.getInstance().upLoadFile("https://uom.caac.gov.cn/api/uomAttachment/upload/"+uuid+"/file0", hashMap, img, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val upImageData = GsonUtil.GsonToBean(str, UpImageData::class.java)
                if (upImageData.isSucceed){
                    mRootView.onUpImageSuccess(imageCode)
                }else{
                    ToastUtil.showShortToast(upImageData.msg)
                }
            }

            override fun onError(call: Call?, e: java.io.IOException?) {
                ToastUtil.showLongToast("${e?.message}")
            }

            override fun onComplete(toast: String?) {
                ToastUtil.showShortToast(toast)
            }

        })
    }

    // Looks up the title of the enum entry whose val equals typeKey. It returns both the title and
    // typeKey, so the view can store the code and show the label.
    fun getCplb(type:String,typeKey:String) {
        val hashMap = HashMap<Any, Any>()
        hashMap["biztype"]=type
        hashMap["searchKey"]=""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val certificateBeans = GsonUtil.GsonToList(str, CertificateBean::class.java)
                if (certificateBeans!=null){
                    for (bean in certificateBeans){
                        if (bean.`val`.equals(typeKey)){
                            mRootView?.onCpLb(bean.title,typeKey)
                        }
                    }
                }
            }

            override fun onComplete(toast: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }

        })
    }

    // Works like getCplb, but passes only the matched title to onCpLx.
    fun getCplx (type:String,typeKey:String){
        val hashMap = HashMap<Any, Any>()
        hashMap["biztype"]=type
        hashMap["searchKey"]=""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val certificateBeans = GsonUtil.GsonToList(str, CertificateBean::class.java)
                if (certificateBeans!=null){
                    for (bean in certificateBeans){
                        if (bean.`val`.equals(typeKey)){
                            mRootView?.onCpLx(bean.title)
                        }
                    }
                }
            }

            override fun onComplete(toast: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }

        })

    }

    // Uses a plain get without the token. A successful response hands quotecode to the view
    // together with imageCode, and that pair is what upImage later takes as its uuid and
    // imageCode.
    fun getUuid(imageCode:Int){
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/quotecode/get", object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val uuidBean = GsonUtil.GsonToBean(str, UuidBean::class.java)
                if (uuidBean.isSucceed){
                    mRootView?.onUuid(imageCode,uuidBean.quotecode)
                }
            }

            override fun onComplete(toast: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    //变更申请
    fun addModification(param: MutableMap<Any, Any?>) {
        // The caller's map is sent unchanged as the JSON body. Success calls onAddSuccess; a
        // server refusal shows its msg, and network errors and completion text are shown as
        // toasts.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRefit/add", param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val baseBean = GsonUtil.GsonToBean(str, BaseBean::class.java)
                if (baseBean.isSucceed){
                    mRootView?.onAddSuccess()
                }else{
                    ToastUtil.showShortToast(baseBean.msg)
                }
            }

            override fun onComplete(toast: String?) {
                ToastUtil.showShortToast(toast)
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

        })
    }

    // Lists the attachments stored under uuid and echoes type back so the view can tell which
    // request answered. An empty or unparsable list produces no callback.
    fun getFile(uuid:String,type:Int){
        val hashMap = HashMap<Any, Any>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomAttachment/list/"+uuid, hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val certifiedDocumentsBeans = GsonUtil.GsonToList(str, CertifiedDocumentsBean::class.java)
                if (certifiedDocumentsBeans!=null&&certifiedDocumentsBeans.size>0){
                    mRootView?.onImage(certifiedDocumentsBeans,type)
                }
            }

            override fun onComplete(toast: String?) {
                ToastUtil.showShortToast(toast)
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

        })
    }

    // unitFardbzjlx is a JSON array of codes, parsed before the request is sent; this enum lookup
    // uses postJson without the token.
    fun getTxfs(unitFardbzjlx:String?){
        val txfslist: ArrayList<String>? = GsonUtil.GsonToList(unitFardbzjlx, String::class.java)
        val hashMap = HashMap<Any, Any>()
        hashMap["biztype"] = "EM_UOM_UAV_TONGXFS"
        hashMap["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list",hashMap,object : CallBackUTF8() {
            override fun onSuccess(response: Response?, str: String?) {
                val certificateBeans = GsonUtil.GsonToList(str, CertificateBean::class.java)
                var txf = ""
                if (certificateBeans!=null&&txfslist!=null){
                    // Titles are appended in txfslist order, each followed by a space. For
                    // example, ["1","3"] with titles X and Z gives "X Z ". No matches gives an
                    // empty string, while a null parse of either list gives no callback.
                    for(key in txfslist){
                        for (bean in certificateBeans){
                            if (bean.`val`==key){
                                txf = "$txf${bean.title} "
                            }
                        }
                    }
                    mRootView?.onCertificateType(txf)
                }

            }

            override fun onComplete(toast: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

}
