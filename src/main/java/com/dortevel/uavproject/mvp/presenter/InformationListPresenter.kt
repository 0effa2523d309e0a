/*
 * Runs the list queries of an information screen against a remote service and hands the results to
 * the view. setUrl picks an endpoint by a mode number from 0 to 10 and stores it in url. Modes 0
 * and 1 first load tree data through getAddress, whose success then calls getList; other modes
 * call getList straight away. getList builds a JSON body of paging fields, the image-code answer
 * and mode-specific filters, then reports the rows or a failure message to the view. The other
 * methods fill the lateinit dropdown lists from asynchronous callbacks, so each list can be read
 * only after its request has succeeded, and the captcha methods fetch and check an image code.
 */
package com.dortevel.uavproject.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.CertificateBean
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.entity.ImageCodeBean
import com.dortevel.uavproject.mvp.contract.InformationListContract
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Response

/**
 * Created by dependency injection with activity scope. It keeps the chosen endpoint and the loaded
 * dropdown lists as fields so that later calls and the view can read them.
 */
@ActivityScope
class InformationListPresenter @Inject constructor(model: InformationListContract.Model, view: InformationListContract.View)
    : BasePresenter<InformationListContract.Model, InformationListContract.View>(model, view) {


    /**
     * Filled only by a getSelectData response whose rs.code is 0. As with every lateinit list
     * here, reading it before assignment throws.
     */
    lateinit var tikongfangList: List<CountryDataBean.RowsBean>
    //获取列表的地址
    var url: String = ""
    //获取地址列表
    lateinit var addresslist: List<AddressDataBean.RowsBean.ChildrenBean>
    //航空器类型
    lateinit var leibielist: List<CertificateBean>
    //航空器类型-证书下拉列表
    lateinit var leixinglist: List<CertificateBean>
    //动力-证书下拉列表
    lateinit var donglilist: List<CertificateBean>
    //登记状态-证书下拉列表
    lateinit var dengjiztlist: List<CertificateBean>
    //所有人类型-证书下拉列表
    lateinit var suoyourenlxlist: List<CertificateBean>
    //产品类别-证书下拉列表
    lateinit var chanpinlblist: List<CertificateBean>
    //运营合格证-运行场景下拉列表
    lateinit var yunyingcjlist: List<CertificateBean>
    //运营合格证-运行重量下拉列表
    lateinit var yunyingzllist: List<CertificateBean>


    /**
     * 获取列表
     */
    fun getList(
        currentPage: Int,
        isRefresh: Boolean,
        mode: Int,
        unitName: String = "",
        unitUsccode: String = "",
        chanpmc: String = "",
        chanpxh: String = "",
        shengccsmc: String = "",
        chanpxlh: String = "",
        uasCode: String = "",
        bianh: String = "",
        endDate: String = "",
        shenqr: String = "",
        shimdjhm: String = "",
        startDate: String = "",
        chizrname: String = "",
        zhengjh: String = "",
        ksdmc: String = "",
        weirdbbh: String = "",
        xingm: String = "",
        usc: String = "",
        kaosfwtgf: String = "",
        danwmc: String = "",
        jigmc: String = "",
        yunxcj: String = "",
        yunxzl: String = "",
        zhengjbh: String = "",
        icode: String = "",
        uuid: String = ""
    ) {
        // Every mode sends the same paging and captcha fields. limit asks for 10 rows, and offset
        // takes currentPage unchanged, so the first call from setUrl sends offset 0.
        val map: HashMap<Any, Any> = HashMap()
        map["pagination"] = true
        map["limit"] = 10
        map["offset"] = currentPage
        map["tcode"] = icode
        map["uuid"] = uuid
        // mode picks the filter keys and should match the mode given to setUrl so the filters suit
        // the stored endpoint. Modes 4, 5 and 6 send the same four keys, a mode outside 0..10
        // sends only the common fields, and unset filters go out as empty strings from the
        // defaults.
        when (mode) {
            0 -> {
                map["unitName"] = unitName
                map["unitUsccode"] = unitUsccode
            }
            1 -> {
                map["chanpmc"] = chanpmc
                map["chanpxh"] = chanpxh
                map["shengccsmc"] = shengccsmc
            }
            2 -> {
                map["chanpxlh"] = chanpxlh
                map["uasCode"] = uasCode
            }
            3 -> {
                map["bianh"] = bianh
                map["endDate"] = endDate
                map["shenqr"] = shenqr
                map["shimdjhm"] = shimdjhm
                map["startDate"] = startDate
            }
            4 -> {
                map["chizrname"]= chizrname
                map["endDate"] = endDate
                map["zhengjh"] =zhengjh
                map["startDate"] = startDate
            }
            5 -> {
                map["chizrname"]= chizrname
                map["endDate"] = endDate
                map["zhengjh"] =zhengjh
                map["startDate"] = startDate
            }
            6 -> {
                map["chizrname"]= chizrname
                map["endDate"] = endDate
                map["zhengjh"] =zhengjh
                map["startDate"] = startDate
            }
            7 -> {
                map["ksdmc"]=ksdmc
            }
            8 -> {
                map["weirdbbh"]=weirdbbh
                map["xingm"]=xingm
            }
            9 -> {
                map["usc"]=usc
                map["kaosfwtgf"]=kaosfwtgf
                map["danwmc"]=danwmc
            }
            10 -> {
                map["jigmc"]=jigmc
                map["yunxcj"]=yunxcj
                map["yunxzl"]=yunxzl
                map["zhengjbh"]=zhengjbh
            }
        }
        // The request runs asynchronously against url, so results reach the view through the
        // callbacks below rather than as a return value.
        OkHttpManager.getInstance().postJson(url, map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.e("信息查询", icode)
                    LogUtil.e("信息查询", uuid)
                    LogUtil.e("信息查询", utf8)
                    // Parsed into an untyped map so the whole response can be passed to the view
                    // unchanged.
                    val data = GsonUtil.GsonToMaps(utf8)
                    try {
                        // A missing or non-map rs, or a rows value that is not a list, throws here
                        // or below and lands in the catch. That gives the same failure message as
                        // an empty result.
                        val rs = data["rs"] as Map<String, Any>
                        // The code is compared as the text "0.0", the form a numeric zero takes
                        // when it is read as a Double into an untyped map.
                        if (rs["code"].toString() == "0.0") {
                            val rows = data["rows"]
                            // Only a non-empty rows list counts as success. isRefresh is passed
                            // through unchanged for the view to use.
                            if (rows as MutableList<*>? != null && rows!!.size > 0) {
                                mRootView.getListSuccess(data, isRefresh)
                            } else{
                                mRootView?.requestListFailed("未获取到数据!")
                            }
                        } else {
                            mRootView?.requestListFailed("未获取到数据!")
                        }
                    } catch (e: Exception) {
                        mRootView?.requestListFailed("未获取到数据!")
                    }
                }

                // A network failure shows the exception text and also reports a failure to the
                // view.
                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e.toString())
                    mRootView?.requestListFailed("未获取到数据!")
                }

                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    /**
     * 获取航空器类型工具
     */
    fun getTools() {
        // Requests one enumeration by a fixed biztype and an empty searchKey, then stores the
        // decoded list in leibielist. Failures are ignored and leave the list unset.
        val map: HashMap<Any, Any> = HashMap()
        map["biztype"] = "EM_UOM_UAV_CHANPLB"
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/home/anon/enumData/list", map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    leibielist = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                }

                override fun onComplete(msg: String?) {
                }

                override fun onError(call: Call?, e: IOException?) {
                }
            })
    }

    /**
     * 获取证书工具
     */
    fun getCertificate(mode: Int, biztype: String) {
        // Same enumeration request as getTools, but with the caller's biztype. mode only selects
        // which field receives the decoded list: getCertificate(2, x), for example, fills
        // donglilist. A mode outside 1..7 stores nothing.
        val map: HashMap<Any, Any> = HashMap()
        map["biztype"] = biztype
        map["searchKey"] = ""
        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/home/anon/enumData/list",
            map, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    if (mode == 1) {
                        leixinglist = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    } else if (mode == 2) {
                        donglilist = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    } else if (mode == 3) {
                        dengjiztlist = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    } else if (mode == 4) {
                        suoyourenlxlist = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    } else if (mode == 5) {
                        chanpinlblist = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    } else if (mode == 6) {
                        yunyingcjlist = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    } else if (mode == 7) {
                        yunyingzllist = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    }
                }

                override fun onComplete(msg: String?) {
                }

                override fun onError(call: Call?, e: IOException?) {
                }
            })
    }

    /**
     * 设置url
     */
    fun setUrl(mode: Int, icode: String, imgUuid: String) {
        // Each mode maps to one list endpoint. A mode outside 0..10 leaves url as it was, and the
        // request below still runs.
        when (mode) {
            0 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/manufacturer/list"
            }
            1 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/uavModel/list"
            }
            2 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/uavRegist/list"
            }
            3 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/countryRegis/list"
            }
            4 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/type/list"
            }
            5 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/production/list"
            }
            6 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/supplement/list"
            }
            7 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/exam/list"
            }
            8 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/appoint/list"
            }
            9 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/training/list"
            }
            10 -> {
                url = "https://uom.caac.gov.cn/api/home/anon/operation/list"
            }
        }
        // Modes 0 and 1 need tree data first, so their first page is requested from getAddress's
        // success callback instead of here. Other modes request offset 0 as a refresh at once.
        // icode and imgUuid are forwarded so getList can send them as tcode and uuid.
        if (mode == 0 || mode == 1) {
            getAddress(mode, icode, imgUuid)
        } else {
            getList(0, true, mode, icode = icode, uuid = imgUuid)
        }

    }

    /**
     * 获取地址
     */
    fun getAddress(mode: Int, icode: String, imgUuid: String) {
        val map: HashMap<Any, Any> = HashMap()
        // Modes 0 and 1 differ only in tableName; any other mode sends an empty body.
        if (mode == 0) {
            map["tableName"] = "MD_BASE_REGION"
            map["queryDataStructure"] = "ALL"
            map["stopflag"] = "-1"
            map["authType"] = "NONE"
        } else if (mode == 1) {
            map["tableName"] = "MD_BASE_PURPOSE"
            map["queryDataStructure"] = "ALL"
            map["stopflag"] = "-1"
            map["authType"] = "NONE"
        }
        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/home/anon/baseData/data/tree",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    val bean = GsonUtil.GsonToBean(utf8, AddressDataBean::class.java)
                    // Only the children of the first returned row are kept.
                    addresslist = bean.rows[0].children
                    // The list request waits for this response, so addresslist is set before the
                    // view receives the first page. If this call fails, no list request is made
                    // and the view gets no failure callback.
                    getList(0, true, mode, icode = icode, uuid = imgUuid)
                }

                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e.toString())
                }

                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)
                }
            })
    }

    /**
     * 获取下拉列表数据
     */
    fun getSelectData() {
        // Loads one base-data table without paging. It keeps the rows in tikongfangList when
        // rs.code is 0 and otherwise shows the server message.
        val map: HashMap<Any, Any> = HashMap()
        map["tableName"] = "MD_CAOKY_KSFWTGS"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false
        OkHttpManager.getInstance().postJsonWithToken(
            "https://uom.caac.gov.cn/api/home/anon/baseData/data/list",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.i("TAG", "ddd$utf8")
                    val bean = GsonUtil.GsonToBean(utf8,
                            CountryDataBean::class.java)
                    // A null bean or a missing rs is dropped silently, which leaves tikongfangList
                    // unset.
                    if (bean == null || bean.rs == null) {
                        return
                    }
                    if (bean.rs.code == 0) {
                        tikongfangList = bean.rows
                    } else {
                        ToastUtil.showShortToast(bean.rs.msg)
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


    //**********************************  验证码部分  **********************************
    /**
     * 获取图片验证码
     */
    fun getImageCode(type: Int) {
        // Fetches a new captcha and passes its image and uuid to the view along with the caller's
        // type, which is echoed back unchanged. An unsuccessful bean or a network error produces
        // nothing.
        OkHttpManager.getInstance().get(
            "https://uom.caac.gov.cn/api/captcha/anon/captchaImage",
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    val bean = GsonUtil.GsonToBean(utf8,
                            ImageCodeBean::class.java)
                    if (bean.isSucceed) {
                        mRootView?.imageCode(bean.img, bean.uuid, type)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {}
                override fun onComplete(msg: String?) {}
            })
    }

    /**
     * 验证图片验证码
     */
    fun verifyGraphic(code: String, uuid: String?) {
        LogUtil.i("图片验证码", "333333333333333")
        // Sends the typed code with its captcha uuid, the same pair that getList later sends under
        // the keys tcode and uuid.
        val map: HashMap<Any, Any> = HashMap()
        map["icode"] = code
        map["uuid"] = uuid.toString()
        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/home/anon/checkIcode",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.i("图片验证码", "utf8:$utf8")
                    val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                    // The view is told only on success. On rejection the server's msg is shown and
                    // the view is not called.
                    if (bean.isSucceed) {
                        mRootView?.verifyImgCode()
                    } else {
                        ToastUtil.showShortToast(bean.msg)
                    }
                }

                // Network errors are only logged, so the view gets no callback.
                override fun onError(call: Call?, e: IOException?) {
                    LogUtil.i("图片验证码", "44444444444444")
                }

                override fun onComplete(msg: String?) {
                }
            })
    }

}
