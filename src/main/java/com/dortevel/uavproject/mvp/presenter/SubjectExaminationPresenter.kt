/*
 * Fetches exam detail for one master id and passes the parsed fields to the screen's view. getData
 * posts the id together with a fixed type value through the shared OkHttpManager. On success the
 * callback logs the body and converts it with GsonUtil into a SubjectExaminationBean. Only when
 * the bean's isSucceed flag is true does it call the view's onData. Errors and completion messages
 * are shown as short toasts.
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
import com.dortevel.uavproject.entity.SubjectExaminationBean
import com.dortevel.uavproject.mvp.contract.SubjectExaminationContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class SubjectExaminationPresenter @Inject constructor(
    model: SubjectExaminationContract.Model,
    rootView: SubjectExaminationContract.View
) :
    BasePresenter<SubjectExaminationContract.Model, SubjectExaminationContract.View>(model, rootView) {
    /**
     * Dagger fills this field after construction, and it is not read in this class. Reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getData(masterId: String) {
        val map: MutableMap<Any, Any> = HashMap()
        map["masterId"] = masterId
        map["kaosType"] = "MINGXKSX"

        OkHttpManager.getInstance()
            .postJsonWithToken("https://uom.caac.gov.cn/api/shijksgzd/getMxksx", map, object : CallBackUTF8() {
                override fun onSuccess(response: Response?, utf8: String?) {
                    LogUtil.i("TAG", utf8)
                    // A null body leaves beam null. The comparison below is then false, so the
                    // view is not touched.
                    val beam: SubjectExaminationBean? = utf8?.let {
                        GsonUtil.GsonToBean<SubjectExaminationBean>(
                            it,
                            SubjectExaminationBean::class.java
                        )
                    }
                    // Comparing with true also covers a null bean, because a null beam makes the
                    // left side null rather than false.
                    if (beam?.isSucceed == true) {
                        // When mRootView is null, the result is dropped.
                        mRootView?.let {
                            it.onData(beam!!.id, beam!!.masterid, beam!!.mingxksx)
                        }
                    }
                }

                // A null exception gives the toast a null message.
                override fun onError(call: Call?, e: IOException?) {
                    ToastUtil.showShortToast(e?.message)

                }

                override fun onComplete(msg: String?) {
                    ToastUtil.showShortToast(msg)

                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
