/*
 * Loads lookup data for a drone logout screen and submits the logout request, each method calling
 * OkHttpManager and passing parsed results to mRootView through CallBackUTF8 callbacks.
 * getUnitType stores its reply in unitTypeDataBean and then calls getUnitTypeList with that
 * reply's danwlx, so the unit type name reaches the view only after both requests succeed in that
 * order. logout later reads the unit fields from the same stored bean, so calling it before
 * getUnitType succeeds sends those fields as null. getTools and getCertificate query the same
 * enumeration list and turn a stored code into the matching entry's title before reporting it.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.entity.user.UserDataBean
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.MyDroneBean
import com.dortevel.uavproject.entity.UnitInformationBean
import com.dortevel.uavproject.entity.UnitTypeDataBean
import com.dortevel.uavproject.entity.UnitTypeListBean
import com.dortevel.uavproject.mvp.contract.LogoutRegisterContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * Dagger fills the lateinit fields below after the constructor runs, so the constructor must not
 * read them.
 */
@ActivityScope
class LogoutRegisterPresenter @Inject constructor(
    model: LogoutRegisterContract.Model,
    rootView: LogoutRegisterContract.View
) :
    BasePresenter<LogoutRegisterContract.Model, LogoutRegisterContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Starts as null and is set only by a successful getUnitType reply. For accounts whose orgCode
     * is not "160", logout takes danwmc, usccode, danwlx and lianxr from it.
     */
    var unitTypeDataBean: UnitTypeDataBean? = null
    /**
     * Requests the enumeration list for biztype with an empty searchKey. It calls onCpLx for each
     * entry whose val equals typeKey and passes chanpyt through unchanged. If several entries
     * share that val, onCpLx runs once per entry. If none matches or the reply does not parse to a
     * list, the view gets no call.
     */
    fun getTools(type: String, typeKey: String, chanpyt: String) {
        val params = HashMap<Any, Any>()
        params["biztype"] = type
        params["searchKey"] = ""
        OkHttpManager.getInstance()
                .postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list", params, object : CallBackUTF8() {
                    override fun onSuccess(response: Response, result: String) {
                        val list = GsonUtil.GsonToList(result, CertificateBean::class.java)
                        if (list != null) {
                            for (bean in list) {
                                if (bean.`val` == typeKey) {
                                    mRootView?.onCpLx(bean.title, bean.`val`, chanpyt)
                                }
                            }
                        }
                    }

                    override fun onError(call: Call, e: IOException) {

                    }

                    override fun onComplete(string: String) {
                    }
                })
    }

    /**
     * Posts with postJson rather than postJsonWithToken. It asks for the certificate-type
     * enumeration and reports the stored user's certNum together with a certType translated to a
     * title. If no entry's val matches the stored code, the raw code is reported.
     */
    fun getCertificate() {
        val params = HashMap<Any, Any>()
        params["biztype"] = "EM_UOM_ZHENGJLX"
        params["searchKey"] = ""
        OkHttpManager.getInstance()
                .postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", params, object : CallBackUTF8() {
                    override fun onSuccess(response: Response, result: String) {
                        val list = GsonUtil.GsonToList(result, CertificateBean::class.java)
                        if (list != null) {
                            val resultData = UserPreHelper.getUserData()
                            var certiType = resultData.certType
                            val certiCardNo = resultData.certNum
                            for (bean in list) {
                                // Each match overwrites certiType. After the first replacement,
                                // certiType holds a title rather than a code, so a later entry
                                // matches only if its val equals that title.
                                if (certiType == bean.`val`) {
                                    certiType = bean.title
                                }
                            }
                            mRootView?.onCertificate(certiType, certiCardNo)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {

                    }

                    override fun onComplete(string: String) {
                    }
                })
    }

    /**
     * The request has no query parameters and relies on the token. Only a reply with isSucceed
     * true is cached, and only that reply starts the second lookup.
     */
    fun getUnitType() {
        val params = HashMap<String, String>()
        OkHttpManager.getInstance()
            .getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/suoyqrDanweiData", params, object : CallBackUTF8() {
                override fun onSuccess(response: Response, result: String) {
                    val bean = GsonUtil.GsonToBean(result, UnitTypeDataBean::class.java)
                    if (bean.isSucceed) {
                        unitTypeDataBean = bean
                        val danwlx = bean.danwlx
                        getUnitTypeList(danwlx)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {

                }

                override fun onComplete(string: String) {
                }
            })
    }

    /**
     * Loads the whole unit-type table in one page. It calls onUnitType with the name of each row
     * whose objectcode equals danwlx, which can be zero, one or several calls.
     */
    fun getUnitTypeList(danwlx: String) {
        val params = HashMap<Any, Any>()
        params["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        params["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        params["queryDataStructure"] = "ALL_WITH_REF"
        params["stopflag"] = -1
        params["authType"] = "NONE"
        params["pagination"] = false
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/baseData/data/list", params, object : CallBackUTF8() {
                override fun onSuccess(response: Response, result: String) {
                    val bean = GsonUtil.GsonToBean(result, UnitTypeListBean::class.java)
                    val rs = bean.rs
                    if (rs.isSucceed) {
                        for (rowBean in bean.rows) {
                            if (rowBean.objectcode == danwlx) {
                                mRootView?.onUnitType(rowBean.name)
                            }
                        }
                    }
                }

                // Unlike the other requests in this presenter, this one shows failures and
                // completion as toasts. onError shows the exception message, and onComplete shows
                // whatever string the callback passes in.
                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onComplete(string: String) {
                    ToastUtil.showShortToast(string)
                }
            })
    }

    /**
     * Builds one request from the reason fields, the chosen drone and either the personal or the
     * unit identity, then reports the outcome through onLogoutSuccess or onLogoutError. droneBean
     * may be null, in which case its fields are sent as null values.
     */
    fun logout(time: String, reason: String, reasonText: String, droneBean: MyDroneBean.RowsBean?, userData: UserDataBean.DataBean?, isSbm: Boolean) {
        val params = HashMap<Any, Any?>()

        // 注销无人机
        params["shimzcid"] = droneBean?.id.toString()
        params["zhuxyy"] = reason
        params["zhuxsm"] = reasonText
        params["zhuxrq"] = time
        params["uasCode"] = droneBean?.uasCode
        // 生产厂商名称
        params["shengccsmc"] = droneBean?.shengccsmc
        params["chanpxh"] = droneBean?.chanpxh
        params["chanplx"] = droneBean?.chanplx

        // Reads UserPreHelper.getUserData() for the orgCode check. When orgCode is "160",
        // certificate type, nickname and certificate number go out as zhengjlx, xingm and
        // zhengjhm. Any other orgCode sends the unit fields cached by getUnitType instead.
        if (UserPreHelper.getUserData().orgCode == "160") {
            params["zhengjlx"] = UserPreHelper.getUserData().certType
            params["xingm"] = UserPreHelper.getUserData().nickname
            params["zhengjhm"] = UserPreHelper.getUserData().certNum
        } else {
            params["danwmc"] = unitTypeDataBean?.danwmc
            params["usccode"] = unitTypeDataBean?.usccode
            params["danwlx"] = unitTypeDataBean?.danwlx
            params["lianxr"] = unitTypeDataBean?.lianxr
        }

        if (isSbm) {
            params["numberType"] = "2"
        } else {
            params["numberType"] = "1"
        }
        params["chanpxh"] = droneBean?.chanpxh
        params["chanpmc"] = droneBean?.chanpmc
        params["chanplb"] = droneBean?.chanplb
        params["kongjzl"] = droneBean?.kongjzl
        params["zuidqfzl"] = droneBean?.zuidqfzl
        params["chanpxlh"] = droneBean?.chanpxlh
        params["shoujhm"] = droneBean?.shoujhm

        OkHttpManager.getInstance()
                .postJsonWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavLogout/add", params, object : CallBackUTF8() {
                    override fun onSuccess(response: Response, result: String) {
                        val bean = GsonUtil.GsonToBean(result, BaseBean::class.java)
                        // A parsed reply with isSucceed false calls onLogoutError, and a network
                        // failure that reaches onError calls it too.
                        if (bean.isSucceed) {
                            mRootView?.onLogoutSuccess()
                        } else {
                            mRootView?.onLogoutError()
                        }
                    }

                    override fun onError(call: Call, e: IOException) {
                        mRootView?.onLogoutError()
                    }

                    override fun onComplete(string: String) {
                    }
                })
    }

    /**
     * Calls getWithToken with an empty parameter map and hands uomCompanyInfo to onUnitInfo. A
     * parsed reply with isSucceed false shows its msg as a toast, and a network error produces no
     * call to the view.
     */
    fun getUnitInfo() {
        OkHttpManager.getInstance()
                .getWithToken("https://uom.caac.gov.cn/api/uomCompanyInfo/getDanweiData", HashMap(), object : CallBackUTF8() {
                    override fun onSuccess(response: Response, result: String) {
                        val bean = GsonUtil.GsonToBean(result, UnitInformationBean::class.java)
                        if (bean.isSucceed) {
                            val uomCompanyInfo = bean.uomCompanyInfo
                            mRootView?.onUnitInfo(uomCompanyInfo)
                        } else {
                            ToastUtil.showShortToast(bean.msg)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {

                    }

                    override fun onComplete(string: String) {
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
