/*
 * Asks the server for an isFirst flag for the current unit and loads the unit's full data, then
 * reports both results to the view. getFirst builds its JSON body from a UnitDataInfoBean, the
 * same type getUnitInfo parses and hands to onUnitInfo. Both requests run asynchronously through
 * OkHttpManager with the token attached. Every callback reaches the view through a null-safe call,
 * so nothing is delivered while the view is null.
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
import com.dortevel.uavproject.entity.IsFirstBean
import com.dortevel.uavproject.entity.UnitDataInfoBean
import com.dortevel.uavproject.mvp.contract.SystemPermissionContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class SystemPermissionPresenter @Inject constructor(model: SystemPermissionContract.Model, rootView: SystemPermissionContract.View) :
    BasePresenter<SystemPermissionContract.Model, SystemPermissionContract.View>(model, rootView) {

    /**
     * Field-injected after construction. Because these fields are lateinit, reading one before
     * injection throws.
     */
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
    fun getFirst(gsonToBean: UnitDataInfoBean) {
        val map = HashMap<Any, Any>()
        map["shenqxt"] = "0"
        // The credit code wins over the name. With unitUsccode "X" and unitName "Y", the body
        // holds only shenqxt and unitUsccode. With a null code and name "Y", it holds shenqxt and
        // unitName. With both null, only shenqxt is sent.
        gsonToBean.uomCompanyInfo.let {
            if(it.unitUsccode!=null){
                map["unitUsccode"] = it.unitUsccode
            }
            if(it.unitUsccode==null&&it.unitName!=null){
                map["unitName"] = it.unitName
            }
        }
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/uomSysAuthority/getFirst",map,object :CallBackUTF8(){
            override fun onSuccess(response: Response?, msg: String?) {
                LogUtil.i("TAG", msg)
                val bean = GsonUtil.GsonToBean(msg, IsFirstBean::class.java)
                // On a parsed failure, the server msg is shown as a long toast before the view is
                // told. A network error goes straight to onFirstErroor with no toast.
                if (bean.isSucceed){
                    mRootView?.onFirstSuccess(bean.isFirst)
                }else{
                    ToastUtil.showLongToast(bean.msg)
                    mRootView?.onFirstErroor()
                }

            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onFirstErroor()
            }

            override fun onComplete(msg: String?) {
                mRootView?.onFirstErroor()
            }

        })
    }
    fun getUnitInfo() {
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/uomSysAuthority/getAllData", HashMap(), object : CallBackUTF8() {
            override fun onSuccess(response: Response?, msg: String?) {
                // Only a response whose isSucceed is true reaches the view. A false flag or an
                // IOException is dropped, so the view gets no signal in those cases.
                val bean = GsonUtil.GsonToBean(msg, UnitDataInfoBean::class.java)
                if (bean.isSucceed) {
                    mRootView?.onUnitInfo(bean)
                }
            }

            override fun onComplete(msg: String?) {}
            override fun onError(call: Call?, e: IOException?) {}
        })
    }
}
