/*
 * Presenter for the home screen that sends authenticated HTTP requests through the shared
 * OkHttpManager singleton and passes parsed results to HomeContract.View. Each method builds a
 * parameter map and sends one asynchronous request. It parses the UTF-8 body with GsonUtil into an
 * entity bean and, when the bean's success flag is set, calls one view callback. Several methods
 * chain: getHomeNoticeList falls back to getSystemNoticeList, which can run checkUserSign, which
 * runs checkPhysicalConditionFile, which ends in getImgs(1). Every onError and onComplete is
 * empty, so a network failure ends a chain with no callback to the view.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.AgeBean
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.entity.RegistImgBean
import com.dortevel.uavproject.entity.TikectBean
import com.dortevel.uavproject.mvp.contract.HomeContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Bound to the fragment scope, so the fragment's component holds one instance. Dagger supplies the
 * model and view through the constructor and fills the lateinit fields after construction.
 */
@FragmentScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) : BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    /**
     * Field-injected after construction; reading any of these four fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Posts an empty JSON map and passes the whole AvailableListBean to onViewSuccess when its
     * flag reports success. A failed flag is dropped without a toast, unlike getUserAge.
     */
    fun getView() {
        val map = HashMap<Any, Any>()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomUavAppModelMapping/getAvailableAppList", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, content: String) {
                LogUtil.i("TAG", content)
                // An empty body parses to null and is dropped here without reaching the view.
                val bean = GsonUtil.GsonToBean(content, AvailableListBean::class.java) ?: return
                if (bean.isSucceed) {
                    mRootView?.onViewSuccess(bean)
                }
            }

            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String) {

            }

        })
    }

    /**
     * 获取用户年龄
     */
    fun getUserAge() {
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/common/getUserAge", HashMap<Any, Any>(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, content: String) {
                // A null parse returns early. On success bean.data goes to the view as the age;
                // otherwise the server's msg is shown as a long toast.
                var bean = GsonUtil.GsonToBean(content, AgeBean::class.java) ?: return
                if (bean.isSucceed) {
                    var age = bean.data
                    mRootView?.getAgeSuccess(age)
                } else {
                    ToastUtil.showLongToast(bean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(msg: String) {
            }
        })
    }

    /**
     * 获取用户注册信息
     */
    fun getImgs(type: Int = 0) {
        // type is never sent to the server; it is only passed on to getImgSuccess. A direct call
        // uses the default 0, while the end of the sign and physical check chain passes 1.
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/getNoImgData", HashMap<Any, Any>(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, content: String) {
                LogUtil.e("IMGS", "hhhhh" + content)
                var bean = GsonUtil.GsonToBean(content, RegistImgBean::class.java) ?: return
                if (bean.isSucceed) {
                    mRootView?.getImgSuccess(bean.data, type)
                }
            }

            override fun onComplete(msg: String) {

            }

            override fun onError(call: Call?, e: IOException?) {

            }

        })
    }

    /**
     * 先判断用户手签信息是否完善
     */
    fun checkUserSign() {
        // A failed flag stops the chain and hands the server message to openUserSignTip. Only
        // success continues to the physical condition check.
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/common/checkUserSign", HashMap<Any, Any>(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, content: String) {
                var bean = GsonUtil.GsonToBean(content, BaseBean::class.java)
                if (!bean.isSucceed) {
                    var msg = bean.msg
                    mRootView?.openUserSignTip(msg)
                } else {
                    //手签您已完善，继续判断是否上传体检信息
                    checkPhysicalConditionFile()
                }

            }

            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String) {

            }


        })

    }

    /**
     * 查看是否已填写过体检
     */
    fun checkPhysicalConditionFile() {
        // A failed flag stops with openPhysicalConditionFileTip. Success requests registration
        // data with type 1, so the view can tell this path from a direct getImgs call.
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/common/checkPhysicalConditionFile", HashMap<Any, Any>(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, content: String) {
                var bean = GsonUtil.GsonToBean(content, BaseBean::class.java)
                if (!bean.isSucceed) {
                    var msg = bean.msg
                    mRootView?.openPhysicalConditionFileTip(msg)
                } else {
                    //体检信息已完善，继续获取注册信息
                    getImgs(1)
                }
            }

            override fun onComplete(msg: String) {

            }

            override fun onError(call: Call?, e: IOException?) {

            }

        })
    }

    /**
     * 上传手签
     */
    fun upSign(file: String) {
        var map = HashMap<Any, Any>()
        // Uploads the file at the given path with no extra form fields. Success only notifies
        // onUpSignSuccess and does not rerun checkUserSign; failure shows the server msg as a
        // short toast.
        OkHttpManager.getInstance().upLoadFile("https://uom.caac.gov.cn/api/jsyzz/zhizhaocheck/saveSign", map, file, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, content: String) {
                var bean = GsonUtil.GsonToBean(content, BaseBean::class.java)
                if (bean.isSucceed) {
                    mRootView?.onUpSignSuccess()
                } else {
                    ToastUtil.showShortToast(bean.msg)
                }
            }

            override fun onComplete(msg: String) {

            }

            override fun onError(call: Call?, e: IOException?) {

            }

        })
    }

    /**
     * 获取认证票据
     */
    fun getTikect() {
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/common/esauth/auth/ticket/YXXT", HashMap<Any, Any>(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, content: String) {
                // A null parse or a failed flag gives the view nothing; only a successful bean's
                // data reaches onTikectSuccess.
                var bean = GsonUtil.GsonToBean(content, TikectBean::class.java) ?: return
                if (bean.isSucceed) {
                    var tikect = bean.data
                    mRootView?.onTikectSuccess(tikect)
                }
            }

            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String) {

            }

        })
    }

    fun getHomeNoticeList() {
        var param = HashMap<Any, Any>()
        // Same endpoint as getSystemNoticeList; the two requests differ only in the contentType
        // value, and dataState is "1" in both.
        param["contentType"] = "05"
        param["dataState"] = "1"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/contentManage/anon/list", param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, content: String) {
                var bean = GsonUtil.GsonToBean(content, ContentManageBean::class.java)
                // Success is read from the nested rs object here, not from a top-level flag as in
                // the other beans. A failed rs ends the chain silently.
                if (bean.rs.isSucceed) {
                    // Only the first row is delivered. A null or empty rows list falls through to
                    // getSystemNoticeList, so zero home notices lead on to the system notice
                    // check.
                    if (bean.rows != null && bean.rows!!.size > 0) {
                        mRootView?.getHomeNoticeListSuccess(bean.rows!![0])

                    } else {
                        getSystemNoticeList()
                    }
                }
            }

            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String) {

            }

        })
    }

    fun getSystemNoticeList() {
        var param = HashMap<Any, Any>()
        param["contentType"] = "08"
        param["dataState"] = "1"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/contentManage/anon/list", param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, content: String) {
                var bean = GsonUtil.GsonToBean(content, ContentManageBean::class.java)
                if (bean.rs.isSucceed) {
                    // With at least one row, only the first reaches the view and the chain stops,
                    // so the sign and physical checks are skipped. Zero rows continue to
                    // checkUserSign.
                    if (bean.rows != null && bean.rows!!.size > 0) {
                        mRootView?.getSystemNoticeListSuccess(bean.rows!![0])

                    } else {
                        checkUserSign()
                    }
                }
            }

            override fun onError(call: Call?, e: IOException?) {

            }

            override fun onComplete(msg: String) {

            }

        })
    }

    /**
     * Only delegates to BasePresenter and adds no request cancellation of its own. Callbacks that
     * arrive later reach the view only through the null-safe mRootView calls.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
