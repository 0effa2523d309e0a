/*
 * Fetches every row of the MD_BASE_NATION base-data table and passes the rows to the view through
 * onCountryData. getData is the single entry point: it builds the query map, posts it with
 * OkHttpManager and handles the reply in an anonymous CallBackUTF8. Failures are shown as toasts
 * rather than reported to the view. An IOException shows its message, and a reply whose rs.code is
 * not 0 shows rs.msg.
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
import com.dortevel.uavproject.entity.CountryDataBean
import com.dortevel.uavproject.mvp.contract.ChooseCountryContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ChooseCountryPresenter @Inject
constructor(model: ChooseCountryContract.Model, rootView: ChooseCountryContract.View) :
        BasePresenter<ChooseCountryContract.Model, ChooseCountryContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getData() {
        val map: MutableMap<Any, Any> = HashMap()
        map["tableName"] = "MD_BASE_NATION"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        // With pagination set to false, no limit or offset is sent, and nothing in this presenter
        // tracks pages.
        map["pagination"] = false
        OkHttpManager.getInstance().postJsonWithToken("https://uom.example/api/home/anon/baseData/data/list",
                map, object : CallBackUTF8() {
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }

            override fun onSuccess(response: Response?, utf8: String?) {
                // The raw reply is logged before parsing.
                LogUtil.i("TAG", "ddd" + utf8)
                val bean = GsonUtil.GsonToBean(utf8, CountryDataBean::class.java)
                // If the bean or its rs is null, the reply is dropped: the view gets no callback
                // and no toast is shown.
                if (bean != null && bean.rs != null) {
                    // The !! is covered by the null check above. On code 0, bean.rows is handed
                    // over as parsed, with no check for an empty list.
                    if (bean.rs!!.code == 0) {
                        mRootView?.onCountryData(bean.rows)
                    } else {
                        ToastUtil.showShortToast(bean.rs?.msg)
                    }
                }
            }

            override fun onComplete(msg: String?) {
                // Whatever message CallBackUTF8 passes to onComplete is shown as a short toast.
                ToastUtil.showShortToast(msg)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
