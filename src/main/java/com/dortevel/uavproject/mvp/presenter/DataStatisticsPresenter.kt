/*
 * Loads statistics rows for a guid and passes them to a fragment-scoped View. getData posts the
 * guid and parses the reply into StatisticsDetailsBean, then parses that bean's data field again
 * into a table of strings. The table goes to onCallBackData. A false isSucceed, or a parse that
 * yields null, sends the bean's msg to onCallBackError instead.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.uavproject.entity.StatisticsDetailsBean
import com.dortevel.uavproject.mvp.contract.DataStatisticsContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@FragmentScope
class DataStatisticsPresenter @Inject constructor(model: DataStatisticsContract.Model, rootView: DataStatisticsContract.View) : BasePresenter<DataStatisticsContract.Model, DataStatisticsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    /**
     *     获取理论科考  数据统计
     */
    fun getData(code: String?) {
        val map = HashMap<Any, Any>()
        // A null code is sent as the text "null".
        map["guid"] = code.toString()
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/common/quickReport", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val beans: StatisticsDetailsBean? = GsonUtil.GsonToBean(utf8, StatisticsDetailsBean::class.java)
                if (beans!!.isSucceed) {
                    // The anonymous TypeToken subclass keeps the nested generic type at runtime,
                    // which Gson needs in order to build List<List<String>> rather than raw lists.
                    val type = object : TypeToken<List<List<String>>>() {}.type
                    // Example: [["a","1"],["b","2"]] becomes two rows of two cells each, while a
                    // null data value yields null.
                    val dataBeans: List<List<String>>? = Gson().fromJson<List<List<String>>>(beans.data, type)
                    if (dataBeans != null) {
                        mRootView?.onCallBackData(dataBeans)
                    } else {
                        mRootView?.onCallBackError(beans.msg)
                    }
                } else {
                    mRootView?.onCallBackError(beans.msg)
                }
            }

            // An IOException is dropped here, with no toast and no View callback.
            override fun onError(call: Call?, e: IOException?) {
            }

            override fun onComplete(error: String?) {
                // Only a non-null error text is forwarded to the View.
                error?.let { mRootView?.onCallBackError(it) }

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
