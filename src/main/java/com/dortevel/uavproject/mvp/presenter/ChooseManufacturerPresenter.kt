/*
 * Searches the company list by name, one request per page. getList sends the search text as
 * unitName, fixes unitDanwlx to 02, sets limit to 100 and passes the caller's page as offset. It
 * then reports to the view in one of two ways: requestListSuccess with the whole bean and the
 * isRefresh flag, or requestListFailed with a fixed message. isRefresh is never sent to the
 * server; it is only handed back alongside the result.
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
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.ManufacturerBean
import com.dortevel.uavproject.mvp.contract.ChooseManufacturerContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ChooseManufacturerPresenter @Inject
constructor(model: ChooseManufacturerContract.Model,
            rootView: ChooseManufacturerContract.View) :
        BasePresenter<ChooseManufacturerContract.Model, ChooseManufacturerContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // currentPage goes out unchanged as offset. content is sent as given, even when it is empty.
    fun getList(currentPage: Int, content: String,
                isRefresh:Boolean){
        val map: MutableMap<Any, Any> = HashMap()
        map["unitName"] = content
        //unitDanwlx
        map["unitDanwlx"] = "02"
        map["pagination"] = true
        // limit is sent as the string 100, while offset is the Int passed in.
        map["limit"] = "100"
        map["offset"] = currentPage
        OkHttpManager.getInstance().postJsonWithToken("https://uom.example/api/uomCompanyInfo/list",
                map, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
                // A network failure, an unsuccessful rs and a null or empty rows list all give the
                // same requestListFailed message, so the view cannot tell them apart.
                mRootView?.requestListFailed("\u672a\u83b7\u53d6\u5230\u6570\u636e!")
            }

            override fun onSuccess(response: Response?, utf8: String?) {
                val bean: ManufacturerBean = GsonUtil.GsonToBean(utf8, ManufacturerBean::class.java)
                val rs: BaseBean = bean.rs
                if (rs.isSucceed) {
                    // Only a non-empty rows list counts as success. For example, a reply where rs
                    // succeeded but rows has 0 entries still goes to requestListFailed.
                    if (bean.rows != null && bean.rows!!.size > 0) {
                       mRootView?.requestListSuccess(bean,isRefresh)
                    } else {
                        mRootView?.requestListFailed("\u672a\u83b7\u53d6\u5230\u6570\u636e!")
                    }
                } else {
                    mRootView?.requestListFailed("\u672a\u83b7\u53d6\u5230\u6570\u636e!")
                }
            }

            // onComplete is left empty, so no toast appears for this request.
            override fun onComplete(msg: String?) {

            }

        })
    }

    // onDestroy only delegates to BasePresenter.onDestroy.
    override fun onDestroy() {
        super.onDestroy()
    }
}
