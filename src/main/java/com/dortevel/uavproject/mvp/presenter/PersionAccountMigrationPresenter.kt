/*
 * Presenter for the personal account migration screen. It loads reference lists (nations,
 * nationalities, certificate types), the user's current and historical account data, attachments
 * and flow records, and posts the save, submit and withdraw requests. Each method starts one
 * asynchronous OkHttpManager request, parses the body with GsonUtil inside a CallBackUTF8, and
 * sends the result to the View through mRootView; the ?. calls skip the view when mRootView is
 * null. Two chains fix the call order: getCountry goes on to getAccountUserInfo, and getAppletId
 * leads to verifyIdentity and then verifyFace, with each step started only from the previous
 * step's success branch. getAddress reads area data through AddressDataManager and makes no
 * request of its own.
 */
package com.dortevel.uavproject.mvp.presenter

import android.content.Intent
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.EncodeUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.entity.AppletIdBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.entity.LiuChengBean
import com.dortevel.uavproject.entity.PersonAccountInfoData
import com.dortevel.uavproject.entity.PersonAccountUserInfoBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.PersionAccountMigrationContact
import com.dortevel.uavproject.mvp.ui.activity.ShowImageActivity
import com.dortevel.uavproject.util.AddressDataManager

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Response

/**
 * Created per activity scope with the contract's Model and View. It declares no fields of its own,
 * so each method's parameters, UserPreHelper and the callbacks carry all the state a request
 * needs.
 */
@ActivityScope
class PersionAccountMigrationPresenter @Inject constructor(model: PersionAccountMigrationContact.Model, rootView: PersionAccountMigrationContact.View)
    : BasePresenter<PersionAccountMigrationContact.Model, PersionAccountMigrationContact.View>(model, rootView) {

    // Builds "province-city-district" text by matching the area code prefixes (2, 4 and 6 digits)
    fun getAddress(areaCode: String) {
        // The area data arrives through a callback, so onAddress runs only after
        // AddressDataManager has loaded it. A null bean shows a toast and sends nothing to the
        // view.
        AddressDataManager.getInstance().getAddressData(object : AddressDataManager.AddressDataCallback {
            override fun onDataLoaded(bean: AddressDataBean?) {
                if (bean != null) {
                    // Only the first root row is searched; its children are the top level that the
                    // two-digit prefix is matched against.
                    val rowsBean = bean.rows[0]

                    val children1 = rowsBean.children
                    val buffer = StringBuffer()

                    for (c1Data in children1) {
                        // Each level appends the text of every child whose id starts with the
                        // prefix, and it descends only into those matches. For areaCode "110105"
                        // the loops compare against "11", then "1101" inside the matched entries,
                        // then "110105", which gives "A-B-C" for matched texts A, B and C. A code
                        // that matches only two levels gives "A-B".
                        if (c1Data.id.startsWith(areaCode.substring(0, 2))) {
                            buffer.append(c1Data.text)
                            val children2 = c1Data.children
                            for (c2Data in children2) {
                                if (c2Data.id.startsWith(areaCode.substring(0, 4))) {
                                    buffer.append("-")
                                    buffer.append(c2Data.text)
                                    val children3 = c2Data.children
                                    for (c3Data in children3) {
                                        if (c3Data.id.startsWith(areaCode.substring(0, 6))) {
                                            buffer.append("-")
                                            buffer.append(c3Data.text)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // This runs even when nothing matched, and then onAddress receives an empty
                    // string.
                    mRootView?.onAddress(buffer.toString())
                } else {
                    ToastUtil.showShortToast("地区数据加载失败，请重新启动APP")
                }
            }
        })
    }

    /**
     * Requests the nation table as one unpaginated list. Only tableName and the view callback
     * differ from getNation.
     */
    fun getCountry() {
        val hashMap = HashMap<Any, Any>()
        hashMap["tableName"] = "MD_BASE_NATION"
        hashMap["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        hashMap["queryDataStructure"] = "ALL_WITH_REF"
        hashMap["stopflag"] = -1
        hashMap["authType"] = "NONE"
        hashMap["pagination"] = false

        // onError and onSuccess both end by calling getAccountUserInfo, so account data is
        // requested whether or not the nation list arrives. A screen that calls getCountry
        // therefore gets both results.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/list", hashMap, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
                getAccountUserInfo()
            }

            override fun onSuccess(response: Response, utf8: String) {
                LogUtil.i("TAG", "ddd$utf8")
                val countryDataBean = GsonUtil.GsonToBean(utf8, CountryDataBean::class.java)
                // An unparseable body or a missing rs skips the view but still continues the chain
                // to getAccountUserInfo.
                if (countryDataBean == null || countryDataBean.rs == null) {
                    getAccountUserInfo()
                    return
                }
                // Only rs.code 0 counts as success. Any other code shows rs.msg and then falls
                // through to the getAccountUserInfo call below.
                if (countryDataBean.rs.code == 0) {
                    mRootView?.onCountryData(countryDataBean.rows)
                } else {
                    ToastUtil.showShortToast(countryDataBean.rs.msg)
                }
                getAccountUserInfo()
            }

            // Shows whatever message the callback passes to onComplete; this path does not call
            // getAccountUserInfo.
            override fun onComplete(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })

    }

    /**
     * Fetches a quote code with a plain get. onError and onComplete are empty, so on failure the
     * view is never told.
     */
    fun getUuid() {
        OkHttpManager.getInstance().get("https://uom.caac.gov.cn/api/home/anon/quotecode/get", object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val uuidBean = GsonUtil.GsonToBean(utf8, UuidBean::class.java)
                // onUuid is called only when isSucceed() holds; a rejected response is dropped
                // without a message.
                if (uuidBean.isSucceed()) {
                    mRootView?.onUuid(uuidBean.quotecode)
                }
            }

            override fun onComplete(msg: String) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    /**
     * Loads the certificate type list with postJson rather than postJsonWithToken. A null parse
     * result leaves the view untouched; an empty list is still passed on.
     */
    fun getCertificate() {
        val hashMap = HashMap<Any, Any>()
        hashMap["biztype"] = "EM_UOM_ZHENGJLX"
        hashMap["searchKey"] = ""
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/enumData/list", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                if (list != null) {
                    mRootView?.onCertificateData(list)
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    /**
     * The upload path ends with uuid followed directly by suffix, with no separator added.
     * imageCode and mode are not sent; they go back unchanged to onUpImageSuccess so the view can
     * tell which upload finished.
     */
    fun upImage(img: String?, uuid: String?, imageCode: Int, suffix: String, mode: Int) {
        val hashMap = HashMap<Any, Any>()
        OkHttpManager.getInstance().upLoadFile("https://uom.caac.gov.cn/api/uomAttachment/upload/" + uuid + suffix, hashMap, img, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val upImageData = GsonUtil.GsonToBean(utf8, UpImageData::class.java)
                if (upImageData.isSucceed()) {
                    mRootView?.onUpImageSuccess(imageCode, mode)
                } else {
                    ToastUtil.showShortToast(upImageData.msg)
                }
            }

            // A network failure shows a long toast. A rejected upload shows the server msg as a
            // short toast. Neither case calls the view.
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showLongToast(e?.message.toString())
            }

            override fun onComplete(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })
    }

    /**
     * Lists the attachments stored under shenssmh. onImage is called only for a non-null,
     * non-empty list.
     */
    fun getFile(shenssmh: String) {
        val hashMap = HashMap<Any, Any>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomAttachment/list/" + shenssmh, hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val list = GsonUtil.GsonToList(utf8, CertifiedDocumentsBean::class.java)
                if (list != null && list.size > 0) {
                    mRootView?.onImage(list)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

            override fun onComplete(p0: String) {
                ToastUtil.showShortToast(p0)
            }

        })
    }

    /**
     * Second step of the chain that getAppletId starts. It posts the raw name, certificate number
     * and validity dates without a token. On success it goes on to verifyFace with the same name
     * and number. On a rejection or a network error it calls onError, and only a rejection also
     * shows the server msg.
     */
    fun verifyIdentity(userName: String, certNo: String, certEffDate: String, certExpDate: String) {
        val hashMap = HashMap<Any, Any>()
        hashMap["userName"] = userName
        hashMap["certNo"] = certNo
        hashMap["certEffDate"] = certEffDate
        hashMap["certExpDate"] = certExpDate
        OkHttpManager.getInstance().postJson("https://uom.caac.gov.cn/api/home/anon/checkCertDate", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (baseBean.isSucceed) {
                    verifyFace(userName, certNo)
                } else {
                    ToastUtil.showShortToast(baseBean.msg)
                    mRootView?.onError()
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onError()
            }

            override fun onComplete(msg: String?) {
            }
        })
    }

    fun verifyFace(userName: String, certNum: String) {
        val hashMap = HashMap<Any, Any>()
        // Name and number each pass through base64Encode and then base64Encode2String before they
        // go into the body.
        val base64UserName = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val base64CertNo = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNum))
        hashMap["userName"] = base64UserName
        hashMap["certNum"] = base64CertNo
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/faceDetectState", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // Only a response code of 4 leads to verifyFaceSuccess; every other parsed code
                // leads to verifyFaceError. A network error calls neither, so the view gets no
                // result in that case.
                if (baseBean.code == 4) {
                    mRootView?.verifyFaceSuccess()
                } else {
                    mRootView?.verifyFaceError()
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }
        })
    }

    /**
     * Sends the same request as getCountry with the nationality table and reports to onNationData.
     * It does not chain getAccountUserInfo, and a null parse returns without any message.
     */
    fun getNation() {
        val hashMap = HashMap<Any, Any>()
        hashMap["tableName"] = "MD_BASE_NATIONALITY"
        hashMap["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        hashMap["queryDataStructure"] = "ALL_WITH_REF"
        hashMap["stopflag"] = -1
        hashMap["authType"] = "NONE"
        hashMap["pagination"] = false


        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/list", hashMap, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

            override fun onSuccess(response: Response, utf8: String) {
                LogUtil.i("TAG", "ddd$utf8")
                val countryDataBean = GsonUtil.GsonToBean(utf8, CountryDataBean::class.java)
                if (countryDataBean == null || countryDataBean.rs == null) {
                    return
                }
                if (countryDataBean.rs.code == 0) {
                    mRootView?.onNationData(countryDataBean.rows)
                } else {
                    ToastUtil.showShortToast(countryDataBean.rs.msg)
                }
            }

            override fun onComplete(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })

    }


    /**
     * Posts an empty body to fetch the historical personal information. Every failure path only
     * writes a log line, so the view hears from this method only on success.
     */
    fun getAccountUserInfo() {
        val hashMap = HashMap<Any, Any>()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/persionalInformation/getHistoryPersonalInformationDetail", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val personAccountUserInfoBean = GsonUtil.GsonToBean(utf8, PersonAccountUserInfoBean::class.java)
                if (personAccountUserInfoBean != null && personAccountUserInfoBean.isSucceed) {
                    mRootView?.getAccountUserInfoSuccess(personAccountUserInfoBean)
                } else {
                    LogUtil.e("person", "失败")
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                LogUtil.e("person", "失败11")
            }

            override fun onComplete(msg: String) {
                LogUtil.e("person", "失败22")
            }

        })

    }

    /**
     * Passes only accountInfoData.data to the view. Parse failures, rejections and network errors
     * are all silent.
     */
    fun getAccountInfo() {
        val hashMap = HashMap<Any, Any>()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/persionalInformation/getPersonalInformation", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val accountInfoData = GsonUtil.GsonToBean(utf8, PersonAccountInfoData::class.java)
                if (accountInfoData != null && accountInfoData.isSucceed) {
                    mRootView?.getAccountInfoSuccess(accountInfoData.data)
                }
            }

            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String?) {
            }

        })

    }

    /**
     * Posts the same thirteen form fields as commit, but without userId and to a separate
     * endpoint. Every argument is nullable and is stored as given, which is why the map's values
     * are typed Any?.
     */
    fun save(nickname: String?, sex: String?, certificateType: String?, certificateNumber: String?, birthday: String?, country: String?, ethnic: String?,
             unitAddress: String?, unitZcdz: String?, shenqfj: String?, certEffDate: String?, certExpDate: String?, name: String?) {
        val hashMap = HashMap<Any, Any?>()
        hashMap["nickname"] = nickname
        hashMap["sex"] = sex
        hashMap["certificateType"] = certificateType
        hashMap["certificateNumber"] = certificateNumber
        hashMap["birthday"] = birthday
        hashMap["country"] = country
        hashMap["ethnic"] = ethnic
        hashMap["unitAddress"] = unitAddress
        hashMap["unitZcdz"] = unitZcdz
        hashMap["shenqfj"] = shenqfj
        hashMap["name"] = name
        hashMap["certEffDate"] = certEffDate
        hashMap["certExpDate"] = certExpDate

        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomUserCompanyApply/addBC", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                // Success shows a toast and then calls saveSuccess. A rejection calls saveError
                // before toasting the server msg. A network error calls saveError with no toast.
                if (baseBean.isSucceed) {
                    ToastUtil.showShortToast("保存成功")
                    mRootView?.saveSuccess()
                } else {
                    mRootView?.saveError()
                    ToastUtil.showShortToast(baseBean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.saveError()
            }

            override fun onComplete(p0: String?) {
            }

        })
    }

    /**
     * First step of the identity chain. It posts the encoded name and number and hands data to
     * onAppletId. It then calls verifyIdentity with the unencoded values; the dates are only
     * forwarded to that call. Any failure calls onError and stops the chain.
     */
    fun getAppletId(userName: String, certNo: String, certEffDate: String, certExpDate: String) {
        val hashMap = HashMap<Any, Any>()
        val base64UserName = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val base64CertNo = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNo))
        hashMap["userName"] = base64UserName
        hashMap["certNo"] = base64CertNo

        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/wx/cacheUserInfo", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val appletIdBean = GsonUtil.GsonToBean(utf8, AppletIdBean::class.java)
                if (appletIdBean.isSucceed) {
                    mRootView?.onAppletId(appletIdBean.data)
                    verifyIdentity(userName, certNo, certEffDate, certExpDate)
                } else {
                    mRootView?.onError()
                    ToastUtil.showShortToast(appletIdBean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onError()
            }

            override fun onComplete(p0: String?) {
            }

        })
    }

    /**
     * Sends the same fields as save plus userId, which is read from UserPreHelper when the call is
     * made.
     */
    fun commit(mode: Int, nickname: String?, sex: String?, certificateType: String?, certificateNumber: String?, birthday: String?, country: String?, ethnic: String?,
               unitAddress: String?, unitZcdz: String?, shenqfj: String?, certEffDate: String?, certExpDate: String?, name: String?) {
        val hashMap = HashMap<Any, Any?>()
        hashMap["nickname"] = nickname
        hashMap["sex"] = sex
        hashMap["certificateType"] = certificateType
        hashMap["certificateNumber"] = certificateNumber
        hashMap["birthday"] = birthday
        hashMap["country"] = country
        hashMap["ethnic"] = ethnic
        hashMap["unitAddress"] = unitAddress
        hashMap["unitZcdz"] = unitZcdz
        hashMap["shenqfj"] = shenqfj
        hashMap["certEffDate"] = certEffDate
        hashMap["certExpDate"] = certExpDate
        hashMap["userId"] = UserPreHelper.getUserId()
        hashMap["name"] = name

        // mode 1 selects the add endpoint and any other value selects the register endpoint; the
        // response is handled the same way for both.
        OkHttpManager.getInstance().postJsonWithToken(if (mode == 1) "https://uom.caac.gov.cn/api/uomUserCompanyApply/add" else "https://uom.caac.gov.cn/api/uomUserCompanyApply/register"
                , hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (baseBean.isSucceed) {
                    ToastUtil.showShortToast("提交成功")
                    mRootView?.commitSuccess()
                } else {
                    mRootView?.commitError()
                    ToastUtil.showShortToast(baseBean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.commitError()
            }

            override fun onComplete(p0: String?) {
            }

        })
    }

    /**
     * Withdraws the application with an empty body, so no reason is sent, unlike cancel on the
     * same endpoint. Only success reaches the view, through cancelDataSuccess; every other outcome
     * shows only a toast.
     */
    fun getBcak() {
        val hashMap = HashMap<Any, Any>()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomUserCompanyApply/cancel", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                LogUtil.i("TAG", "ddd$utf8")
                val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (baseBean.isSucceed) {
                    mRootView?.cancelDataSuccess()
                } else {
                    ToastUtil.showShortToast(baseBean.msg)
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
     * 取回 with the reason typed in CancelDialog: same endpoint as getBcak, the reason is sent as
     * caozms (the operation text the flow record shows).
     */
    fun cancel(reason: String) {
        val hashMap = HashMap<Any, Any>()
        hashMap["caozms"] = reason
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomUserCompanyApply/cancel", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                LogUtil.i("TAG", "ddd$utf8")
                val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (baseBean.isSucceed) {
                    mRootView?.cancelDataSuccess()
                } else {
                    ToastUtil.showShortToast(baseBean.msg)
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
     * 查看已上传的附件: the stored photo is opened by its download address (same form as onImage,
     * token in JTOKENID) in the app's own image viewer, so no other app receives the token.
     */
    fun getImagePath(belongId: String, id: String) {
        // The path is built from the current token on every call, and the presenter makes no
        // request itself. The viewer receives the string under the "image" extra, and the Intent
        // uses the context from AppLifecyclesImpl.
        val path = "https://uom.caac.gov.cn/api/home/anon/download/$belongId/$id?JTOKENID=${UserPreHelper.getToken()}"
        mRootView?.launchActivity(Intent(AppLifecyclesImpl.getContext(), ShowImageActivity::class.java).putExtra("image", path))
    }

    /**
     * Loads the flow records for belongId. Null or empty rows are reported with the same failure
     * text as a server rejection, so the view cannot tell the two apart. Network errors only show
     * a toast and do not call requestLiuChengListFailed.
     */
    fun getLiuChengList(belongId: String) {
        val hashMap = HashMap<Any, Any>()
        hashMap["belongId"] = belongId
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomFlowRecord/list", hashMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                val liuBean = GsonUtil.GsonToBean(utf8, LiuChengBean::class.java)
                val rs = liuBean.rs
                if (rs.isSucceed) {
                    if (liuBean.rows != null && liuBean.rows.size > 0) {
                        mRootView?.requestLiuChengListSuccess(liuBean)
                    } else {
                        mRootView?.requestLiuChengListFailed("未获取到数据!")
                    }
                } else {
                    mRootView?.requestLiuChengListFailed("未获取到数据!")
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


}
