/*
 * Drives the drone-registration screen by sending one asynchronous HTTP request per method through
 * OkHttpManager and reporting the outcome to the view through mRootView callbacks and toasts; no
 * method returns a result directly. The requests cover lookup data (enum titles, the usage tree,
 * the image size limit, the owning unit's details), serial-number checks, photo upload and the
 * final registration. A photo goes through two steps: getUuid asks for a quotecode and hands it to
 * the view with imageCode, then upImage uploads under that code and returns imageCode and the same
 * code, so the view can tell which picture each reply belongs to. uomCompanyInfo is the only state
 * kept between calls: getUnitType fills it and addDrone reads it for non-individual owners, so
 * getUnitType must have succeeded first for the unit fields to be sent. A successful addDrone
 * chains updateXlh and sendEmail.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import android.text.TextUtils

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.AddDroneBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.ImageSizeBean
import com.dortevel.uavproject.entity.ProductModelBean
import com.dortevel.uavproject.entity.ProductUsageBean
import com.dortevel.uavproject.entity.UnitTypeDataBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.AircraftMesContract

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * ================================================
 * Description:登记信息
 * ================================================
 */

@ActivityScope
class AircraftMesPresenter @Inject
/**
 * Model and view are injected and passed to BasePresenter. Every callback below reaches the view
 * through a safe call on mRootView, so a reply that arrives while mRootView is null is dropped.
 */
constructor(model: AircraftMesContract.Model, rootView: AircraftMesContract.View) :
    BasePresenter<AircraftMesContract.Model, AircraftMesContract.View>(model, rootView) {
    // Filled by member injection after construction; reading any of these lateinit fields before
    // injection throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
 @Inject
    lateinit var mAppManager: AppManager
 @Inject
    lateinit var mApplication: Application
 @Inject
    lateinit var mImageLoader: ImageLoader
    // Null until getUnitType gets a successful reply. addDrone copies its fields only for users
    // whose orgCode is not "160"; if it is still null then, no unit fields go into the request.
    var uomCompanyInfo: UnitTypeDataBean? = null


    /**
     * 获取厂商信息
     */
    fun obtainVendor() {
        // Posts an empty JSON body and only logs the reply; errors and completion are ignored, so
        // the view never hears back from this call.
        val formData = HashMap<Any, Any>()
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/uomCompanyInfo/list", formData, object :
                CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    LogUtil.i("TAG", utf8)

                }

                override fun onError(call: Call, e: IOException) {
                }

                override fun onComplete(msg: String) {
                }
            })
    }


    // Loads the enum list for biztype type and reports the entry whose val equals typeKey. With
    // type "EM_UOM_UAV_CHANPLB" the view gets onCpLb with title, val, and chanpyt and flag passed
    // through unchanged; any other type gets onCpLx with the title only. No match means no
    // callback, and several matches mean one callback each.
    fun getTools(type: String, typeKey: String, chanpyt: String, flag: Int = 0) {
        //EM_UOM_UAV_CHANPLX:类型  EM_UOM_UAV_CHANPLB:类别
        val formData = HashMap<Any, Any>()
        formData["biztype"] = type
        formData["searchKey"] = ""

        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", formData, object :
                CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {

                    // A null parse result skips all callbacks, as do network errors.
                    var list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    if (list != null) {
                        list.forEach {
                            if (it.`val` == typeKey) {
                                if (type == "EM_UOM_UAV_CHANPLB") {
                                    mRootView?.onCpLb(it.title, it.`val`, chanpyt, flag)
                                } else {
                                    mRootView?.onCpLx(it.title)
                                }
                            }
                        }
                    }

                }

                override fun onComplete(msg: String?) {

                }

                override fun onError(call: Call, e: IOException) {

                }
            })
    }

    /**
     * 检查无人机序列号
     */
    fun verify(code: String, qyCertNo: String, input: Boolean, flag: Int) {

        // The reply's msg is toasted only when input is true and flag is not 1. For example,
        // input=true and flag=1 shows no toast but still calls verifySuccess or verifyFailed. Both
        // callbacks carry input and flag back, so the view can tell which check answered.
        OkHttpManager.getInstance()
            .getWithToken(
                "https://uom.caac.gov.cn/api/uom-uavreg/uomProductNumber/selectOne?productNumber=$code&qyCertNo=$qyCertNo", HashMap<Any, Any>(),
                object :
                    CallBackUTF8() {
                    override fun onSuccess(response: Response, utf8: String) {
                        var info = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        if (input && flag != 1)
                            ToastUtil.showShortToast(info.msg)
                        if (info.isSucceed) {
                            //序列号有效
                            mRootView?.verifySuccess(input, flag)
                        } else {
                            mRootView?.verifyFailed(input, flag, info.msg)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {
                        // On a network error the failure text is the exception's toString, not a
                        // server msg.
                        mRootView?.verifyFailed(input, flag, "" + e)
                    }

                    override fun onComplete(msg: String?) {

                    }
                })

    }


    /**
     * 二维码解析
     * @param product_type 根据不同类型到时后台接口查询
     * 接口手动指定
     */
    fun getQrcodeResult(usccode: String, product_type: String) {
        // Sends the scanned usccode together with product_type. The raw reply string goes to
        // qrCodeResult unparsed, so the view does the parsing.
        val formData = HashMap<Any, Any>()
        formData["usccode"] = usccode
        formData["product_type"] = product_type
        OkHttpManager.getInstance()
            .postJsonWithToken(
                "https://uom.caac.gov.cn/api/uom-uavreg/uomUavModel/getCompanyInfoAndProductInfo",
                formData,
                object :
                    CallBackUTF8() {
                    override fun onSuccess(response: Response, utf8: String) {
                        mRootView?.qrCodeResult(utf8)
                    }

                    // Both this handler and onComplete call onUsageError.
                    override fun onError(call: Call, e: IOException) {
                        //出错
                        mRootView?.onUsageError()
                    }

                    override fun onComplete(msg: String?) {
                        mRootView?.onUsageError()
                    }
                })

    }


    // Uses the plain get, not getWithToken. Only a successful reply reaches the view, as
    // onUuid(imageCode, quotecode); failures produce no callback.
    fun getUuid(imageCode: Int) {
        OkHttpManager.getInstance()
            .get("https://uom.caac.gov.cn/api/home/anon/quotecode/get", object : CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    var uuidData = GsonUtil.GsonToBean(utf8, UuidBean::class.java)
                    if (uuidData.isSucceed) {
                        mRootView?.onUuid(imageCode, uuidData.quotecode)
                    }
                }

                override fun onComplete(msg: String?) {

                }

                override fun onError(call: Call, e: IOException) {

                }
            })

    }




    // img is handed to upLoadFile as the file to send. The upload path embeds uuid, and the part
    // name is fixed as "file0". On success the view gets the same imageCode and uuid it passed in.
    fun upImage(img: String, uuid: String, imageCode: Int) {
        // 上传图片
        val formData = HashMap<Any, Any>()
        OkHttpManager.getInstance().
        upLoadFile("https://uom.caac.gov.cn/api/uomAttachment/upload/$uuid/file0", formData,
            img, object : CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    // A reply that parses but is not successful shows the server msg. An
                    // IOException shows the exception message instead.
                    var data = GsonUtil.GsonToBean(utf8, UpImageData::class.java)
                    if (data.isSucceed)
                        mRootView?.onUpImageSuccess(imageCode, uuid)
                    else {
                        mRootView?.onUpImageError()
                        ToastUtil.showShortToast(data.msg)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    mRootView?.onUpImageError()
                    ToastUtil.showLongToast("${e.message}")
                }

                // Whatever message completion delivers is toasted, on top of any toast from
                // success or error.
                override fun onComplete(msg: String) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    /**
     *补充照片
     */
    fun supplementingImg(id: String, tup1: String?, tup2: String?) {


        // The map allows null values, so a missing tup1 or tup2 is stored as a null entry rather
        // than left out. Both failure paths reuse onAddDroneError.
        val formData = HashMap<Any, Any?>()
        formData["id"] = id
        formData["tup1"] = tup1
        formData["tup2"] = tup2
        OkHttpManager.getInstance().
            postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/updateTup", formData, object :
                CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    var data = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    if (data.isSucceed) {
                        ToastUtil.showShortToast("无人机照片补传成功")
                        mRootView?.supplementingSuccess()
                    } else {
                        mRootView?.onAddDroneError()
                        ToastUtil.showShortToast(data.msg)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showShortToast("添加失败")
                    mRootView?.onAddDroneError()
                }

                override fun onComplete(msg: String) {

                }
            })
    }


    /**
     * 登记无人机
     */
    fun addDrone(
        model: ProductModelBean.RowsBean?, mUsageList: ArrayList<String>?, chanpxlh: String, tup1: String?,
        tup2: String?, chanpsbm: String?, numberType: String?, qtytsm: String?, cpscrq: String?
    ) {
        // Email and phone are first taken from the logged-in user. The owner branch below may then
        // replace them: an individual writes the same user values again, while a unit writes the
        // company's values when uomCompanyInfo is set.
        val formData = HashMap<Any, Any>()
        var userInfo = UserPreHelper.getUserData()
        formData["dianzyx"] = userInfo.email
        formData["shoujhm"] = userInfo.telephone
        // The "$x" template turns a null argument into the text "null". The same holds for cpscrq,
        // tup1, tup2 and qtytsm below.
        formData["chanpsbm"] = "$chanpsbm" //产品识别码
        formData["mfgDate"] = "$cpscrq"//产品生产日期
        // orgCode "160" selects an individual owner (suoyqrlx "0"), and any other value selects a
        // unit owner (suoyqrlx "1").
        if (userInfo.orgCode == "160") {
            //个人
            formData["suoyqrlx"] = "0";//0个人1单位
            formData["xingm"] = userInfo.nickname;
            formData["dianzyx"] = userInfo.email;
            formData["shoujhm"] = userInfo.telephone
            formData["zhengjlx"] = userInfo.certType;
            formData["zhengjhm"] = userInfo.certNum;
        } else {
            //单位
            formData["suoyqrlx"] = "1";
            uomCompanyInfo?.let {
                formData["danwmc"] = it.danwmc;
                formData["usccode"] = it.usccode;
                formData["fardbxm"] = it.fardbxm;
                formData["unitFardbzjlx"] = it.unitFardbzjlx;
                formData["fardbsfzhm"] = it.fardbsfzhm;
                formData["danwlx"] = it.danwlx;
                formData["lianxr"] = it.lianxr;
                formData["shoujhm"] = it.shoujhm;
                formData["dianzyx"] = it.dianzyx;
                formData["companyType"] = it.companyType;
            }

        }
        //产品序列号
        formData["chanpxlh"] = chanpxlh
        // If model is null, none of the product fields are added. Otherwise each null property is
        // sent as an empty string.
        model?.apply {
            formData["shengccsid"] = shengccsid ?: ""
            formData["shengccsmc"] = shengccsmc ?: ""
            formData["chanpxh"] = chanpxh ?: ""
            formData["chanpmc"] = chanpmc ?: ""
            formData["chanplb"] = chanplb ?: ""

            formData["chanplx"] = chanplx ?: ""
            formData["kongjzl"] = kongjzl ?: ""
            formData["zuidqfzl"] = zuidqfzl ?: ""
            formData["chanpxhid"] = id ?: ""
            if (wuxdgzpl != null)
                formData["wuxdgzpl"] = wuxdgzpl ?: ""

            formData["weigldjl"] = weigldjl ?: ""
            formData["fuzsblx"] = fuzsblx ?: ""
            formData["caozfs"] = caozfs ?: ""
            formData["zuidpfsd"] = zuidpfsd ?: ""
            formData["zuidfxbj"] = zuidfxbj ?: ""
            formData["feixzg"] = feixzg ?: ""
            // zuidzj is added only when non-null, so a null value leaves the key out instead of
            // sending "".
            if (zuidzj != null)
                formData["zuidzj"] = zuidzj ?: ""

            formData["waixcc"] = waixcc ?: ""
            formData["tongxfs"] = tongxfs ?: ""
            formData["jubkybcnl"] = jubkybcnl ?: ""
            formData["jubkkbjsnl"] = jubkkbjsnl ?: ""
            formData["wuxdgzpl"] = wuxdgzpl ?: ""
            formData["wuxdgl"] = wuxdgl ?: ""
            formData["wuxdzydk"] = wuxdzydk ?: ""
            formData["feikcj"] = feikcj ?: ""
            formData["bianmfs"] = bianmfs ?: ""
        }

        // The usage list is serialized to a JSON string, so shiyyt holds a string rather than a
        // nested array.
        var shiyyt = GsonUtil.GsonString(mUsageList)

        formData["shiyyt"] = shiyyt
        formData["wurjzl"] = "0"
        formData["renlrzsfcg"] = ""
        // When numberType is null the request sends "1".
        formData["numberType"] = numberType ?: "1"
        formData["tup1"] = "$tup1"
        formData["tup2"] = "$tup2"
        // shiyytqtsm is sent only for a non-null, non-empty qtytsm. Null or "" leaves the key out.
        if (!TextUtils.isEmpty(qtytsm)) {
            formData["shiyytqtsm"] = "$qtytsm"
        }
        LogUtil.i("TAG", formData.toString())
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/add", formData, object :
                CallBackUTF8() {
                // After a successful registration, the serial is marked through updateXlh and an
                // email request is sent with the id returned by the server. Neither call reports
                // back to the view.
                override fun onSuccess(response: Response, utf8: String) {
                    var data = GsonUtil.GsonToBean(utf8, AddDroneBean::class.java)
                    if (data.isSucceed) {
                        ToastUtil.showShortToast("无人机登记成功")
                        mRootView?.onAddDroneSuccess()
                        updateXlh(chanpxlh)
                        sendEmail(data.id)
                    } else {
                        mRootView?.onAddDroneError()
                        ToastUtil.showShortToast(data.msg)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showShortToast("添加失败")
                    mRootView?.onAddDroneError()
                }

                override fun onComplete(msg: String) {

                }
            })
    }

    /**
     * 无人机登记成功 修改序列号为使用
     */
    public fun updateXlh(chanpxlh: String) {
        // The serial goes in the query string with an empty JSON body, and every outcome is
        // ignored.
        val formData = HashMap<Any, Any>()
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomProductNumber/update?productNumber=" + chanpxlh, formData, object :
                CallBackUTF8() {

                override fun onSuccess(response: Response, utf8: String) {

                }

                override fun onError(call: Call, e: IOException) {

                }

                override fun onComplete(msg: String?) {

                }

            })
    }


    /**
     * 获取单位详情
     */
    fun getUnitType() {
        // Only a successful reply replaces uomCompanyInfo; a failure or unsuccessful reply keeps
        // the previous value, which may be null.
        val formData = HashMap<String, String>()
        OkHttpManager.getInstance()
            .getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/suoyqrDanweiData", formData, object :
                CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    var data = GsonUtil.GsonToBean(utf8, UnitTypeDataBean::class.java)
                    if (data.isSucceed) {
                        uomCompanyInfo = data
                    }
                }

                override fun onError(call: Call, e: IOException) {

                }

                override fun onComplete(msg: String?) {

                }
            })
    }

    /**
     * 发送邮件
     */
    private fun sendEmail(id: String) {
        // Sends the registration id with the logged-in user's email. The parsed success flag is
        // read but not acted on.
        val formData = HashMap<Any, Any>()
        formData["id"] = id
        var userInfo = UserPreHelper.getUserData()
        formData["dianzyx"] = userInfo.email


        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/sendErwmEmail", formData, object :
                CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    var data = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    data.isSucceed
                }

                override fun onError(call: Call, e: IOException) {

                }

                override fun onComplete(msg: String) {

                }
            })
    }


    // Fixed parameters select the whole MD_BASE_PURPOSE tree with no auth type.
    fun getUsage() {
        val formData = HashMap<Any, Any>()
        formData["tableName"] = "MD_BASE_PURPOSE"
        formData["queryDataStructure"] = "ALL"
        formData["stopflag"] = "-1"
        formData["authType"] = "NONE"
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/tree", formData, object :
                CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    var data = GsonUtil.GsonToBean(utf8, ProductUsageBean::class.java)
                    // Only the children of the first row are passed on; a successful reply with no
                    // rows goes to onUsageError.
                    if (data.rs.isSucceed && !data.rows.isNullOrEmpty()) {
                        mRootView?.onUsageSuccess(data.rows[0].children)
                    } else {
                        mRootView?.onUsageError()
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    mRootView?.onUsageError()
                }

                override fun onComplete(msg: String?) {

                }
            })
    }

    /**
     * 获取图片大小限制
     */
    fun getImageSizeLimit() {
        OkHttpManager.getInstance()
            .get("https://uom.caac.gov.cn/api/home/anon/getImageSize", object : CallBackUTF8() {
                // Any exception while parsing is swallowed, so a malformed reply, like an
                // unsuccessful one or a network error, sends no callback and leaves the view
                // without a limit.
                override fun onSuccess(response: Response, utf8: String) {
                    try {
                        val bean = GsonUtil.GsonToBean(utf8, ImageSizeBean::class.java)
                        if (bean.isSucceed) {
                            mRootView?.onImageSizeLimit(bean.imageSize)
                        }
                    } catch (e: Exception) {
                    }

                }

                override fun onComplete(msg: String?) {

                }

                override fun onError(call: Call, e: IOException) {

                }
            })
    }


    // No cleanup beyond BasePresenter. Requests already in flight still run their callbacks, which
    // rely on the null-safe mRootView calls.
    override fun onDestroy() {
        super.onDestroy()
    }
}
