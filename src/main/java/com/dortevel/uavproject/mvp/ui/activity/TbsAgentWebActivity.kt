/*
 * Opens a remote H5 page in a Tencent X5 WebView and links that page to the native title bar.
 * start puts the title and code extras into the intent. initData reads them, configures the
 * WebView and registers a JS bridge named "android". It then picks either the list route
 * (non-empty title) or the edit route (empty title) and sets toolbar and add-button visibility.
 * Bridge calls from the page post HintBarEvent or FinishEvent through the default EventBus, and
 * the MAIN-thread subscribers here toggle rl_toolbar or finish the activity.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerTbsAgentWebComponent
import com.dortevel.uavproject.di.module.AgentWebModule
import com.dortevel.uavproject.event.FinishEvent
import com.dortevel.uavproject.event.HintBarEvent
import com.dortevel.uavproject.mvp.contract.AgentWebContract
import com.dortevel.uavproject.mvp.presenter.AgentWebPresenter
import com.dortevel.uavproject.mvp.ui.activity.di.tbs.MyWebChromeClient
import com.dortevel.uavproject.mvp.ui.activity.di.tbs.MyWebViewClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_tbs_agentweb.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TbsAgentWebActivity : BaseActivity<AgentWebPresenter>(), AgentWebContract.View {
    companion object {
        /**
         * A null context makes start return before an Intent is built, so nothing launches; title
         * may be null and is stored as-is, while code must be non-null.
         */
        fun start(mContext: Context?, title: String?,code:String) {
            var intent = Intent(mContext ?: return, TbsAgentWebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("code", code)
            }
            mContext?.startActivity(intent)
        }
    }

    /**
     * Built on first read and then fixed, so it captures the token that UserPreHelper holds at
     * that moment and does not follow later token changes.
     */
    val mJs: String by lazy {
        "sessionStorage.setItem('token','${UserPreHelper.getToken()}')"
    }

    /**
     * Dagger builds the component with this activity as the contract view and injects the
     * presenter; this must run before anything uses the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTbsAgentWebComponent
            .builder()
            .appComponent(appComponent)
            .agentWebModule(AgentWebModule(this))
            .build()
            .inject(this)
    }

    /**
     * BaseActivity inflates the returned layout, and the synthetic references tvTitles, rl_toolbar
     * and tv_add resolve against it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tbs_agentweb
    }

    /** 获取 WebView 缓存目录 */
    fun getWebViewCachePath(context: Context): String {
        // Only concatenates the "webCache" suffix onto filesDir's absolute path; no directory is
        // created here.
        return context.filesDir.absolutePath + "/webCache"
    }

    /**
     * A missing title extra comes back as null, which is not equal to "", so it still takes the
     * list branch; only an explicit empty string, as sent by the add buttons below, reaches the
     * edit branch.
     */
    override fun initData(savedInstanceState: Bundle?) {
        var title = intent.getStringExtra("title")
        var code = intent.getStringExtra("code")
        // The custom back control closes this screen without going back through the WebView
        // history.
        findViewById<LinearLayout>(R.id.publicBack).setOnClickListener {
            finish()
        }
      val  mWebView = findViewById<WebView>(R.id.wb_agent)

        // ================= WebSettings 配置 =================
        val settings: WebSettings = mWebView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(true)
        settings.setAppCacheEnabled(true)
        // DOM storage must be on for the page's sessionStorage and localStorage to work, including
        // the token key that mJs writes.
        settings.setDomStorageEnabled(true)
        settings.setGeolocationEnabled(true)
        settings.setAppCacheMaxSize(Long.MAX_VALUE)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        settings.setCacheMode(0)
        settings.setPluginsEnabled(true)
        settings.loadWithOverviewMode = true
        settings.setDisplayZoomControls(false)  // 禁用缩放控件
        settings.allowFileAccess = true
  settings.setLoadsImagesAutomatically(true)

        // ================= 设置客户端 =================
        mWebView.webChromeClient = MyWebChromeClient()
        mWebView.webViewClient = MyWebViewClient()

        // ================= JavaScript 调用 =================
        mWebView.addJavascriptInterface(WebViewJsBridge(), "android")

        // ================= 加载 URL =================

        if(title !=""){
            // 有 title，加载列表地址
            tvTitles.text = title
            // Encodes the title as UTF-8 form encoding so Chinese text and reserved characters
            // survive as a query value, e.g. "a b&c" becomes "a+b%26c".
            val encodedtitle = URLEncoder.encode(title, "utf-8")
            var url =""
            // These two titles pick the approval-list route with from=sso; every other title uses
            // the general list route. Both bases end in "?" or "&", so appending "code=" gives a
            // well-formed query.
            if(title=="签注审批"||title=="飞行记录确认"){
                url =         "https://uom.caac.gov.cn:9923"+"/h5/index.html#/gmt/bill/billApprovalListnew?from=sso&"
            }else{
                url =         "https://uom.caac.gov.cn:9923"+"/h5/index.html#/gmt/bill/billListNew?"
            }
                // The query follows the "#", so it belongs to the hash route that the H5 router
                // reads. code is appended unencoded, e.g. code GERSJKS and title x give
                // "...?code=GERSJKS&title=x&noTab=true".
                val weburl = "$url" +
                        "code=$code&title=$encodedtitle&noTab=true"
            Log.e("title","title不为空，URL = $weburl")

            mWebView.loadUrl(weburl)
            // For these two codes the native toolbar starts hidden; the page can bring it back
            // later through showNav.
            if(code=="ZHIZQZQR"||code=="FEIXJLB"){
                rl_toolbar.setVisibility(View.GONE)
            }
            // Each list code maps to one form code. Tapping the add button starts a new instance
            // with an empty title, which loads the edit route with defineCode set to that form
            // code, while this list stays on the back stack.
            if(code=="FEIXJLB"){
                tv_add.setVisibility(View.VISIBLE)
                //显示右上角
                tv_add.setOnClickListener {
                    TbsAgentWebActivity.start(this@TbsAgentWebActivity,"","UOM_CAOKY_FEIXJLB_GR")
                }
            }
            if(code=="ZHIZQZSQ"){
                tv_add.setVisibility(View.VISIBLE)
                //显示右上角
                tv_add.setOnClickListener {
                    TbsAgentWebActivity.start(this@TbsAgentWebActivity,"","UOM_CAOKY_GERZHIZQZSQ")
                }
            }
            if(code=="GERSJKS"){
                tv_add.setVisibility(View.VISIBLE)
                //显示右上角
                tv_add.setOnClickListener {
                    TbsAgentWebActivity.start(this@TbsAgentWebActivity,"","UOM_CAOKY_JIASYZZ_GERSJKS")
                }
            }
            if(code=="GERLLKS"){
                tv_add.setVisibility(View.VISIBLE)
                //显示右上角
                tv_add.setOnClickListener {
                    TbsAgentWebActivity.start(this@TbsAgentWebActivity,"","UOM_CAOKY_JSYZZ_GRLLKS")
                }
            }
            if(code=="ZHIZSQ"){
                tv_add.setVisibility(View.VISIBLE)
                //显示右上角
                tv_add.setOnClickListener {
                    TbsAgentWebActivity.start(this@TbsAgentWebActivity,"","UOM_CAOKY_ZHIZSQ")
                }
            }
        } else {
            // The edit route hides the native toolbar and passes code as defineCode with
            // noTab=false.
            rl_toolbar.setVisibility(View.GONE)
            // 没有 title，加载另一张地址
            val url =         "https://uom.caac.gov.cn:9923/h5/index.html#/gmt/bill/billEdit?defineCode=$code&noTab=false"
            Log.e("title", "title为空，URL = $url")

            mWebView.loadUrl(url)
        }

    }
    /**
     * The bridge is a nested, non-inner class, so it holds no activity reference. Its methods run
     * on the WebView's JavaScript thread, and posting to EventBus hands the work to the
     * MAIN-thread subscribers below.
     */
    class WebViewJsBridge {
        @JavascriptInterface
        fun showNav(msg: String?) {
            //关闭原生头
            if(msg.equals("false")){

                EventBus.getDefault().post(HintBarEvent().apply {
                    show = false
                })

            }else{
                EventBus.getDefault().post(HintBarEvent().apply {
                    show = true
                })
            }
        }
        @JavascriptInterface
        fun onPressBack(msg: String?) {
            // The message is ignored, so any call from the page closes the activity.
            EventBus.getDefault().post(FinishEvent())
        }
    }
    /**
     * Runs on the main thread because changing view visibility off the UI thread is not allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: HintBarEvent) {
        if(data.show==false){
            rl_toolbar.setVisibility(View.GONE)
        }else{
            rl_toolbar.setVisibility(View.VISIBLE)
        }
    }
    /**
     * Finishing here lets the page's own back handling decide when to leave the native screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: FinishEvent) {

    finish()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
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
