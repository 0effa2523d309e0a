/*
 * Shows one 办事指南 entry that arrives as a JSON string. The launcher stores the string under the
 * extra key "bean". initData first has initBundle parse it into a RowsBean, then fills the title,
 * publish date and HTML body from that object, so the parse must run before any field is read.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerGuidanceDetailsComponent
import com.dortevel.uavproject.di.module.GuidanceDetailsModule
import com.dortevel.uavproject.entity.ContentManageBean
import com.dortevel.uavproject.mvp.contract.GuidanceDetailsContract
import com.dortevel.uavproject.mvp.presenter.GuidanceDetailsPresenter
import com.tencent.smtt.sdk.WebView
import kotlinx.android.synthetic.main.activity_guidancedetails.*

/**
 * 办事指南详情
 */
class GuidanceDetailsActivity : BaseActivity<GuidanceDetailsPresenter?>(),
    GuidanceDetailsContract.View {
    companion object {
        /**
         * 启动此Activity
         */
        fun startGuidanceDetailsActivity(context: Context,bean:String) {
            var intent = Intent(context, GuidanceDetailsActivity::class.java)
            val bundle = Bundle()
            // This key must match the one initBundle reads back.
            bundle.putString("bean", bean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    var mBean: ContentManageBean.RowsBean? = null



    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guidancedetails
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGuidanceDetailsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .guidanceDetailsModule(GuidanceDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initBundle()
        tvTitle.text = mBean?.contentTitle
        time.text = mBean?.pubDate
        // contentCont is rendered as HTML, with a null base URL and UTF-8 encoding, in the Tencent
        // SDK WebView found by an id from the commonsdk resources.
        findViewById<WebView>(com.dortevel.commonsdk.R.id.tv_content).loadDataWithBaseURL(null,mBean?.contentCont, "text/html", "UTF-8", null)
    }
    fun initBundle(){
        val bundle = intent.extras
        val bean = bundle?.getString("bean")
        // An empty string skips parsing, which leaves mBean null so the views below receive null
        // values.
        if (bean?.isNotEmpty()!!){
            mBean = GsonUtil.GsonToBean(bean,ContentManageBean.RowsBean::class.java)
        }
    }





    // There is no loading UI here, since the screen only renders data already carried in the
    // Intent.
    override fun showLoading() {
    }

    override fun hideLoading() {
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
