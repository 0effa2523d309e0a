/*
 * Drives the model-registration screen through HTTP calls on the OkHttpManager singleton. Each
 * public method builds a parameter map, sends one request, and parses the UTF-8 body with GsonUtil
 * into an entity bean. It then calls the matching ModelRegisterContract.View method or shows a
 * toast with the server message. getUnitType chains into getUnitTypeList and passes its own bean
 * along, so the view's onUnitType receives both the resolved unit-type name and the original unit
 * data. Several methods send the user name and certificate number through the same EncodeUtils
 * steps before posting them.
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
import com.dortevel.commonsdk.util.EncodeUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.AppletIdBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CheckNaturalBean
import com.dortevel.uavproject.entity.UnitInformationBean
import com.dortevel.uavproject.entity.UnitTypeDataBean
import com.dortevel.uavproject.entity.UnitTypeListBean
import com.dortevel.uavproject.mvp.contract.ModelRegisterContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ModelRegisterPresenter @Inject constructor(model: ModelRegisterContract.Model, rootView: ModelRegisterContract.View) : BasePresenter<ModelRegisterContract.Model, ModelRegisterContract.View>(model, rootView) {
    /**
     * These lateinit fields are filled by injection after construction; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Fetches the certificate-type enum list and uses it to turn the stored user's certificate
     * type code into its display title, then passes that title and the certificate number to the
     * view.
     */
    fun getCertificate() {
        val params = HashMap<Any, Any>()
        params["biztype"] = "EM_UOM_ZHENGJLX"
        params["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", params, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {

                run {
                    val certificateBeans = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    // If parsing yields null, the view is never called for this request.
                    if (certificateBeans != null) {

                        // User data is read from UserPreHelper when the response arrives, not when
                        // the request is sent.
                        val userDataBean = UserPreHelper.getUserData()
                        var certType = userDataBean.certType
                        val certNum = userDataBean.certNum
                        // If the stored certType equals an entry's val, certType becomes that
                        // entry's title. If no entry matches, the stored code reaches
                        // onCertificate unchanged.
                        for (certificateBean in certificateBeans) {
                            if (certType.equals(certificateBean.`val`)) {
                                certType = certificateBean.title
                            }
                        }
                        mRootView?.onCertificate(certType, certNum)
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
     * Reports only failures, as a toast with the server message; a successful response is silent
     * and the view is not notified.
     */
    fun invalidateFace(userName: String,
                       certNum: String) {
        val params = HashMap<String, String>()
        // Each value goes through EncodeUtils.base64Encode and then base64Encode2String before it
        // is put in the request body.
        val userN = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val cert = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNum))
        params["userName"] = userN
        params["certNum"] = cert
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/faceDetectStateDisable", params, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {
                LogUtil.i("TAG", "invalidateFace：$utf8")

                val BaseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (!BaseBean.isSucceed) {
                    ToastUtil.showShortToast(BaseBean.msg)
                }

            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Uses the same encoding steps as invalidateFace but sends the key certNo instead of certNum.
     * A succeeded response hands its data to onAppletId; anything else shows the server message.
     */
    fun getAppletId(userName: String, certNo: String) {

        val params = HashMap<String, String>()
        val userN = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val cert = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNo))
        params["userName"] = userN
        params["certNo"] = cert
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/wx/cacheUserInfo", params, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {
                val appletIdBean = GsonUtil.GsonToBean(utf8, AppletIdBean::class.java)
                if (appletIdBean.isSucceed) {
                    mRootView.onAppletId(appletIdBean.data)
                } else {
                    ToastUtil.showShortToast(appletIdBean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Sends a token GET with no parameters and branches on the numeric code of the response.
     */
    fun checkNatural() {
        val params = HashMap<Any, Any>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/common/checkNatural", params, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {
                val checkNaturalBean = GsonUtil.GsonToBean(utf8, CheckNaturalBean::class.java)
                val code = checkNaturalBean.code
                // Only a code of exactly 0 counts as success. A null code, or a value such as 1,
                // goes to checkNaturalError with the server message.
                if (code == null || code != 0) {
                    mRootView.checkNaturalError(checkNaturalBean.msg)
                } else {
                    mRootView.checkNaturalSuccess()
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Posts the encoded name and certificate number and reports the result to the view.
     */
    fun verifyFace(userName: String, certNum: String) {
        val params = HashMap<Any, Any>()
        val userN = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val cert = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNum))
        params["userName"] = userN
        params["certNum"] = cert
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/faceDetectState", params, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {

                val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // Unlike checkNatural, success here requires code 4. A code of 0 still ends in
                // verifyFaceError.
                if (baseBean.code == 4) {
                    //表示通过
                    mRootView.verifyFaceSuccess()
                } else {
                    mRootView.verifyFaceError()
                }

            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * First step of a two-request chain. The unit data must report success and carry a non-empty
     * danwlx before getUnitTypeList runs; otherwise the view hears nothing.
     */
    fun getUnitType() {
        val params = HashMap<String, String>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/suoyqrDanweiData", params, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {
                //先取出单位类型 danwlx
                val unitTypeDataBean = GsonUtil.GsonToBean(utf8, UnitTypeDataBean::class.java)
                if (unitTypeDataBean.isSucceed && !TextUtils.isEmpty(unitTypeDataBean.danwlx)) {
                    getUnitTypeList(unitTypeDataBean.danwlx, unitTypeDataBean)
                }

            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    /**
     * Requests the whole unit-type table, including all children and referenced data, in one
     * unpaginated list. It then looks up the row whose objectcode equals the danwlx taken from the
     * first request.
     */
    fun getUnitTypeList(danwlx: String, bean: UnitTypeDataBean) {
        val params = HashMap<Any, Any>()
        params["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        params["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        params["queryDataStructure"] = "ALL_WITH_REF"
        params["stopflag"] = -1
        params["authType"] = "NONE"
        params["pagination"] = false
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/baseData/data/list", params, object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {

                val unitTypeListBean = GsonUtil.GsonToBean(utf8, UnitTypeListBean::class.java)
                if (unitTypeListBean.rs.isSucceed) {
                    // Every row that matches triggers its own onUnitType call, so duplicate codes
                    // call the view more than once. No match means no call.
                    for (element in unitTypeListBean.rows) {
                        if (element.objectcode.equals(danwlx)) {
                            //返回单位性质名称
                            mRootView?.onUnitType(element.name, bean)
                        }
                    }
                }

            }

            // Unlike the other methods here, this request shows network errors and completion
            // messages as toasts.
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

            override fun onComplete(msg: String?) {
                ToastUtil.showShortToast(msg)

            }
        })
    }

    /**
     * Fetches the user's company information with a token GET and an empty parameter map.
     */
    fun getUnitInfo() {
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomCompanyInfo/getDanweiData", HashMap(), object : CallBackUTF8() {

            override fun onSuccess(response: Response?, utf8: String?) {
                LogUtil.i("TAG", utf8)
                val bean = GsonUtil.GsonToBean(utf8, UnitInformationBean::class.java)
                if (bean.isSucceed) {
                    // The elvis return leaves onSuccess when uomCompanyInfo is null. A succeeded
                    // response without company info therefore leaves the view untouched and shows
                    // no toast.
                    mRootView?.onUnitInfo(bean.uomCompanyInfo ?: return)
                } else {
                    ToastUtil.showShortToast(bean.msg)
                }

            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String?) {
            }
        })
    }


}
