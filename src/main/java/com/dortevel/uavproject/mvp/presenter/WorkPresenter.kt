/*
 * Sends five token-authenticated HTTP requests through the shared OkHttpManager singleton and
 * hands the parsed results to the fragment's view. Each public method builds a small parameter
 * map, sends it as a GET or a JSON POST, and parses the UTF-8 body with GsonUtil into its own bean
 * class. It then calls one view callback, but only when the bean reports success. Every onComplete
 * and onError body is empty, so the view hears nothing on a network failure. The methods share no
 * state and can be called in any order.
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
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.AgeBean
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.entity.IsFirstBean
import com.dortevel.uavproject.entity.RegistImgBean
import com.dortevel.uavproject.entity.TikectBean
import com.dortevel.uavproject.mvp.contract.WorkContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Dagger fills the lateinit fields after the constructor runs. Reading one before injection throws
 * UninitializedPropertyAccessException.
 */
@FragmentScope
class WorkPresenter @Inject constructor(model: WorkContract.Model, rootView: WorkContract.View) :
    BasePresenter<WorkContract.Model, WorkContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader //图片管理器
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Posts an empty JSON body to fetch the available app list.
     */
    fun getView() {
        val map = HashMap<String, Any>()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomUavAppModelMapping/getAvailableAppList",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    // The raw body is logged before parsing, so bodies that fail to parse still
                    // show up in the log.
                    LogUtil.i("TAG", "hhhhh" + utf8)
                    // A null result from GsonToBean, as for an empty body, is dropped here and
                    // does not reach the view.
                    val bean =
                        GsonUtil.GsonToBean(utf8, AvailableListBean::class.java) ?: return
                    if (bean.isSucceed) {
                        // A successful reply whose commonFunctionAppModel is null is dropped
                        // silently, just like a failed one.
                        if (bean.commonFunctionAppModel != null) {
                            mRootView?.onViewSuccess(bean)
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
     * GET with no query parameters. Success forwards bean.data without a null check, so the view
     * must accept whatever the parser produced.
     */
    fun getImgs() {
        val map = HashMap<String, Any>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/getNoImgData",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.e("IMGS", "hhhhh" + utf8)
                    val bean =
                        GsonUtil.GsonToBean(utf8, RegistImgBean::class.java) ?: return
                    if (bean.isSucceed) {
                        mRootView?.getImgSuccess(bean.data)
                    }
                }

                override fun onComplete(msg: String?) {
                }

                override fun onError(call: Call?, e: IOException?) {
                }
            })
    }


    /**
     * This is the only request here that reports a server-side failure to the user, by toasting
     * bean.msg. Other failures stay silent.
     */
    fun getUserAge() {
        val map = HashMap<String, Any>()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/common/getUserAge",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.e("userage", "hhhhh" + utf8)
                    val bean = GsonUtil.GsonToBean(utf8, AgeBean::class.java) ?: return
                    if (bean.isSucceed()) {
                        mRootView?.getAgeSuccess(bean.data)
                    } else {
                        ToastUtil.showLongToast(bean.msg)
                    }
                }

                override fun onComplete(msg: String?) {
                }

                override fun onError(call: Call?, e: IOException?) {
                }
            })
    }

    fun getFirst() {
        val map = HashMap<String, Any>()
        // Sends the stored user's data: a fixed shenqxt value of "0" and the organisation code.
        // The unit name is added only when present, so a missing name leaves the key out of the
        // JSON instead of sending null.
        val userData = UserPreHelper.getUserData()
        map.put("shenqxt", "0")
        map.put("unitUsccode", userData.getOrgCode())
        if (userData.getUnitName() != null) {
            map.put("unitName", userData.getUnitName())
        }
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomSysAuthority/getFirst",
            map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    val bean = GsonUtil.GsonToBean(utf8, IsFirstBean::class.java) ?: return
                    if (bean.isSucceed()) {
                        // Only the isFirst flag is passed on; the rest of the bean is discarded.
                        mRootView?.onFirstSuccess(bean.isFirst)
                    }
                }

                override fun onComplete(msg: String?) {
                }

                override fun onError(call: Call?, e: IOException?) {
                }
            })
    }


    fun getTikect() {
        val map = HashMap<String, Any>()
        // The ticket path ends in the fixed segment YXXT. The empty map adds no query parameters.
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/common/esauth/auth/ticket/YXXT", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                LogUtil.i("运行管理", utf8)
                val bean = GsonUtil.GsonToBean(utf8, TikectBean::class.java) ?: return
                // A reply without success status produces no callback and no message.
                if (bean.isSucceed()) {
                    mRootView?.onTikectSuccess(bean.data)
                }
            }

            override fun onComplete(msg: String?) {
            }

            override fun onError(call: Call?, e: IOException?) {
            }

        })
    }

    /**
     * Adds nothing beyond BasePresenter's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
