/*
 * Fetches exam location data for the results view: getLocationInfo posts a fixed query map as JSON
 * with the user's token, parses the reply into ExamLocation and passes it to the view only when
 * its rs flag reports success. Completion messages and network errors go to short toasts, never to
 * the view.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import android.util.Log
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.entity.ExamLocation
import com.dortevel.uavproject.mvp.contract.ResultsViewContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class ResultsViewPresenter @Inject constructor(model: ResultsViewContract.Model, rootView: ResultsViewContract.View) : BasePresenter<ResultsViewContract.Model, ResultsViewContract.View>(model, rootView) {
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


    /** 获取考试地点信息 **/
    fun getLocationInfo(){
        // Every query value is a constant, so each call sends the same request. Pagination is
        // passed as false and no page number or size is set.
        val map = HashMap<String, Any>()
        map["tableName"] = "MD_CAOKY_KAOSD"
        map["queryChildrenType"] = "ALL_CHILDREN_WITH_SELF"
        map["queryDataStructure"] = "ALL_WITH_REF"
        map["stopflag"] = -1
        map["authType"] = "NONE"
        map["pagination"] = false

        // The request map is logged at error level, which logcat still shows when lower levels are
        // filtered out.
        Log.e("ResultsViewPresenter","getLocationInfo param = ${GsonUtil.GsonString(map)}")

        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/baseData/data/list",map,object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val bean = GsonUtil.GsonToBean(utf8,ExamLocation::class.java)
                // A reply whose rs flag is not successful is dropped silently, and the view gets
                // no callback.
                if(bean.rs.isSucceed){
                    // The safe call skips delivery when mRootView is null.
                    mRootView?.getLocationSuccess(bean)
                }
            }

            // The message handed over by the callback layer is toasted as it is.
            override fun onComplete(msg: String?) {
                ToastUtil.showShortToast(msg)
            }
            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
            }
        })
    }
}
