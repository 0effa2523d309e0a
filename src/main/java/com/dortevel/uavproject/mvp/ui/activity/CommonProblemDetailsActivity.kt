/*
 * Shows one common-problem entry that arrives as JSON, renders its HTML body and offers its first
 * attached file. startCommonProblemDetailsActivity puts the JSON and a title into the intent
 * extras, and initBundle reads them back into mBean and title. initData then fills the header,
 * loads the body into a WebView and asks the presenter for the entry's files by id. onDataSuccess
 * or onDataError finishes by dismissing the loading dialog.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerCommonProblemDetailsComponent
import com.dortevel.uavproject.di.module.CommonProblemDetailsModule
import com.dortevel.uavproject.entity.CommonProblemDetailsBean
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.CommonProblemDetailsContract
import com.dortevel.uavproject.mvp.presenter.CommonProblemDetailsPresenter
import com.tencent.smtt.sdk.WebView
import kotlinx.android.synthetic.main.activity_commonproblemdetails.*

class CommonProblemDetailsActivity : BaseActivity<CommonProblemDetailsPresenter>(), CommonProblemDetailsContract.View {


    var mBean: ContentManageBean.RowsBean? = null

    var title: String? = null

    companion object {
        fun startCommonProblemDetailsActivity(context: Context?, bean: String, title: String) {
            // A null context returns here without starting anything. The "bean" and "title" keys
            // must match the ones initBundle reads.
            val intent = Intent(context ?: return, CommonProblemDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("bean", bean)
            bundle.putString("title", title)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommonProblemDetailsComponent
                .builder()
                .appComponent(appComponent)
                .commonProblemDetailsModule(CommonProblemDetailsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_commonproblemdetails
    }

    override fun initData(savedInstanceState: Bundle?) {
        initBundle()
        tvTitles.text = title
        tvTitle.text = mBean?.contentTitle
        time.text = mBean?.pubDate
        // Renders the entry's HTML content, with no base URL, in the WebView found by an id from
        // the common SDK's resources.
        findViewById<WebView>(com.dortevel.commonsdk.R.id.tv_content).loadDataWithBaseURL(null, mBean?.contentCont, "text/html", "UTF-8", null)
        // Files are fetched separately, and the result arrives in onDataSuccess or onDataError.
        mPresenter?.getDetails(mBean?.id)
    }

    fun initBundle() {
        val bundle = intent.extras
        val bean = bundle?.getString("bean")
        title = bundle?.getString("title")
        // The "bean" extra must be present. An empty string leaves mBean null, so the header
        // fields and id read from it come out null.
        if (bean!!.isNotEmpty())
            mBean = GsonUtil.GsonToBean(bean, ContentManageBean.RowsBean::class.java)
    }

    override fun onDataSuccess(files: List<CommonProblemDetailsBean.FilesBean>) {
        // Only the first file is offered. Its download address is built from belongId, the file id
        // and the saved login token passed as a query parameter.
        if (files.isNotEmpty()) {
            val filesBean = files[0]
            tv_file.text = filesBean.fileName
            var img: String = "https://uom.caac.gov.cn/api/home/anon/download/" + filesBean.belongId + "/" + filesBean.id + "?JTOKENID=" + UserPreHelper.getToken()
            ll_file?.setOnClickListener {
                val type = filesBean.fileType
                // A fileType ending in ".pdf" opens in TbsWebActivity with the address under the
                // "pdf" extra; any other type is shown as an image.
                if (type.endsWith(".pdf")) {
                    val intent = Intent(this, TbsWebActivity::class.java)
                    intent.putExtra("title", mBean?.contentTitle)
                    intent.putExtra("pdf", img)
                    startActivity(intent)
                } else {
                    ShowImageActivity.start(this, img)
                }
            }
        } else {
            // With no files, the file row is hidden.
            ll_file.visibility = View.GONE
        }
        hideLoading()
    }

    private fun launchapp(img: String?) {
        val url = Uri.parse(img)
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }

    override fun onDataError(s: String) {
        hideLoading()
        showMessage(s)
    }


    override fun showLoading() {
        showBaseLoadDialog()
    }

    override fun hideLoading() {
        diassBaseLoadDailog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

}
