/*
 * Loads one content record by id for a detail screen and passes the outcome to the view.
 * getDetails sends an authenticated GET through the shared OkHttpManager and parses the UTF-8 body
 * into CommonProblemDetailsBean with GsonUtil. It then calls onDataSuccess with the bean's files
 * when isSucceed is true, or onDataError otherwise. Construction and field injection come from the
 * ActivityScope graph.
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
import com.dortevel.uavproject.entity.CommonProblemDetailsBean
import com.dortevel.uavproject.mvp.contract.CommonProblemDetailsContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class CommonProblemDetailsPresenter @Inject constructor(model: CommonProblemDetailsContract.Model, rootView: CommonProblemDetailsContract.View)
    : BasePresenter<CommonProblemDetailsContract.Model, CommonProblemDetailsContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun getDetails(id: String?) {
        val map: MutableMap<Any, Any> = HashMap()
        // The id is concatenated straight into the path, so a null id becomes the text "null" in
        // the URL. The caller adds no entries to the map.
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/contentManage/anon/selectOne/" + id, map, object : CallBackUTF8() {
            override fun onSuccess(call: Response, response: String) {

                var bean: CommonProblemDetailsBean = GsonUtil.GsonToBean(response, CommonProblemDetailsBean::class.java)
                if(bean.isSucceed){
                    // The safe call skips the view update if mRootView is null when the response
                    // arrives.
                    mRootView?.onDataSuccess(bean.files)
                }else{
                    mRootView?.onDataError(bean.msg)
                }

            }

            override fun onComplete(msg: String?) {

            }

            override fun onError(call: Call?, e: IOException?) {
                // Transport failures show a fixed no-data message rather than the exception
                // details.
                mRootView?.onDataError("暂无数据")
            }
        })



    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
