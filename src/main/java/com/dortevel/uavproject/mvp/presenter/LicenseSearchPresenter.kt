/*
 * Presenter for a license search screen that asks the server for one list of license records and
 * passes the rows to the view. getLicense builds the query, posts it with a token through the
 * shared OkHttpManager, parses the reply with Gson and calls onSuccess or onError on the view.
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
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.MyLicenseBean
import com.dortevel.uavproject.mvp.contract.LicenseSearchContract
import java.io.IOException
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response

@ActivityScope
class LicenseSearchPresenter @Inject
constructor(model: LicenseSearchContract.Model, rootView: LicenseSearchContract.View) : BasePresenter<LicenseSearchContract.Model, LicenseSearchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    // Only delegates to the base presenter; no state of its own is released.
    override fun onDestroy() {
        super.onDestroy()
    }
    // Queries the fixed list definition with offset 0 and limit 10, so at most the first ten
    // records come back and there is no paging; the empty sortFields map sends no sort fields.
    fun getLicense(){
        val params = HashMap<Any,Any>()
        val sortFields = HashMap<Any,Any>()
        params["sortFields"] = sortFields
        params["defineName"] = "UOM_L_UOM_CAOKY_ZHIZXX_LIST_JF"
        params["offset"] = 0
        params["limit"] = 10
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/billList/data/master/query",  params, object : CallBackUTF8(){
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onError()
            }
            override fun onComplete(utf8: String?) {

            }

            override fun onSuccess(response: Response?, utf8: String?) {
                // The full reply body is logged before it is parsed.
                LogUtil.i("TAG",utf8)
                val bean = GsonUtil.GsonToBean(utf8,MyLicenseBean::class.java)
                // Success is read from the nested rs object, not from the top level; a missing
                // rs is treated as an error.
                val rs: BaseBean? = bean.rs
                if (rs != null && rs.isSucceed){
                    // Hands over the rows list exactly as parsed, without checking whether it is
                    // null or empty.
                    mRootView?.onSuccess(bean.rows)
                }else{
                    mRootView?.onError()
                }
            }

        })
    }
}
