/*
 * Loads statistics rows for a fragment with a single call, getData. It posts a fixed query, parses
 * the reply into StatisticsDataBean, and passes the rows to the view when rs.code is 0; otherwise
 * it shows rs.msg. Unlike the unit information presenter, both onError and onComplete show their
 * messages as toasts.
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
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.StatisticsDataBean
import com.dortevel.uavproject.mvp.contract.UserNumberContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@FragmentScope
class UserNumberPresenter @Inject constructor(model: UserNumberContract.Model, rootView: UserNumberContract.View) :
    BasePresenter<UserNumberContract.Model, UserNumberContract.View?>(model, rootView) {

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * 获取统计数据
     */
    fun getData(){
        // No field depends on caller input, so every call sends the same request body.
        var requestBody = HashMap<Any,Any>()
        requestBody["tableName"] = "MD_QR_REPORTS_DATA"
        requestBody["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        requestBody["queryDataStructure"] = "ALL_WITH_REF"
        requestBody["stopflag"] = -1
        requestBody["authType"] = "NONE"
        requestBody["pagination"] = false
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/home/anon/baseData/data/list",requestBody, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
                // e may be null, in which case a null message is passed to the toast.
                ToastUtil.showShortToast(e?.message)
            }

            override fun onComplete(msg: String?) {
                ToastUtil.showShortToast(msg)
            }
            override fun onSuccess(response: Response?, data: String?) {
                val statisticData = GsonUtil.GsonToBean(data, StatisticsDataBean::class.java)
                // A null bean or a null rs ends the callback silently, with no toast.
                if (statisticData != null && statisticData.rs != null){
                    // 0 is the only code treated as success. Any other code shows the server's msg
                    // instead.
                    if (statisticData.rs.code == 0){
                        mRootView?.onStatisticData(statisticData.rows)
                    }else{
                        ToastUtil.showShortToast(statisticData.rs.msg)
                    }
                }
            }
        })
    }



    override fun onDestroy() {
        super.onDestroy()
    }



}
