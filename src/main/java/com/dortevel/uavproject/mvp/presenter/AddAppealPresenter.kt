/*
 * Presenter behind an appeal form that loads lookup data from remote endpoints, uploads images and
 * sends or edits an appeal, passing each result to the view through AddAppealContract.View
 * callbacks. Every method starts an OkHttpManager request with an anonymous CallBackUTF8 whose
 * onSuccess parses the UTF-8 body with GsonUtil into an entity bean, then checks isSucceed or a
 * null list before calling the view. Some requests chain: getUnitType feeds the code it receives
 * into getUnitTypeList, addAppeal calls updateXlh after success, and editAppeal calls moreOperate
 * with the same id. The view is always read through ?., so no view method runs while mRootView is
 * null.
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
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.AddAppealContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * Created once per activity scope by Dagger, with model and view given through the constructor and
 * the lateinit fields below set by member injection after construction.
 */
@ActivityScope
class AddAppealPresenter @Inject constructor(model: AddAppealContract.Model, rootView: AddAppealContract.View) : BasePresenter<AddAppealContract.Model, AddAppealContract.View>(model, rootView) {

    /**
     * Reading any of these lateinit fields before injection has run throws
     * UninitializedPropertyAccessException.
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
     * flag is handed back unchanged to verifySuccess or verifyFailed so the view can tell which
     * check answered; a network IOException is reported as verifyFailed, the same as a server-side
     * refusal.
     */
    fun verify(code: String, flag: Int) {
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomProductNumber/selectOne?productNumber=" + code, HashMap(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean: BaseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // Example: with flag 1 the server message is not toasted, while with flag 0 or 2
                // it is shown before the view callback runs.
                if (flag != 1) {
                    ToastUtil.showShortToast(bean.msg)
                }
                if (bean.isSucceed()) {
                    mRootView?.verifySuccess(flag)
                } else {
                    mRootView?.verifyFailed(flag)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.verifyFailed(flag)
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Posts a fixed biztype with an empty searchKey and no token, then combines the returned
     * code-to-title list with the certificate data stored for the current user.
     */
    fun getCertificate() {
        val map = HashMap<String, String>()
        map["biztype"] = "EM_UOM_ZHENGJLX"
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                if (list != null) {
                    val data = UserPreHelper.getUserData()
                    val zhengjlx = data.certType
                    val zjlx = data.certificateType
                    val zhengjhm = data.certNum
                    // Swap the stored certificate type code for its display title
                    var typeName = zhengjlx
                    // The loop keeps going after a match and compares later entries against the
                    // already replaced value. Example: stored certType "A" and an entry with val
                    // "A" and title "B" gives "B"; with no matching entry the raw code "A" is
                    // passed on.
                    for (bean in list) {
                        if (typeName.equals(bean.`val`)) {
                            typeName = bean.title
                        }
                    }
                    // Hands over the resolved title, the stored certNum and certificateType; when
                    // the list parses to null the view gets nothing.
                    mRootView?.onCertificate(typeName, zhengjhm, zjlx)
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })

    }

    /**
     * Fetches the unit type code for the logged-in user with an empty parameter map, sending the
     * token.
     */
    fun getUnitType() {
        val params = HashMap<String, String>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/suoyqrDanweiData", params, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, UnitTypeDataBean::class.java)
                if (bean.isSucceed()) {
                    // The raw code goes to the view first and is then used to look up its display
                    // name, so onUnitTypeCode always comes before any onUnitType from the same
                    // call.
                    mRootView?.onUnitTypeCode(bean.danwlx)
                    getUnitTypeList(bean.danwlx)
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    /**
     * Asks for the whole table in one unpaged response (pagination false) and picks out the row
     * whose objectcode equals danwlx.
     */
    fun getUnitTypeList(danwlx: String) {
        val map: HashMap<String, Any> = HashMap()
        map["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/baseData/data/list", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean: UnitTypeListBean = GsonUtil.GsonToBean(utf8, UnitTypeListBean::class.java)
                val rs = bean.rs
                // Success is read from the nested rs object, not from the top-level bean.
                if (rs.isSucceed()) {
                    // Every row whose objectcode matches calls onUnitType, so duplicate codes give
                    // several calls and no match gives none.
                    for (rowsBean in bean.rows) {
                        if (rowsBean.objectcode.equals(danwlx)) {
                            mRootView?.onUnitType(rowsBean.name)
                        }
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

    /**
     * type is used both as the biztype sent and to pick the view callback; typeKey picks the entry
     * whose val must match, and chanpyt is only passed through to onCpLb.
     */
    fun getTools(type: String, typeKey: String, chanpyt: String?) {
        val map = HashMap<String, String>()
        map["biztype"] = type
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                if (list != null) {
                    for (bean in list) {
                        if (bean.`val`.equals(typeKey)) {
                            // Example: type "EM_UOM_UAV_NUMBERTYPE" with a matching entry calls
                            // onCpBhlx(title); any type other than the two named strings falls to
                            // onCpLx.
                            if (type.equals("EM_UOM_UAV_CHANPLB")) {
                                mRootView?.onCpLb(bean.title, bean.`val`, chanpyt)
                            } else if (type.equals("EM_UOM_UAV_NUMBERTYPE")) {
                                mRootView?.onCpBhlx(bean.title)
                            } else {
                                mRootView?.onCpLx(bean.title)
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

    /**
     * Plain GET without token or parameters; only a successful response passes quotecode to the
     * view.
     */
    fun getUuid() {
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/quotecode/get", object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean: UuidBean = GsonUtil.GsonToBean(utf8, UuidBean::class.java)
                if (bean.isSucceed()) {
                    mRootView?.onUuid(bean.quotecode)
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    /**
     * The upload path is uuid followed directly by suffix with no separator added, so suffix must
     * carry any needed slash or extension; imageCode is only echoed back so the view knows which
     * image finished.
     */
    fun upImage(img: String?, uuid: String?, imageCode: Int, suffix: String) {
        val map = HashMap<String, String>()
        OkHttpManager.getInstance().upLoadFile("https://uom.caac.gov.cn/api/uomAttachment/upload/$uuid$suffix", map, img, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val data = GsonUtil.GsonToBean(utf8, UpImageData::class.java)
                // A refused upload only shows the server message and calls no view method.
                if (data.isSucceed()) {
                    mRootView?.onUpImageSuccess(imageCode)
                } else {
                    ToastUtil.showShortToast(data.msg)
                }

            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showLongToast(e?.message.toString())
            }

            override fun onComplete(msg: String?) {
                ToastUtil.showShortToast(msg)
            }
        })
    }

    /**
     * param is posted as JSON with the token; chanpxlh is not part of the body and is only used
     * for the follow-up update.
     */
    fun addAppeal(param: HashMap<String, String>, chanpxlh: String) {
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegistAppeal/addAndSubmit", param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (bean.isSucceed()) {
                    // The view is told of success before updateXlh is sent, so the outcome of that
                    // second request does not affect what the view shows.
                    mRootView?.addAppealSuccess()
                    updateXlh(chanpxlh)
                } else {
                    // A server refusal shows its message and reports addAppealError; a network
                    // IOException reports the same error without a toast.
                    ToastUtil.showLongToast(bean.msg)
                    mRootView?.addAppealError()
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.addAppealError()
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Sends an empty JSON body with the product number in the query string, and leaves all three
     * callbacks empty.
     */
    fun updateXlh(chanpxlh: String) {
        val map: HashMap<String, Any> = HashMap()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomProductNumber/update?productNumber=$chanpxlh", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {

            }

            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String?) {

            }

        })
    }

    /**
     * Editing takes two requests: the edit post and then the submit in moreOperate with the same
     * id, so editAppealSuccess is only reached after both succeed.
     */
    fun editAppeal(param: HashMap<String, String>, id: String) {
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegistAppeal/edit", param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (bean.isSucceed()) {
                    // Failure at either step calls addAppealError, the same callback used by
                    // addAppeal.
                    moreOperate(id)
                } else {
                    ToastUtil.showLongToast(bean.msg)
                    mRootView?.addAppealError()
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.addAppealError()
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * The server message is toasted whether or not the submit succeeded, before the view is told
     * the outcome.
     */
    fun moreOperate(id: String) {
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegistAppeal/submit/$id", HashMap(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                ToastUtil.showShortToast(bean.msg)
                if (bean.isSucceed()) {
                    mRootView?.editAppealSuccess()
                } else {
                    mRootView?.addAppealError()
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.addAppealError()
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Lists the attachments stored under shenssmh and sends the view the parsed list.
     */
    fun getFile(shenssmh: String) {
        val params = HashMap<String, String>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomAttachment/list/$shenssmh", params, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val list = GsonUtil.GsonToList(utf8, CertifiedDocumentsBean::class.java)
                if (list != null) {
                    // A null or empty list calls no view method, so the view keeps whatever images
                    // it already shows.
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

    override fun onDestroy() {
        super.onDestroy()
    }

}
