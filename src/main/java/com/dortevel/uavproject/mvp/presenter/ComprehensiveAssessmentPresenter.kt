/*
 * Sends assessment requests as JSON posts through OkHttpManager.postJsonWithToken and reports the
 * results back to the injected View. getData loads a record and, on success, hands its id,
 * masterid and zonghpg fields to onData. The three submit methods post a map the caller builds,
 * and turn the reply's isSucceed flag into a success or an error callback. Every request takes the
 * same path: the UTF-8 body is parsed into a bean with GsonUtil, the code branches on isSucceed,
 * and any IOException message or onComplete error text is shown as a toast. The presenter holds no
 * state between calls.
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
import com.dortevel.uavproject.entity.BaseBean
import com.dortevel.uavproject.entity.ComprehensiveAssessmentBean
import com.dortevel.uavproject.mvp.contract.ComprehensiveAssessmentContract

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class ComprehensiveAssessmentPresenter @Inject constructor(model: ComprehensiveAssessmentContract.Model, rootView: ComprehensiveAssessmentContract.View) : BasePresenter<ComprehensiveAssessmentContract.Model, ComprehensiveAssessmentContract.View>(model, rootView) {
    /**
     * Filled by field injection after the constructor runs, like the three fields below, so none
     * of them may be read inside the constructor.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application


    fun getData(masterId: String?) {
        val map = HashMap<Any, Any>()
        // Calling toString on a null masterId gives the text "null", so the key is always present
        // in the body.
        map["masterId"] = masterId.toString()
        map["kaosType"] = "ZONGHPG"

        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/shijksgzd/getMxksx", map, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {

                // Logs the raw body before parsing, so the server reply can be seen even when
                // isSucceed is false.
                LogUtil.i("TAG", utf8)

                val beans: ComprehensiveAssessmentBean? = GsonUtil.GsonToBean(utf8, ComprehensiveAssessmentBean::class.java)
                // Only a successful reply reaches the View; when isSucceed is false, no View
                // callback and no toast follow.
                if (beans!!.isSucceed) {
                    mRootView?.onData(beans.id, beans.masterid, beans.zonghpg)
                }
            }

            // A transport failure only shows the exception message; the View gets no callback for
            // this request.
            override fun onError(call: Call?, e: IOException?) {

                ToastUtil.showShortToast(e?.message)

            }

            override fun onComplete(error: String?) {

                ToastUtil.showShortToast(error)

            }
        })
    }

    /**
     * 提交检查科目
     */
    fun submitExaminationSubjects(param: HashMap<Any, Any>) {
        // The map is sent exactly as the caller built it; this method adds no keys.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/app/uomservice/shijgzd/appSave1", param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {

                val beans: BaseBean? = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (beans!!.isSucceed) {
                    mRootView?.onSubmitExaminationSubjectsSuccess()

                } else {
                    mRootView?.onSubmitExaminationSubjectsError()
                }

            }

            // Both this path and a false isSucceed in onSuccess end in
            // onSubmitExaminationSubjectsError, but only this path also shows a toast.
            override fun onError(call: Call?, e: IOException?) {

                ToastUtil.showShortToast(e?.message)
                // The error callback fires on IOException and also when a parsed response has
                // isSucceed false.
                mRootView?.onSubmitExaminationSubjectsError()

            }

            override fun onComplete(error: String?) {

                ToastUtil.showShortToast(error)


            }
        })
    }

    /**
     * 提交结业考试评估
     * @param param
     */
    fun submitSubjectExamination(param: HashMap<Any, Any>) {
        // Posts to the same endpoint as submitComprehensiveAssessment; the two methods differ only
        // in which View callbacks they drive.
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/shijksgzd/saveMxksx", param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val beans: BaseBean? = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (beans!!.isSucceed) {
                    mRootView?.onSubjectExaminationSuccess()
                } else {
                    mRootView?.onSubjectExaminationError()
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
                mRootView?.onSubjectExaminationError()

            }

            override fun onComplete(error: String?) {

                ToastUtil.showShortToast(error)

            }

        })
    }

    /**
     * 提交  综合评估
     * @param param
     */
    fun submitComprehensiveAssessment(param: HashMap<Any, Any>) {
        OkHttpManager.getInstance().postJsonWithToken("https://uom.caac.gov.cn/api/shijksgzd/saveMxksx", param, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                val beans: BaseBean? = GsonUtil.GsonToBean(utf8, BaseBean::class.java)
                if (beans!!.isSucceed) {
                    mRootView?.onComprehensiveAssessmentSuccess()
                } else {
                    mRootView?.onComprehensiveAssessmentError()
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                ToastUtil.showShortToast(e?.message)
                mRootView?.onComprehensiveAssessmentError()

            }

            override fun onComplete(error: String?) {

                ToastUtil.showShortToast(error)

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
