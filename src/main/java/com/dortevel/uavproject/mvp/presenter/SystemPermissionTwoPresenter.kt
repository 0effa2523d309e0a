/*
 * Loads unit data and sends a system-authority application to the server, either as a new record
 * or as an edit of an existing record followed by a submit. submit creates and submits in one
 * POST. editAppeal saves changes with a POST and, only if that succeeds, chains into moreOperate
 * to submit the record by id. The isManufacturer flag picks the NoCheck variant of each submit
 * endpoint. Outcomes reach the view as onSubmitSuccess or onSubmitError, carrying the server msg
 * on parsed failures and a fixed text on network errors.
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
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.UnitDataInfoBean
import com.dortevel.uavproject.mvp.contract.SystemPermissionTwoContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class SystemPermissionTwoPresenter @Inject constructor(model: SystemPermissionTwoContract.Model, rootView: SystemPermissionTwoContract.View) :
    BasePresenter<SystemPermissionTwoContract.Model, SystemPermissionTwoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
    fun getUnitInfo() {
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomSysAuthority/getAllData", HashMap(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, msg: String?) {
                LogUtil.i("TAG", msg)
                val bean = GsonUtil.GsonToBean(msg, UnitDataInfoBean::class.java)
                // A false isSucceed or an IOException produces no view callback here, so the view
                // hears only about successful loads.
                if (bean.isSucceed) {
                    mRootView?.onUnitInfo(bean)
                }
            }

            override fun onComplete(msg: String?) {}
            override fun onError(call: Call?, e: IOException?) {}
        })
    }

    fun submit(param: HashMap<Any, Any>, isManufacturer: Boolean) {
        // isManufacturer true selects addAndSubmitNoCheck and false selects addAndSubmit. The
        // caller's param map is posted unchanged as the JSON body.
        val url =if (isManufacturer) "https://uom.caac.gov.cn/api/uomSysAuthority/addAndSubmitNoCheck" else "https://uom.caac.gov.cn/api/uomSysAuthority/addAndSubmit"

        OkHttpManager.getInstance().postJsonWithToken(url,param,object :CallBackUTF8(){
            override fun onSuccess(response: Response?, msg: String?) {
                val bean = GsonUtil.GsonToBean(msg, BaseBean::class.java)
                if (bean.isSucceed){
                    mRootView?.onSubmitSuccess()
                }else{
                    mRootView?.onSubmitError(bean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onSubmitError("提交失败")
            }

            // onComplete is left empty, so the view hears only from onSuccess or onError.
            override fun onComplete(msg: String?) {}
        })
    }

    /**
     * The edit endpoint is the same for both kinds of unit. isManufacturer and mId are only
     * carried forward to moreOperate, which runs after the edit reports success.
     */
    fun editAppeal(param: HashMap<Any, Any>, mId: String, isManufacturer: Boolean) {
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomSysAuthority/edit",param,object :CallBackUTF8(){
            override fun onSuccess(response: Response?, msg: String?) {
                val bean = GsonUtil.GsonToBean(msg, BaseBean::class.java)
                if (bean.isSucceed){
                    // the edit is saved, now submit it
                    moreOperate(mId,isManufacturer)
                }else{
                    // mRootView is used with the safe call here, like the other callbacks.
                    mRootView?.onSubmitError(bean.msg)
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onSubmitError("修改失败")
            }

            override fun onComplete(msg: String?) {}

        })
    }
    fun moreOperate(id: String, isManufacturer: Boolean) {
        // The id is appended as a path segment. For example, id 42 with isManufacturer true ends
        // in submitNoCheck/42, and with false it ends in submit/42. The GET sends an empty
        // parameter map.
        val url =if (isManufacturer) "https://uom.caac.gov.cn/api/uomSysAuthority/submitNoCheck/"+id else "https://uom.caac.gov.cn/api/uomSysAuthority/submit/"+id
        OkHttpManager.getInstance().getWithToken(url, HashMap(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, msg: String?) {
                val bean = GsonUtil.GsonToBean(msg, BaseBean::class.java)
                // The server msg is toasted on both outcomes. On a failure, that same msg is also
                // passed to onSubmitError.
                ToastUtil.showShortToast(bean.msg)
                if (bean.isSucceed){
                    mRootView?.onSubmitSuccess()
                }else{
                    mRootView?.onSubmitError(bean.msg)
                }
            }

            override fun onComplete(msg: String?) {}
            // A network error here reports a fixed message because no server message exists.
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onSubmitError("提交失败")
            }
        })
    }
}
