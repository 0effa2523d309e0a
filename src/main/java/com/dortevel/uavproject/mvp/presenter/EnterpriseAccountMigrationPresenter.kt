/*
 * Drives the enterprise account migration screen by turning view requests into HTTP calls through
 * OkHttpManager and handing Gson-parsed beans back through mRootView callbacks. Each public method
 * builds its own parameter map and fires one asynchronous request. It then decodes the UTF-8 body
 * into a bean inside its CallBackUTF8 handler. The class holds no fields of its own, so nothing is
 * shared between calls apart from the injected model and view. Two methods start chains:
 * getAppletId moves on to verifyIdentity and then verifyFace only while each step succeeds, and
 * getLiuCheng passes the id it receives to getLiuChengList. Address text is built locally from the
 * tree supplied by AddressDataManager, with no request of its own.
 */
package com.dortevel.uavproject.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.EncodeUtils
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.AccountHistoryInfoBean
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.entity.AppletIdBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CertifiedDocumentsBean
import com.dortevel.uavproject.entity.LiuChengBean
import com.dortevel.uavproject.entity.LiuChengIdBean
import com.dortevel.uavproject.entity.UpImageData
import com.dortevel.uavproject.entity.UuidBean
import com.dortevel.uavproject.mvp.contract.EnterpriseAccountMigrationContact
import com.dortevel.uavproject.util.AddressDataManager
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

/**
 * Model and view are passed straight to BasePresenter, which exposes the view as mRootView; every
 * callback below talks to the screen only through that field.
 */
@ActivityScope
class EnterpriseAccountMigrationPresenter @Inject constructor(
    model: EnterpriseAccountMigrationContact.Model,
    rootView: EnterpriseAccountMigrationContact.View
) :
    BasePresenter<EnterpriseAccountMigrationContact.Model, EnterpriseAccountMigrationContact.View>(
        model,
        rootView
    ) {

    /**
     * 获取下拉框数据
     */
    fun getTools(type: String) {
        // biztype selects which enumeration list is requested, and searchKey is sent as an empty
        // string, so no filter text is supplied.
        val params: MutableMap<Any, Any> = HashMap()
        params["biztype"] = type
        params["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list",
            params, object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val certificateBeans =
                        GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    // The decoded list goes to onTools as returned by GsonToList; onError and
                    // onComplete are empty, so a failed request gives the view no callback at all.
                    mRootView.onTools(certificateBeans)
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     * type is not sent to the server; it only decides, after the response arrives, which child of
     * the returned tree reaches getTypeSuccess. Every request parameter is fixed, so repeated
     * calls ask for the same tree.
     */
    fun getTypes(type: Int) {
        val params: MutableMap<Any, Any> = HashMap()
        params["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        params["queryDataStructure"] = "ALL"
        params["stopflag"] = -1
        params["authType"] = "NONE"
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/tree",
                params, object : CallBackUTF8() {
                    override fun onError(call: Call, e: IOException) {
                        // A failed request is only logged, and getTypeSuccess is not called.
                        LogUtil.e("danwei", "111")
                    }

                    override fun onSuccess(response: Response, utf8: String) {
                        val addressDataBean: AddressDataBean =
                            GsonUtil.GsonToBean(utf8, AddressDataBean::class.java)
                        // The unit-type tree is read by position: type 1 takes the second child of
                        // the first row, any other value takes the first child. An empty rows or
                        // children list reports nothing.
                        if (type == 1) {
                            val unit: AddressDataBean.RowsBean.ChildrenBean =
                                addressDataBean.rows?.getOrNull(0)?.children?.getOrNull(1) ?: return
                            if (mRootView != null)
                                mRootView.getTypeSuccess(unit)

                        } else {
                            val unit: AddressDataBean.RowsBean.ChildrenBean =
                                addressDataBean.rows?.getOrNull(0)?.children?.getOrNull(0) ?: return
                            if (mRootView != null)
                                mRootView.getTypeSuccess(unit)
                        }
                    }

                    override fun onComplete(msg: String) {
                    }
                })
    }

    /**
     * 证件类型
     */
    fun getCertificate() {
        // Same endpoint and searchKey as getTools with a fixed biztype, but the result goes to
        // onCertificateData instead of onTools.
        val params: MutableMap<Any, Any> = HashMap()
        params["biztype"] = "EM_UOM_ZHENGJLX"
        params["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/enumData/list",
            params, object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val certificateBeans: MutableList<CertificateBean>? =
                        GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    // A null list or a null view skips the callback, so the view hears nothing in
                    // that case.
                    if (certificateBeans != null && mRootView != null) {
                        mRootView.onCertificateData(certificateBeans)
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     * 地址信息
     */
    fun getAddress(areaCode: String) {
        // AddressDataManager hands the region tree to this lambda; a null tree shows the reload
        // toast and onAddress is never called.
        AddressDataManager.getInstance().getAddressData { addressDataBean ->
            if (addressDataBean != null) {
                var provinceCode: String
                var cityCode: String
                var countryCode: String
                // Only the first row of the tree is searched, and its children form the top level
                // matched against areaCode.
                val provinceBean: List<AddressDataBean.RowsBean.ChildrenBean> =
                    addressDataBean.rows[0].children
                // Collects the matched names joined by "-" as the tree is walked top-down.
                val buffer = StringBuffer()
                //获取省
                for (provinceBeans in provinceBean) {
                    // Matching is by code prefix: the first two characters of areaCode select the
                    // top level, four the second level and six the third. For areaCode "123456",
                    // an entry id starting "12", a child id starting "1234" and a grandchild id
                    // starting "123456" give "A-B-C" from their texts. Each substring call needs
                    // areaCode to be at least as long as the prefix it takes, or it throws.
                    provinceCode = areaCode.substring(0, 2)
                    // Every entry whose id matches is appended, so two entries sharing a prefix
                    // both add text. Children are only searched under a matched parent, so a level
                    // with no match leaves out that name and everything below it.
                    if (provinceBeans.id.startsWith(provinceCode)) {
                        buffer.append(provinceBeans.text)
                        //获取市
                        val cityBeanX = provinceBeans.children
                        for (cityBeans: AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA? in cityBeanX) {
                            cityCode = areaCode.substring(0, 4)
                            if (cityBeans!!.id.startsWith(cityCode)) {
                                buffer.append("-")
                                buffer.append(cityBeans.text)
                                val countryBeanX = cityBeans.children

                                //获取区县
                                for (countryBeans: AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB? in countryBeanX) {
                                    countryCode = areaCode.substring(0, 6)
                                    if (countryBeans!!.id.startsWith(countryCode)) {
                                        buffer.append("-")
                                        buffer.append(countryBeans.text)
                                    }
                                }
                            }
                        }
                    }
                }
                // onAddress receives an empty string when nothing at the top level matches.
                if (mRootView != null)
                    mRootView.onAddress(buffer.toString())
            } else {
                ToastUtil.showShortToast("地区数据加载失败，请重新启动APP")
            }
        }
    }

    fun getFile(shenssmh: String) {
        // shenssmh is appended directly to the path, and the parameter map stays empty.
        val params: MutableMap<Any, Any> = HashMap()
        OkHttpManager.getInstance().getWithToken(
            "https://uom.caac.gov.cn/api/uomAttachment/list/" + shenssmh,
            params,
            object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val list: ArrayList<CertifiedDocumentsBean>? =
                        GsonUtil.GsonToList(utf8, CertifiedDocumentsBean::class.java)
                    // Only a non-empty list reaches onImage; an empty or null list gives the view
                    // no callback.
                    if (list != null && list.size > 0) {
                        if (mRootView != null)
                            mRootView.onImage(list)
                    }
                }

                // Whatever message CallBackUTF8 passes to onComplete is shown as a toast, as in
                // several methods below.
                override fun onComplete(msg: String) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    fun getUuid() {
        // Uses plain get, not the token variant. onUuid receives quotecode only when isSucceed is
        // true, and every failure is silent.
        OkHttpManager.getInstance()
            .get("https://uom.caac.gov.cn/api/home/anon/quotecode/get", object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val uuidBean: UuidBean = GsonUtil.GsonToBean(utf8, UuidBean::class.java)
                    if (uuidBean.isSucceed) {
                        if (mRootView != null)
                            mRootView.onUuid(uuidBean.quotecode)
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     *  上传图片
     */
    fun upImage(img: String?, uuid: String?, imageCode: Int, suffix: String, mode: Int) {
        // The upload path is uuid followed directly by suffix with no separator added, so suffix
        // must carry any separator it needs; for uuid "ab" and suffix "/x" the path ends in
        // "upload/ab/x". imageCode and mode are not sent. They come back unchanged in
        // onUpImageSuccess so the view can tell which upload finished.
        val param: MutableMap<Any, Any> = HashMap()
        OkHttpManager.getInstance().upLoadFile(
            "https://uom.caac.gov.cn/api/uomAttachment/upload/" + uuid + suffix, param, img,
            object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showLongToast(e?.message.toString())
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val data: UpImageData = GsonUtil.GsonToBean(utf8, UpImageData::class.java)
                    if (data.isSucceed) {
                        if (mRootView != null) {
                            mRootView.onUpImageSuccess(imageCode, mode)
                        }
                    } else {
                        // A refused upload only shows the server message; the view is not told.
                        ToastUtil.showShortToast(data.msg)
                    }
                }

                override fun onComplete(msg: String) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    /**
     * 获取用户信息
     */
    fun getAccountInfo(type: Int) {
        // type 1 selects the first history endpoint and any other value the second. Both requests
        // send an empty map.
        OkHttpManager.getInstance().getWithToken(
            if (type == 1) "https://uom.caac.gov.cn/api/uomCompanyInfo/getChangShangDataHis"
            else "https://uom.caac.gov.cn/api/uomCompanyInfo/getDanweiDataHis",
            HashMap<Any, Any>(),
            object : CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    val accountInfo: AccountHistoryInfoBean? =
                        GsonUtil.GsonToBean(utf8, AccountHistoryInfoBean::class.java)
                    // Only a parsed bean with isSucceed true reaches getAccountUserInfoSuccess;
                    // network errors and refusals give the view no callback.
                    if (accountInfo != null) {
                        if (accountInfo.isSucceed) {
                            if (mRootView != null) {
                                mRootView.getAccountUserInfoSuccess(accountInfo)
                            }
                        }
                    }
                }

                override fun onError(call: Call, e: IOException) {
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     * 保存
     */
    fun save(
        id: String?, sfmyqyBean: CertificateBean?, unitcode: String?, createUser: String?,
        companyType: String?, orgCodeFlag: String?, unitName: String?, unitUsccode: String?,
        unitFardbxm: String?, unitFardbzjlx: String?, unitFardbsfzhm: String?,
        unitContactnum: String?,
        unitWebsite: String?, unitFax: String?, unitPostalcode: String?,
        registeredAddress: String?, detailedAddress: String?, unitDanwlx: String?,
        shenqyy: String?, unitZizcl: String?, registrantName: String?, certNum: String?,
        certEffDate: String?,
        certExpDate: String?, registrantTel: String?, registrantEmail: String?
    ) {
        // The map allows null values, so an empty form field is put in as null rather than left
        // out.
        val params: MutableMap<Any, Any?> = HashMap()
        params["id"] = id

        // shifmyqy carries the chosen option's getVal() as text, or an empty string when no option
        // is given.
        params["shifmyqy"] = if (sfmyqyBean == null) "" else sfmyqyBean.getVal().toString()
        params["unitcode"] = unitcode
        params["createUser"] = createUser
        params["companyType"] = companyType
        params["orgCodeFlag"] = orgCodeFlag
        params["unitName"] = unitName
        params["unitUsccode"] = unitUsccode
        params["unitFardbxm"] = unitFardbxm
        params["unitFardbzjlx"] = unitFardbzjlx
        params["unitFardbsfzhm"] = unitFardbsfzhm
        params["unitContactnum"] = unitContactnum
        params["unitWebsite"] = unitWebsite
        params["unitFax"] = unitFax
        params["unitPostalcode"] = unitPostalcode
        params["registeredAddress"] = registeredAddress
        params["detailedAddress"] = detailedAddress
        params["unitDanwlx"] = unitDanwlx
        params["shenqyy"] = shenqyy
        params["unitZizcl"] = unitZizcl
        params["registrantName"] = registrantName
        params["certNum"] = certNum
        params["certEffDate"] = certEffDate
        params["certExpDate"] = certExpDate
        params["registrantTel"] = registrantTel
        params["registrantEmail"] = registrantEmail

        // A network error and a refused save both end in saveError. Only the refused save also
        // shows the server's msg, and only a successful save shows the fixed toast before
        // saveSuccess.
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/uomCompanyInfo/edit",
            params, object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                    if (mRootView != null) {
                        mRootView.saveError()
                    }
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val baseBean: BaseBean? = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    if (baseBean?.isSucceed!!) {
                        ToastUtil.showShortToast("保存成功")
                        if (mRootView != null) {
                            mRootView.saveSuccess()
                        }
                    } else {
                        if (mRootView != null) {
                            mRootView.saveError()
                        }
                        ToastUtil.showShortToast(baseBean?.msg)
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    /**
     * 提交
     */
    fun commit(
        type: Int, id: String?, sfmyqyBean: CertificateBean?, unitcode: String?,
        createUser: String?, companyType: String?, orgCodeFlag: String?, unitName: String?,
        unitUsccode: String?, unitFardbxm: String?, unitFardbzjlx: String?,
        unitFardbsfzhm: String?, unitContactnum: String?, unitWebsite: String?,
        unitFax: String?, unitPostalcode: String?,
        registeredAddress: String?, detailedAddress: String?, unitDanwlx: String?,
        shenqyy: String?, unitZizcl: String?, registrantName: String?, certNum: String?,
        certEffDate: String?, certExpDate: String?, registrantTel: String?,
        registrantEmail: String?, shenqfj: String?, unitZcdz: String?, unitAddress: String?
    ) {
        // Builds the same keys as save in the same way, plus shenqfj, unitZcdz and unitAddress. A
        // form field has to be added in both methods to reach both endpoints.
        val params: MutableMap<Any, Any?> = HashMap()
        params["id"] = id

        // Same rule as in save: an empty string when no option bean is given.
        params["shifmyqy"] = if (sfmyqyBean == null) "" else sfmyqyBean.getVal().toString()
        params["unitcode"] = unitcode
        params["createUser"] = createUser
        params["companyType"] = companyType
        params["orgCodeFlag"] = orgCodeFlag
        params["unitName"] = unitName
        params["unitUsccode"] = unitUsccode
        params["unitFardbxm"] = unitFardbxm
        params["unitFardbzjlx"] = unitFardbzjlx
        params["unitFardbsfzhm"] = unitFardbsfzhm
        params["unitContactnum"] = unitContactnum
        params["unitWebsite"] = unitWebsite
        params["unitFax"] = unitFax
        params["unitPostalcode"] = unitPostalcode
        params["registeredAddress"] = registeredAddress
        params["detailedAddress"] = detailedAddress
        params["unitDanwlx"] = unitDanwlx
        params["shenqyy"] = shenqyy
        params["unitZizcl"] = unitZizcl
        params["registrantName"] = registrantName
        params["certNum"] = certNum
        params["certEffDate"] = certEffDate
        params["certExpDate"] = certExpDate
        params["registrantTel"] = registrantTel
        params["registrantEmail"] = registrantEmail
        params["shenqfj"] = shenqfj
        params["unitZcdz"] = unitZcdz
        params["unitAddress"] = unitAddress
        // type 1 picks the first endpoint and any other value the second, the same split
        // getAccountInfo uses.
        OkHttpManager.getInstance().postJsonWithToken(
            if (type == 1) "https://uom.caac.gov.cn/api/uomCompanyInfoApply/addCsHis"
            else "https://uom.caac.gov.cn/api/uomCompanyInfoApply/addHis",
            params, object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                    if (mRootView != null) {
                        mRootView.commitError()
                    }
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val baseBean: BaseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    // On success the fixed toast is shown and the server's msg is passed on to
                    // commitSuccess. On refusal commitError is called first, and then the server's
                    // msg is shown.
                    if (baseBean.isSucceed) {
                        ToastUtil.showShortToast("保存成功")
                        if (mRootView != null) {
                            mRootView.commitSuccess(baseBean.msg)
                        }
                    } else {
                        if (mRootView != null) {
                            mRootView.commitError()
                        }
                        ToastUtil.showShortToast(baseBean.msg)
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    fun verificationLegal(
        entName: String,
        uniscId: String,
        userName: String,
        certNo: String,
        mUnitType: String
    ) {
        // mUnitType is sent under the key companyType. A network failure and a refused check both
        // call onError. They differ only in the toast: a fixed text for the network case, the
        // server's msg for a refusal.
        val params: MutableMap<Any, Any> = HashMap()
        params["entName"] = entName
        params["uniscId"] = uniscId
        params["userName"] = userName
        params["certNo"] = certNo
        params["companyType"] = mUnitType
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/home/anon/enterprise",
            params,
            object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                    if (mRootView != null)
                        mRootView.onError()
                    ToastUtil.showShortToast("法人信息校验失败")
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    if (baseBean.isSucceed) {
                        if (mRootView != null)
                            mRootView.onLegalSuccess()
                    } else {
                        if (mRootView != null)
                            mRootView.onError()
                        ToastUtil.showShortToast(baseBean.msg)
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    fun getAppletId(userName: String, certNo: String, certEffDate: String, certExpDate: String) {
        // Only name and certificate number are sent here, each passed through base64Encode and
        // then base64Encode2String. The two dates are not sent; they are kept for the next step of
        // the chain.
        val param: MutableMap<Any, Any> = HashMap()
        val name = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val no = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNo))
        param["userName"] = name
        param["certNo"] = no
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/wx/cacheUserInfo",
            param, object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                    if (mRootView != null)
                        mRootView.onError()
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val appletId: AppletIdBean = GsonUtil.GsonToBean(utf8, AppletIdBean::class.java)
                    if (appletId.isSucceed) {
                        if (mRootView != null)
                            mRootView.onAppletId(appletId.data)
                        // onAppletId is called before the next request starts. The chain continues
                        // with the original unencoded arguments, which verifyIdentity sends as
                        // they are. A network error or refusal at this step calls onError and the
                        // chain stops.
                        verifyIdentity(userName, certNo, certEffDate, certExpDate)
                    } else {
                        if (mRootView != null)
                            mRootView.onError()
                        ToastUtil.showShortToast(appletId.msg)
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    fun verifyIdentity(userName: String, certNo: String, certEffDate: String, certExpDate: String) {
        // Runs after getAppletId succeeds, and can also be called on its own; in either case only
        // isSucceed decides whether verifyFace runs next.
        val param: MutableMap<Any, Any> = HashMap()
        param["userName"] = userName
        param["certNo"] = certNo
        param["certEffDate"] = certEffDate
        param["certExpDate"] = certExpDate
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/checkCertDate",
            param, object : CallBackUTF8() {
                // A network error or refusal here also calls onError and ends the chain before
                // verifyFace.
                override fun onError(call: Call, e: IOException) {
                    if (mRootView != null)
                        mRootView.onError()
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    if (baseBean.isSucceed) {
                        verifyFace(userName, certNo)
                    } else {
                        if (mRootView != null)
                            mRootView.onError()
                        ToastUtil.showShortToast(baseBean.msg)
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }


    fun verifyFace(userName: String, certNum: String) {
        val param: MutableMap<Any, Any> = HashMap()
        // Encodes name and number the same way getAppletId does, but sends the number under
        // certNum rather than certNo.
        val name = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(userName))
        val no = EncodeUtils.base64Encode2String(EncodeUtils.base64Encode(certNum))
        param["userName"] = name
        param["certNum"] = no
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/faceDetectState",
            param, object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    // The result is read from code, not isSucceed: only code 4 leads to
                    // verifyFaceSuccess. Any other code calls verifyFaceError, even on a response
                    // marked as succeeded, and a network error gives the view no callback.
                    if (baseBean.code == 4) {
                        if (mRootView != null) {
                            mRootView.verifyFaceSuccess()
                        }
                    } else {
                        if (mRootView != null) {
                            mRootView.verifyFaceError()
                        }
                    }
                }

                override fun onComplete(msg: String) {
                }
            })
    }

    fun getBcak() {
        // Posts an empty map. Success calls cancelDataSuccess, a refusal only shows the server's
        // msg, and onComplete shows whatever message it receives.
        val param: MutableMap<Any, Any> = HashMap()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomCompanyInfoApply/cancelHis",
            param, object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val baseBean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    if (baseBean.isSucceed) {
                        if (mRootView != null) {
                            mRootView.cancelDataSuccess()
                        }
                    } else {
                        ToastUtil.showShortToast(baseBean?.msg)
                    }
                }

                override fun onComplete(msg: String) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    /**
     * 进度分布
     */
    fun getLiuCheng(account: String) {
        // First request of a two-step chain: account is appended to the path, and the id of the
        // returned uomCompanyInfoApply becomes belongId for getLiuChengList.
        val param: MutableMap<Any, Any> = HashMap()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomCompanyInfoApply/getInfoByUser/" + account,
            param, object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val data = GsonUtil.GsonToBean(utf8, LiuChengIdBean::class.java)
                    if (data != null) {
                        if (data.isSucceed) {
                            // A refused response, or one with no uomCompanyInfoApply, ends the
                            // chain here without a view callback.
                            if (data.uomCompanyInfoApply != null) {
                                getLiuChengList(data.uomCompanyInfoApply.id)
                            }
                        }
                    }
                }

                override fun onComplete(msg: String) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    fun getLiuChengList(belongId: String) {
        val param: MutableMap<Any, Any> = HashMap()
        // belongId is the only parameter and identifies whose flow records are listed.
        param["belongId"] = belongId
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomFlowRecord/list",
            param, object : CallBackUTF8() {
                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showShortToast(e?.message)
                }

                override fun onSuccess(response: Response, utf8: String) {
                    val baseBean = GsonUtil.GsonToBean(utf8, LiuChengBean::class.java)
                    // Success needs rs.isSucceed and at least one row. A refusal and an empty or
                    // null row list both report the same failure text, so the view cannot tell
                    // them apart.
                    if (baseBean.rs.isSucceed) {
                        if (baseBean.rows != null && baseBean.rows.size > 0) {
                            if (mRootView != null) {
                                mRootView.requestLiuChengListSuccess(baseBean)
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.requestLiuChengListFailed("未获取到数据!")
                            }
                        }
                    } else {
                        if (mRootView != null) {
                            mRootView.requestLiuChengListFailed("未获取到数据!")
                        }
                    }
                }

                override fun onComplete(msg: String) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

}
