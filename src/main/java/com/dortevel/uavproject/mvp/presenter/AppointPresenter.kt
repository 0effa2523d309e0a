/*
 * Runs three token-authenticated requests for the bound view, each parsing the reply with GsonUtil
 * and passing it on through mRootView?. getData posts a fixed list query and hands back its rows.
 * getPicData posts a request for one bill's view and hands back its data. getPic fetches the
 * attachment list for an id. The calls share no state apart from the injected fields, and none of
 * them requires another to run first.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.uavproject.entity.AppointBean
import com.dortevel.uavproject.entity.LicenseDetailsBean
import com.dortevel.uavproject.entity.MyLicenseBean
import com.dortevel.uavproject.mvp.contract.AppointContact

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import okhttp3.Call
import okhttp3.Response

@ActivityScope
class AppointPresenter
@Inject
constructor(model: AppointContact.Model, rootView: AppointContact.View) :
        BasePresenter<AppointContact.Model, AppointContact.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    // Always asks for the first page: offset 0 and limit 10. sortFields is sent as the literal
    // string "[]", not as a JSON array. bean.rows goes to onSuccess without any null or empty
    // check.
    fun getData() {
        var params = HashMap<Any, Any>()
        params.put("sortFields", "[]")
        params.put("defineName", "UOM_L_UOM_CAOKY_WRDB_GR")
        params.put("offset", 0)
        params.put("limit", 10)

      var url = "https://uom.caac.gov.cn/api/billList/excute"
      OkHttpManager.getInstance().postJsonWithToken(url, params, object : CallBackUTF8() {
          override fun onSuccess(response: Response, utf8: String) {
              LogUtils.e(utf8)
              var bean = GsonUtil.GsonToBean(utf8, MyLicenseBean::class.java)
              // Inside run, isSucceed is read from bean.rs.
              bean.rs.run {
                  if (isSucceed) {
                      mRootView?.run {
                          onSuccess(bean.rows)
                      }
                  }else{
                      mRootView?.onError()
                  }
              }
          }

          override fun onComplete(msg: String) {
          }

          override fun onError(call: Call, e: IOException) {
          }

      })
    }

    // verifyCode is optional. TextUtils.isEmpty treats null as empty, so the key is added only for
    // a non-empty code, and the !! that follows cannot throw. viewName "view" and triggerOrigin
    // "PC" are fixed.
    fun getPicData(defineCode: String ,billCode:String ,verifyCode: String?) {
        var params = HashMap<Any, Any>()
        params.put("defineCode", defineCode)
        params.put("billCode", billCode)
        params.put("viewName", "view")
        params.put("triggerOrigin", "PC")
        if (!TextUtils.isEmpty(verifyCode)) {
            params.put("verifyCode", verifyCode!!)
        }
        var url = "https://uom.caac.gov.cn/api/bill/view/get"
        OkHttpManager.getInstance().postJsonWithToken(url,params,object :CallBackUTF8(){
            override fun onSuccess(response: Response, utf8: String) {
                var bean = GsonUtil.GsonToBean(utf8, LicenseDetailsBean::class.java)
                // Unlike the list replies, this bean carries its success flag at the top level
                // rather than under rs.
                if (bean.isSucceed) {
                    mRootView?.run {
                        onPicSuccess(bean.data)
                    }
                }else{
                    mRootView?.onError()
                }
            }

            override fun onError(call: Call, e: IOException) {
                mRootView?.onError()
            }

            override fun onComplete(msg: String) {

            }

        })
    }
    // The id is appended to the path without encoding, and the empty map adds no query parameters.
    // The id is passed back with the list, so the view can match each reply to its request when
    // several are in flight.
    fun getPic(id: String) {
        var url = "https://uom.caac.gov.cn/api/bizAttachment/list/" + id;
        OkHttpManager.getInstance().getWithToken(url,HashMap<Any,Any>(),object :CallBackUTF8(){
            override fun onSuccess(response: Response, utf8: String) {
                var list =
                        GsonUtil.GsonToList(utf8, AppointBean::class.java)
                // Only a null parse result counts as failure. An empty list is still delivered as
                // a success.
                if (list != null) {
                    mRootView?.onPicResultSuccess(list, id)
                } else {
                    mRootView?.onError()
                }
            }

            override fun onError(call: Call, e: IOException) {
                mRootView?.onError()
            }

            override fun onComplete(msg: String) {

            }

        })
    }
}
