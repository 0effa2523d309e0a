/*
 * Presenter for the personal-information screen. It fetches the signed-in user's details with a
 * JSON POST through `OkHttpManager`, caches the raw reply and key fields in `UserPreHelper`, and
 * hands the result to the view. It also turns a six-character area code into a
 * "province-city-county" label from region data loaded by `AddressDataManager`. Results reach the
 * view only through `mRootView?` callbacks (`onUserInfo`/`onUserError`, `onAddress`), so replies
 * that arrive after the view is gone are dropped. `closeMain` uses the injected `AppManager` to
 * finish `MainActivity`.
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
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.AddressDataBean
import com.dortevel.uavproject.mvp.contract.PersonInforMationContract
import com.dortevel.uavproject.mvp.ui.activity.MainActivity
import com.dortevel.uavproject.util.AddressDataManager

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

/**
 * 描述:个人信息Presenter
 */
@ActivityScope
class PersonInforMationPresenter @Inject constructor(
        model: PersonInforMationContract.Model,
        rootView: PersonInforMationContract.View
) : BasePresenter<PersonInforMationContract.Model, PersonInforMationContract.View>(model,
        rootView) {

    /**
     * Dagger fills these fields after the constructor runs, which is why they are `lateinit`.
     * Reading one before injection throws `UninitializedPropertyAccessException`.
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
     * 关闭mainactivity
     */
    fun closeMain() {
        // Finishes the `MainActivity` that `AppManager` tracks, not the activity hosting this
        // presenter.
        mAppManager.killActivity(MainActivity::class.java)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // The body map stays empty, so nothing in the request body itself names the user.
        val params = HashMap<Any, Any>()
        OkHttpManager.getInstance()
                .postJsonWithToken(
                        "https://uom.caac.gov.cn/api/persionalInformation/getPersonalInformationDetail",
                        params,
                        object : CallBackUTF8() {
                            override fun onSuccess(response: Response?, utf8: String?) {
                                LogUtil.i("TAG", utf8)
                                val data = GsonUtil.GsonToBean(utf8, UserDataBean::class.java)
                                // Only code 0 counts as success. Any other code shows the server's
                                // `msg` as a toast and then reports `onUserError`.
                                when (data.code) {
                                    0 -> {
                                        // The view is notified before id, name, nickname and phone
                                        // are saved. Code in `onUserInfo` that reads those
                                        // individual preferences may still see the previous
                                        // values.
                                        UserPreHelper.setUserData(utf8)
                                        mRootView?.onUserInfo(data.data)
                                        UserPreHelper.setUserId(data.data.id)
                                        UserPreHelper.setUserName(data.data.name)
                                        UserPreHelper.setUserNickName(data.data.nickname)
                                        UserPreHelper.setUserPhoneNumber(data.data.telephone)
                                    }
                                    else -> {
                                        ToastUtil.showShortToast(data.msg)
                                        mRootView?.onUserError()
                                    }
                                }
                            }

                            // A transport failure reports the same error to the view, but shows no
                            // toast.
                            override fun onError(call: Call?, e: IOException?) {
                                mRootView?.onUserError()
                            }

                            // onComplete gets only non-2xx replies (e.g. an expired token), never
                            // after onSuccess, so it always reports onUserError.
                            override fun onComplete(msg: String?) {
                                mRootView?.onUserError()
                            }
                        })


    }

    /**
     * 获取地址
     */
    fun getAddress(areaCode: String) {
        AddressDataManager.getInstance()
                .getAddressData(object : AddressDataManager.AddressDataCallback {
                    // A null `bean` means the region data could not be loaded. Anything else is
                    // searched level by level, and each level is matched by prefix.
                    override fun onDataLoaded(bean: AddressDataBean?) {
                        if (bean != null) {
                            val sbAddress = StringBuffer()
                            // Only the children of the first row are treated as provinces.
                            // `areaCode` needs at least six characters, because `substring(0, 6)`
                            // throws on shorter codes once a city matches.
                            for (provinceBean in bean.rows[0].children) {
                                // Example: for "110105", a province id must start with "11", a
                                // city id with "1101" and a county id with "110105". This yields
                                // "P-C-X" from their texts.
                                if (provinceBean.id.startsWith(areaCode.substring(0, 2))) {
                                    sbAddress.append(provinceBean.text)
                                    for (cityBean in provinceBean.children) {
                                        if (cityBean.id.startsWith(areaCode.substring(0, 4))) {
                                            sbAddress.append("-").append(cityBean.text)
                                            for (countyBean in cityBean.children) {
                                                if (countyBean.id.startsWith(areaCode.substring(0, 6))) {
                                                    sbAddress.append("-").append(countyBean.text)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // If no province matches, an empty string is still passed to
                            // `onAddress`, together with the original code.
                            val address = sbAddress.toString()
                            mRootView?.onAddress(address, areaCode)
                        } else {
                            // On failure the view gets no `onAddress` call, only this toast.
                            ToastUtil.showShortToast("地区数据加载失败，请重新启动APP")
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
