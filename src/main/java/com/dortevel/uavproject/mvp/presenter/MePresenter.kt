/*
 * Loads four kinds of data for MeContract.View by sending independent token-authenticated requests
 * through the OkHttpManager singleton, each with an empty parameter map. Each callback parses the
 * response body with GsonUtil into its own entity class and passes the result to the view through
 * mRootView. The methods share no state besides mRootView and can be called in any order.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.entity.user.UserDataBean
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.AvailableListBean
import com.dortevel.uavproject.entity.RegistImgBean
import com.dortevel.uavproject.entity.TikectBean
import com.dortevel.uavproject.mvp.contract.MeContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response

@FragmentScope
class MePresenter @Inject constructor(model: MeContract.Model, rootView: MeContract.View) :
    BasePresenter<MeContract.Model, MeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader


    //获取用户信息
    fun getUserInfo() {
        var params: HashMap<String, String> = HashMap()
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/persionalInformation/getPersonalInformationDetail", params, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    LogUtil.i("TAG", result)
                    // The code field picks the outcome: 0 sends data to onUserInfo, and any other
                    // value shows the server's msg as a short toast and then calls onUserError.
                    var bean = GsonUtil.GsonToBean(result, UserDataBean::class.java)
                    if (bean.code == 0) {
                        mRootView?.onUserInfo(bean.data)
                    } else {
                        ToastUtil.showShortToast(bean.msg)
                        mRootView?.onUserError()
                    }
                }

                // A transport failure also ends in onUserError, but with no toast, so the view
                // handles both failure paths through one callback.
                override fun onError(call: Call?, e: IOException?) {
                    mRootView?.onUserError()
                }

                override fun onComplete(msg: String?) {

                }
            })

    }


    //获取界面数据
    fun getView() {
        var param = HashMap<String, String>()
        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/uomUavAppModelMapping/getAvailableAppList", param, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    LogUtil.i("TAG", "hhhhh" + result)
                    var bean = GsonUtil.GsonToBean(result, AvailableListBean::class.java)
                    // Success is judged here by isSucceed, not by code, and the whole bean goes to
                    // onViewSuccess rather than only its data; an unsuccessful bean or an onError
                    // leaves the view untouched.
                    if (bean.isSucceed) {
                        mRootView?.onViewSuccess(bean)
                    }

                }

                override fun onComplete(msg: String?) {

                }

                override fun onError(call: Call?, e: IOException?) {

                }


            })


    }


    //获取未上传影像
    fun getImgs() {
        var params = HashMap<String, String>()
        OkHttpManager.getInstance()
            .getWithToken("https://uom.caac.gov.cn/api/uom-uavreg/uomUavRegist/getNoImgData", params, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    LogUtil.e("IMGS", "hhhhh" + result)
                    // The raw body is logged at error level, and getImgSuccess receives the bean's
                    // data only when isSucceed is true.
                    var bean = GsonUtil.GsonToBean(result, RegistImgBean::class.java)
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
     * Requests a ticket with a GET and passes the parsed TikectBean's data to onTikectSuccess only
     * when isSucceed is true; nothing reaches the view in any other case.
     */
    fun getTikect() {
        var param = HashMap<String, String>()
        OkHttpManager.getInstance()
            .getWithToken("https://uom.caac.gov.cn/api/common/esauth/auth/ticket/YXXT", param, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    var bean = GsonUtil.GsonToBean(result, TikectBean::class.java)
                    if (bean.isSucceed){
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
     * Adds nothing to BasePresenter's teardown, and every view call in the callbacks goes through
     * ?. so it is skipped whenever mRootView is null.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
