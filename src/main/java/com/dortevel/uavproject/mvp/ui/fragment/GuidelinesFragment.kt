/*
 * Shows a pull-to-refresh list of guideline documents for the id passed in the fragment arguments,
 * and lets the user open a PDF online or download a file into the public Downloads folder and open
 * it. initData reads the id, asks the presenter for the list, then sets up the load states, the
 * RecyclerView and the click listeners. requestListSuccess and requestListFailed feed the result
 * back into the adapter and the load states. A child click asks for storage permission, checks
 * whether the file already exists under filePath, and either offers to open it or starts a
 * LoadPDFAsyncTask behind a progressDialog that is reused across clicks.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.PermissionUtils
import com.dortevel.commonsdk.util.ShowUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerGuidelinesListComponent
import com.dortevel.uavproject.di.module.GuidelinesListModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.dialog.LoadingDialog
import com.dortevel.uavproject.entity.GuidelinesListBean
import com.dortevel.uavproject.mvp.contract.GuidelinesListContract
import com.dortevel.uavproject.mvp.presenter.GuidelinesListPresenter
import com.dortevel.uavproject.mvp.ui.activity.GuidelinesDetailActivity
import com.dortevel.uavproject.mvp.ui.activity.WebActivityActivity
import com.dortevel.uavproject.mvp.ui.adapter.GuidelinesAdapter
import com.dortevel.uavproject.mvp.view.LoadPDFAsyncTask
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_theory_test.*

import java.io.File

class GuidelinesFragment : BaseFragment<GuidelinesListPresenter>(), GuidelinesListContract.View {

    /**
     * Holds the list id from the arguments. It falls back to "" when the argument is missing, and
     * refresh() reuses it for every reload.
     */
    private var id = ""
    /**
     * Created lazily on the first download and then reused. The download callbacks and
     * downloadFileSuccess/Failed dismiss it.
     */
    var progressDialog: LoadingDialog? = null

    companion object {
        /**
         * Stores the id under the key "id", which is the key initData reads back.
         */
        fun newInstance(id: String): GuidelinesFragment {
            val df = GuidelinesFragment()
            val args = Bundle()
            args.putString("id",id)
            df.arguments = args
            return df
        }
    }

    /**
     * Passes this fragment as the view to GuidelinesListModule, so the injected presenter reports
     * back through the GuidelinesListContract.View methods below.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGuidelinesListComponent
            .builder()
            .appComponent(appComponent)
            .guidelinesListModule(GuidelinesListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_theory_test, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list request is sent before the load states and the adapter are set up. mAdapter
        // already exists as a field, so results can be stored into it either way.
        id = arguments?.getString("id")?:""
        mPresenter?.getList(id)
        initStatus()
        initRc()
        initListener()
    }

    /**
     * Parses the string as a URI and hands it to whatever activity handles ACTION_VIEW.
     */
    private fun launchapp(image: String?) {
        val uri = Uri.parse(image)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun initListener() {
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh()
            }
        })

        // The file work runs only after PermissionUtils reports that storage permission was
        // granted.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            PermissionUtils.requestFileAndStorage(this,true, object : PermissionUtils.OnPermissionListener {
                    override fun onSuccess() {
                        // filePath ends with "/", so File(filePath, name) and filePath + name
                        // point to the same file. For example, ".../无人机/操作指南/" plus "a.pdf" gives
                        // ".../无人机/操作指南/a.pdf".
                        if (File(filePath,mAdapter?.data?.get(position)?.fileName).exists()){
                            val path = filePath + mAdapter?.data?.get(position)?.fileName
                            JurisdictionDialog(
                                activity!!,
                                "文件已存在$path,是否现在打开?",
                                object : JurisdictionDialog.OnSureDialogListener {
                                    override fun confirm() {
                                        GuidelinesDetailActivity.start(activity!!,
                                            path)
                                    }

                                }).show()
                        }else{
                            // The dialog is shown before the task starts and is dismissed in both
                            // the failure and the completion callbacks.
                            if (progressDialog == null) {
                                progressDialog = LoadingDialog(activity)
                            }
                            progressDialog?.show()
                            // The task receives the item's fileName. The URL is built from
                            // belongId and id, so belongId 7 and id 42 give ".../download/7/42".
                            var loadTask = LoadPDFAsyncTask(mAdapter?.data?.get(position)?.fileName,
                                object : LoadPDFAsyncTask.OnLoadPDFListener {
                                    override fun onFailureListener() {
                                        progressDialog?.dismiss()
                                        // If the fragment has been detached, the callback stops
                                        // after dismissing the dialog, so no toast is shown
                                        // without an activity.
                                        val act = activity ?: return
                                        ShowUtils.showToast(act, "文件加载失败")
                                    }

                                    // The prompt shows the path built from filePath and fileName,
                                    // not the File passed in, and confirm() opens that same path.
                                    override fun onCompleteListener(file: File) {
                                        progressDialog?.dismiss()
                                        val act = activity ?: return
                                        JurisdictionDialog(
                                            act,
                                            "文件已下载至$filePath${mAdapter?.data?.get(position)?.fileName},是否现在打开?",
                                            object : JurisdictionDialog.OnSureDialogListener {
                                                override fun confirm() {
                                                    GuidelinesDetailActivity.start(activity!!,
                                                        "$filePath${mAdapter?.data?.get(position)?.fileName}")
                                                }

                                            }).show()
                                    }

                                    // Progress is ignored, so the loading dialog shows no
                                    // percentage.
                                    override fun onProgressListener(curPro: Int?, maxPro: Int?) {

                                    }
                                })
                            loadTask.execute("https://uom.caac.gov.cn/api/home/anon/download/${mAdapter?.data?.get(position)?.belongId}/${mAdapter?.data?.get(position)?.id}")
                        }

                    }

                })
        }
        // Only items whose fileName contains "pdf" anywhere react to a click, so both "x.pdf" and
        // "pdfnotes.doc" match. The viewer gets the same download URL plus the user token as the
        // JTOKENID query parameter.
        mAdapter?.setOnItemClickListener(OnItemClickListener() { adapter, view, position ->
            if (mAdapter?.data?.get(position)!!.fileName.contains("pdf")){
                val intent= Intent(context,WebActivityActivity::class.java)
                intent.putExtra("title",mAdapter?.data?.get(position)!!.fileName)
                intent.putExtra("pdf","https://uom.caac.gov.cn/api/home/anon/download/${mAdapter?.data?.get(position)?.belongId}/${mAdapter?.data?.get(position)?.id}?JTOKENID="+UserPreHelper.getToken())
                context!!.startActivity(intent)
            }
        })
    }

    /**
     * requireView() throws if the view is not created yet, so this must run from initData after
     * initView. Reloading from a load state calls refresh().
     */
    private fun initStatus() {
        val target: SmartRefreshLayout =
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
        loadSirInit(target, Callback.OnReloadListener { refresh() })
    }

    /**
     * Re-requests the list for the same id. Pull-to-refresh and the load-state reload both end up
     * here.
     */
    private fun refresh() {
        mPresenter?.getList(id)
    }

    /**
     * One adapter lives for the whole fragment. initRc attaches it, and requestListSuccess
     * replaces its data.
     */
    var mAdapter = GuidelinesAdapter()

    private fun initRc() {
        rc.layoutManager = LinearLayoutManager(activity)
        rc.adapter = mAdapter
        // Load-more is turned off, so new data comes only from pull-to-refresh, not from paging.
        refresh?.setEnableLoadmore(false)
    }

    override fun requestListSuccess(bean: MutableList<GuidelinesListBean>) {
        // This ends any running pull-refresh first. An empty result shows the empty state and
        // leaves the adapter's earlier data as it was.
        hideLoading()
        if (bean.isNullOrEmpty()) {
            loadSirEmpty()
        } else {
            loadSirSuccess()
            mAdapter.setNewInstance(bean)
        }
    }

    override fun downloadFileSuccess(bean: String, type: String) {
        // Both the dialog dismissal and the new dialog are posted to the UI thread. bean is the
        // full file path that confirm() opens.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                progressDialog?.dismiss()
                JurisdictionDialog(
                    activity!!,
                    "文件已下载至${bean},是否现在打开?",
                    object : JurisdictionDialog.OnSureDialogListener {
                    override fun confirm() {
                        GuidelinesDetailActivity.start(activity!!,
                            bean)
                    }

                }).show()
            }
        })
    }

    override fun requestListFailed(errorMsg: String) {
        // The refresh spinner is stopped before the error state shows errorMsg.
        hideLoading()
        loadSirFailed(errorMsg)
    }

    override fun downloadFileFailed(errorMsg: String) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                progressDialog?.dismiss()
                ToastUtil.showShortToast("下载失败")
            }
        })
    }

    override fun showLoading() {
        // The loading state goes through the load-state layer, while hideLoading only stops the
        // pull-refresh animation.
        loadSirLoading()
    }

    override fun hideLoading() {
        // requireView() throws if the view is already destroyed, even though the result is treated
        // as nullable.
        val target: SmartRefreshLayout? =
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
        target?.finishRefresh()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    /**
     * Computed once per fragment instance. The trailing "/" is what lets callers join it directly
     * with a fileName.
     */
    val filePath =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()+"/无人机/操作指南/"

    val OPEN_MODE = "OpenMode"

    /**
     * Builds an ACTION_VIEW intent for a local file. Above API 23 (Build.VERSION_CODES.M) it gets
     * a content URI from FileProvider with the authority packageName + ".fileProvider"; below that
     * it uses a plain file URI. It also adds OpenMode.NORMAL as an extra, the NEW_TASK flag, and
     * the MIME type from getMIMEType(type).
     */
    private fun openFile(context: FragmentActivity, file: File, type: String) {
        var uri: Uri? = null
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) { //如果在Android7.0以上,使用FileProvider获取Uri
            uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        } else {  //否则使用Uri.fromFile(file)方法获取Uri
            uri = Uri.fromFile(file)
        }
        val bundle = Bundle()
        bundle.putString(OPEN_MODE, OpenMode.NORMAL)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, getMIMEType(type))
        context.startActivity(intent)
    }

    override fun downloadingFile(progress: Int) {

    }

    /**
     * String values used for the OPEN_MODE extra. Within this code only NORMAL is put into an
     * intent.
     */
    object OpenMode {
        const val READ_ONLY = "ReadOnly"
        const val SAVE_ONLY = "SaveOnly"
        const val NORMAL = "Normal"
        const val READ_MODE = "ReadMode"
    }

    // 根据扩展名进行类型的匹配
    private fun getMIMEType(end: String): String {
        var type: String
        type = when (end) {
            "pdf" -> {     //PDF文件
                "application/pdf"
            }
            "mp3", "wav", "ogg", "m4a", "mid", "xmf" -> {    //音频文件
                "audio/*"
            }
            "mp4", "3gp" -> {   //视频文件
                "video/*"
            }
            "jpg", "gif", "png", "jpeg", "bmp" -> {   //图片文件
                "image/*"
            }
            "apk" -> {   //apk安装包
                "application/vnd.android.package-archive"
            }
            "ppt", "pptx" -> {   //ppt文件
                "application/vnd.ms-powerpoint"
            }
            "doc", "docx" -> {   //word文件
                "application/vnd.ms-word"
            }
            "xls", "xlsx" -> {   //excel文件
                "application/vnd.ms-excel"
            }
            "txt" -> {   //排除pdf文件外的文本文件
                "text/plain"
            }
            "html","htm" -> {

                "text/html"
            }
            else -> {   //未知文件类型
                "*/*"
            }
        }
        return type
    }

}
