/*
 * Fetches the guideline tab list and reports it to the Guidelines view. getList posts a JSON body
 * holding only fixed contentType and dataState values through OkHttpManager, and the callback
 * parses the reply into a GuidelinesTabBean. The view receives requestTabSuccess with the whole
 * bean, or requestTabFailed with one shared message for transport errors, unsuccessful replies and
 * empty rows.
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
import com.dortevel.uavproject.entity.GuidelinesTabBean
import com.dortevel.uavproject.mvp.contract.GuidelinesContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class GuidelinesPresenter
@Inject
constructor( model: GuidelinesContract.Model, rootView: GuidelinesContract.View) :  BasePresenter<GuidelinesContract.Model, GuidelinesContract.View>(model, rootView) {

    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader
    fun getList(){
        val map: MutableMap<Any,Any> = HashMap()
        // Unlike the paged content request, no limit, offset or sort keys are sent, so the
        // server's defaults decide how many rows return.
        map["contentType"] = "06"
        map["dataState"] = "1"
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/contentManage/anon/list",map,object :
            CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean:GuidelinesTabBean = GsonUtil.GsonToBean(utf8,GuidelinesTabBean::class.java)
                // Success needs both rs.isSucceed and at least one row; a successful reply with no
                // rows still goes to requestTabFailed.
                if (bean.rs.isSucceed) {
                    if (bean.rows != null && bean.rows.size > 0) {
                        mRootView?.requestTabSuccess(bean)
                    } else {
                        mRootView?.requestTabFailed("未获取到数据!")
                    }
                } else {
                    mRootView?.requestTabFailed("未获取到数据!")
                }
            }

            // An IOException is not passed on, only the shared message.
            override fun onError(call: Call?, e: IOException?) {
                mRootView?.requestTabFailed("未获取到数据!")
            }

            override fun onComplete(msg: String?) {
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
