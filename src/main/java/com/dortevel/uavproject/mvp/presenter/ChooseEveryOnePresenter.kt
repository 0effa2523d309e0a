/*
 * Requests the MD_BASE_SMDJ_UNITTYPE base-data table from the tree endpoint and forwards the
 * parsed rows to the view. getEveryone posts the query map through OkHttpManager. The CallBackUTF8
 * callback maps every outcome onto two view calls. onSuccess receives bean.rows when rs.isSucceed
 * is true. onError is called for a failed result or an IOException. onComplete does nothing here,
 * so no toast is ever shown.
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
import com.dortevel.uavproject.entity.EveryOneBean
import com.dortevel.uavproject.mvp.contract.ChooseEveryOneContract

import java.io.IOException

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ChooseEveryOnePresenter @Inject
constructor(model: ChooseEveryOneContract.Model, rootView: ChooseEveryOneContract.View) :
        BasePresenter<ChooseEveryOneContract.Model, ChooseEveryOneContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getEveryone(){
        val map: MutableMap<Any, Any> = HashMap()
        // Only the table, the structure, stopflag and authType are sent, with no queryChildrenType
        // or pagination entry.
        map["tableName"] = "MD_BASE_SMDJ_UNITTYPE"
        map["queryDataStructure"] = "ALL"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.example/api/home/anon/baseData/data/tree",
                map, object : CallBackUTF8(){
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.onError()
            }

            override fun onSuccess(response: Response?, utf8: String?) {
                LogUtil.i("TAG",utf8)
                // rs is read without a null check, so the reply must contain an rs object for
                // either view callback to be reached.
                val bean:EveryOneBean = GsonUtil.GsonToBean(utf8, EveryOneBean::class.java)
                val rs:BaseBean = bean.rs
                // Success is decided by BaseBean.isSucceed rather than by comparing a code.
                if (rs.isSucceed){
                    mRootView?.onSuccess(bean.rows)
                }else{
                    mRootView?.onError()
                }
            }

            override fun onComplete(msg: String?) {
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
