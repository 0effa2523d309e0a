/*
 * Sends an address change to the server as a JSON post with the stored token, then tells the view
 * whether it worked. changeAddress sends the area and the detail together with profile fields read
 * from UserPreHelper, while changeAddressNew sends only the area and the detail to a separate
 * address endpoint. Both methods parse the reply as BaseBean. If isSucceed is true the view gets
 * onChangeSuccess, and otherwise it gets onChangeError with the server's msg. A transport failure
 * also calls onChangeError, but with a fixed message.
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
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.mvp.contract.ChangeAddressContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ChangeAddressPresenter
@Inject
constructor(model: ChangeAddressContract.Model, rootView: ChangeAddressContract.View)
    : BasePresenter<ChangeAddressContract.Model, ChangeAddressContract.View>(model, rootView) {
    // Dagger fills these lateinit fields through member injection after the constructor has run,
    // so no code in the constructor may read them.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 修改个人住址  countyName名字  addr_detail 详细住址
     */
    fun changeAddress(addrArea: String, addrDetail: String) {
        val params = HashMap<String, String>()
        // Nickname, sex and certificate type and number are copied from the stored user, so the
        // request carries the current profile values alongside the new address.
        val user = UserPreHelper.getUserData()
        params["countyName"] = addrArea
        params["nickname"] = user.nickname
        params["sex"] = user.sex
        params["cert_type"] = user.certType
        params["cert_num"] = user.certNum
        params["addr_detail"] = addrDetail

        // The result reaches the view only through the callback below, and the view is reached
        // through the nullable mRootView.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/persionalInformation/updatePersionalInformation", params,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        // isSucceed is the server's verdict, and on rejection the view receives
                        // the server's own message text.
                        if (bean.isSucceed) {
                            mRootView?.onChangeSuccess()
                        } else {
                            mRootView?.onChangeError(bean.msg)
                        }
                    }

                    // Nothing happens here, so the view is notified only from onSuccess or
                    // onError.
                    override fun onComplete(msg: String?) {
                    }

                    // This path handles I/O failures such as no connection, where no reply body
                    // exists, so a fixed message is shown instead.
                    override fun onError(call: Call?, e: IOException?) {
                        mRootView?.onChangeError("修改失败")
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 修改个人住址  countyName名字  addrDetail 详细住址
     */
    fun changeAddressNew(addrArea: String, addrDetail: String) {
        val params = HashMap<String, String>()
        UserPreHelper.getUserData()
        params["countyName"] = addrArea
        // The detail key here is addrDetail in camel case, while changeAddress sends addr_detail,
        // and each endpoint receives its own key name.
        params["addrDetail"] = addrDetail

        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/persionalInformation/updatePersionalInformationAddress", params,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, utf8: String?) {
                        val bean = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                        if (bean.isSucceed) {
                            mRootView?.onChangeSuccess()
                        } else {
                            mRootView?.onChangeError(bean.msg)
                        }
                    }

                    override fun onComplete(msg: String?) {
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        mRootView?.onChangeError("修改失败")
                    }
                })
    }
}
