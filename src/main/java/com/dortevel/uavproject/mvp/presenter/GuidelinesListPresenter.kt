/*
 * Loads the file entries under one guideline id and downloads a chosen entry to shared external
 * storage. getList appends the id to a GET path and parses the reply as a list of
 * GuidelinesListBean for the view. download first reduces the bean's fileName to a bare name, then
 * asks OkHttpManager to write the file under a fixed folder and passes the full path and
 * bean.fileType to the view. Both flows report failures to the view with the same message.
 */
package com.dortevel.uavproject.mvp.presenter

import android.app.Application
import android.os.Environment
import android.util.Log
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.uavproject.entity.GuidelinesListBean
import com.dortevel.uavproject.mvp.contract.GuidelinesListContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.Call
import okhttp3.Response
import java.io.File
import java.io.IOException
import javax.inject.Inject

@ActivityScope
class GuidelinesListPresenter
    @Inject
constructor( model: GuidelinesListContract.Model, rootView: GuidelinesListContract.View) :  BasePresenter<GuidelinesListContract.Model, GuidelinesListContract.View>(model, rootView) {

    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader
    // The id is concatenated into the path as given and the map stays empty, so no query values
    // are added.
    fun getList(id:String) {
        val map: MutableMap<Any, Any> = HashMap()
        OkHttpManager.getInstance().getWithToken("https://uom.caac.gov.cn/api/home/anon/list/"+id,map,object :
            CallBackUTF8() {
            override fun onSuccess(response: Response?, utf8: String?) {
                // A null or empty list both lead to requestListFailed; only a list with at least
                // one entry reaches the view.
                val list:MutableList<GuidelinesListBean>? = GsonUtil.GsonToList(utf8,GuidelinesListBean::class.java)
                if (list != null && list.size > 0) {
                    mRootView?.requestListSuccess(list)
                } else {
                    mRootView?.requestListFailed("未获取到数据!")
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                mRootView?.requestListFailed("未获取到数据!")
            }

            override fun onComplete(msg: String?) {
            }

        })
    }

    // Keeps only the last path segment, so "docs/a.pdf" becomes "a.pdf", while null, "" and a name
    // ending in "/.." (giving "..") return null and stop the download.
    private fun localFileName(name: String?): String? {
        val base = File(name ?: return null).name
        return if (base.isEmpty() || base == "." || base == "..") null else base
    }

    fun download(bean:GuidelinesListBean){
        val map: MutableMap<Any,Any> = HashMap()
        val fileName = localFileName(bean.fileName)
        // Rejecting here means no request is made and the view is told at once.
        if (fileName == null) {
            mRootView?.downloadFileFailed("未获取到数据!")
            return
        }
        // The download path uses belongId then id, and the target folder must match the one
        // rebuilt in onDownloadSuccess, since the view receives that rebuilt path rather than the
        // File argument.
        OkHttpManager.getInstance().download("https://uom.caac.gov.cn/api/home/anon/download/"+bean.belongId+"/"+bean.id,Environment.getExternalStorageDirectory().absolutePath + "/无人机/操作指南/", fileName,object :
            OkHttpManager.OnDownloadListener{
            override fun onDownloadSuccess(file: File) {
                Log.e("download", "下载成功+")
                mRootView?.downloadFileSuccess(Environment.getExternalStorageDirectory().absolutePath + "/无人机/操作指南/" + fileName,bean.fileType)

            }

            // Progress is ignored, so the view learns only the final success or failure.
            override fun onDownloading(progress: Int) {

            }

            override fun onDownloadFailed(e: Exception?) {
                Log.e("download", "下载失败+")
                mRootView?.downloadFileFailed("未获取到数据!")
            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
