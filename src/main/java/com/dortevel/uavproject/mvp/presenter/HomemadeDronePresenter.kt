/*
 * Runs the drone self-registration screen's network calls through OkHttpManager and reports each
 * outcome to the view. Each call parses the UTF-8 body with GsonUtil, and reaches the view through
 * mRootView?. so nothing happens if the view is already gone. Registration is a chain: getUnitType
 * fills the caller's param map and calls addDrone. On success, addDrone starts sendEmail and
 * updateXlh, and only sendEmail's success tells the view that registration is done. For
 * attachments, getUuid hands the view a quotecode tagged with an imageCode, and upImage reports
 * that same imageCode back when an upload succeeds.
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
import com.dortevel.uavproject.entity.AddDroneBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.ImageSizeBean
import com.dortevel.uavproject.entity.UnitTypeDataBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.HomemadeDroneContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * 自制无人机
 */
@ActivityScope
class HomemadeDronePresenter @Inject constructor(model: HomemadeDroneContract.Model, rootView: HomemadeDroneContract.View) : BasePresenter<HomemadeDroneContract.Model, HomemadeDroneContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction; being lateinit, reading any of these before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    //校验产品序列号
    fun verify(code: String) {
        // The code string is appended unchanged as the productNumber query value.
        val url = "https://uom.caac.gov.cn/api/uom-uavreg/uomProductNumber/selectOne?productNumber=" + code
        OkHttpManager.getInstance().getWithToken(url, HashMap(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // The server's msg is toasted whether or not the check succeeded.
                ToastUtil.showShortToast(bean.msg)
                // The view gets exactly one outcome: verifySuccess, or verifyFailed for a rejected
                // response or a network error.
                if (bean.isSucceed()) {
                    mRootView?.verifySuccess()
                } else {
                    mRootView?.verifyFailed()
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.verifyFailed()
            }
        })
    }


    //获取单位数据后登记无人机
    fun getUnitType(param: HashMap<String, Any?>, cpxlh: String) {
        // Fetches the signed-in unit's data; a non-success response or a network error ends the
        // chain here, with no view callback and no addDrone call.
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/suoyqrDanweiData", HashMap(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, UnitTypeDataBean::class.java)
                if (bean.isSucceed()) {
                    // The view is told danwlx before the fields are copied, so it hears of the
                    // unit type even though registration is still pending.
                    mRootView?.onUnitTypeCode(bean.danwlx)
                    // Writes into the caller's own map, overwriting any existing entries with
                    // these keys; values can be null since the map holds Any?.
                    param["danwmc"] = bean.danwmc
                    param["usccode"] = bean.usccode
                    param["fardbxm"] = bean.fardbxm
                    param["unitFardbzjlx"] = bean.unitFardbzjlx
                    param["fardbsfzhm"] = bean.fardbsfzhm
                    param["companyType"] = bean.companyType
                    param["danwlx"] = bean.danwlx
                    param["lianxr"] = bean.lianxr
                    param["shoujhm"] = bean.shoujhm
                    param["dianzyx"] = bean.dianzyx
                    param["suoyqrlx"] = "1"
                    // The same mutated map becomes the JSON body of the add request.
                    addDrone(param, cpxlh)
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    //获取uuid
    fun getUuid(imageCode: Int) {
        // Uses the plain get without a token, unlike the registration calls.
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/quotecode/get", object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, UuidBean::class.java)
                if (bean.isSucceed()) {
                    // imageCode is passed through unchanged so the view can tie the returned
                    // quotecode to the image slot that asked for it.
                    mRootView?.onUuid(imageCode, bean.quotecode)
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    //上传图片
    fun upImage(img: String?, uuid: String?, imageCode: Int) {
        // The uuid forms a path segment of the upload URL, followed by the fixed file0 segment.
        val url = "https://uom.caac.gov.cn/api/uomAttachment/upload/" + "${uuid}/file0"
        // No extra form fields are sent with the file.
        val map = HashMap<Any, Any>()
        OkHttpManager.getInstance().upLoadFile(url, map, img, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val data = GsonUtil.GsonToBean(utf8, UpImageData::class.java)
                if (data.isSucceed()) {
                    // Only imageCode goes back to the view; the response body is used only for its
                    // success flag and msg.
                    mRootView?.onUpImageSuccess(imageCode)
                } else {
                    ToastUtil.showShortToast(data.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showLongToast(e?.message.toString())
            }

            // Unlike the other requests here, upImage toasts the completion message too.
            override fun onComplete(msg: String?) {
                ToastUtil.showShortToast(msg)
            }


        })
    }

    //获取证件类型数据
    fun getCertificate() {
        val map = HashMap<Any, Any>()
        // biztype picks which enum list the server returns; an empty searchKey asks for no
        // filtering.
        map["biztype"] = "EM_UOM_ZHENGJLX"
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                // If parsing yields null, the method returns before the view is called.
                mRootView?.onCertificateData((list ?: return))
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    //添加无人机信息
    fun addDrone(param: HashMap<String, Any?>, chanpxlh: String) {
        // param is posted as a JSON body with the token; it is the map filled in by getUnitType
        // when called from there.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/add", param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, AddDroneBean::class.java)
                if (bean.isSucceed()) {
                    // Both follow-up requests start at once and do not wait for each other; the
                    // serial update's result is ignored.
                    sendEmail(bean.id)
                    updateXlh(chanpxlh)
                } else {
                    ToastUtil.showShortToast(bean.msg)
                }
            }

            override fun onComplete(msg: String?) {}
            override fun onError(call: Call?, e: IOException?) {
                // Only a network error shows this fixed message; a server-side refusal toasts the
                // server's msg instead.
                ToastUtil.showShortToast("添加失败")
            }

        })
    }

    //更新产品序列号
    fun updateXlh(chanpxlh: String) {
        // Sends an empty JSON body; the serial travels only in the productNumber query.
        val map = HashMap<Any, Any>()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomProductNumber/update?productNumber=${chanpxlh}", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {}
            override fun onComplete(msg: String?) {}
            override fun onError(call: Call?, e: IOException?) {}
        })
    }

    /**
     * 发送邮箱
     */
    private fun sendEmail(id: String) {
        val map = HashMap<Any, Any>()
        map["id"] = id
        // The address comes from the stored user data, not from the dianzyx value that getUnitType
        // copied into param.
        val userData = UserPreHelper.getUserData()
        val email = userData.email
        map["dianzyx"] = email
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/sendErwmEmail", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // The success toast and onAddDroneSuccess depend on this email request, so a
                // registration saved by addDrone still gets no view callback if this step fails.
                if (bean.isSucceed()) {
                    ToastUtil.showShortToast("无人机登记成功")
                    mRootView?.onAddDroneSuccess()
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }

        })
    }

    //获取图片大小限制
    fun getImageSizeLimit() {
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/getImageSize", object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                // A parse failure is caught, and the view then simply gets no size limit.
                try {
                    val bean = GsonUtil.GsonToBean(utf8, ImageSizeBean::class.java)
                    if (bean.isSucceed()) {
                        mRootView?.onImageSizeLimit(bean.imageSize)
                    }
                } catch (e: Exception) {
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
