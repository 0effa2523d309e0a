/*
 * Hosts a smtt WebView that loads pages of a remote H5 service, picked from the "title" and "code"
 * extras passed through start. initData configures the WebView and registers WebViewJsBridge under
 * the name "android". It also installs a client that writes the login token into sessionStorage
 * whenever a page on the service's own scheme, host and port starts loading. The bridge only posts
 * EventBus events, and the @Subscribe handlers take these on the main thread to toggle the toolbar
 * or close the activity. For some codes, an add button relaunches this activity with an empty
 * title and a form code, which takes the editor branch.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerJsBradgeWebComponent
import com.dortevel.uavproject.di.module.JsBradgeWebModule
import com.dortevel.uavproject.event.FinishEvent
import com.dortevel.uavproject.event.HintBarEvent
import com.dortevel.uavproject.mvp.contract.JsBradgeWebContract
import com.dortevel.uavproject.mvp.presenter.JsBradgeWebPresenter
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JsBradgeWebActivity : BaseActivity<JsBradgeWebPresenter>(), JsBradgeWebContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJsBradgeWebComponent
            .builder()
            .appComponent(appComponent)
            .jsBradgeWebModule(JsBradgeWebModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_jsbradgeweb
    }

    /**
     * A title other than the empty string selects a list page. An empty title, as the add buttons
     * send, selects the form editor for code.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        var code = intent.getStringExtra("code")
        val webSettings = findViewById<com.tencent.smtt.sdk.WebView>(R.id.bw_web).settings
        webSettings.javaScriptEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        // Hands the login token to the page through its sessionStorage
        var js = "sessionStorage.setItem('token','" + UserPreHelper.getToken() + "')"
        findViewById<com.tencent.smtt.sdk.WebView>(R.id.bw_web).addJavascriptInterface(WebViewJsBridge(), "android")
        findViewById<com.tencent.smtt.sdk.WebView>(R.id.bw_web).webViewClient = object : com.tencent.smtt.sdk.WebViewClient(){
            // This runs at the start of every navigation, so the token is written again on each
            // new page, but only for pages that pass isServiceOrigin.
            override fun onPageStarted(
                view: com.tencent.smtt.sdk.WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                if (isServiceOrigin(url)) {
                    findViewById<com.tencent.smtt.sdk.WebView>(R.id.bw_web).evaluateJavascript("javascript:$js",{ })
                }
            }
        }
        if(title != ""){
            findViewById<TextView>(R.id.tvTitles).text = title
            val titleEncode = URLEncoder.encode(title, "utf-8")
            // Two specific titles route to the approval list with from=sso; every other title goes
            // to the plain bill list.
            var uri:String = if(title == "签注审批"|| title == "飞行记录确认") {
                "https://uom.caac.gov.cn:9923" + "/h5/index.html#/gmt/bill/billApprovalListnew?from=sso&"
            }else{
                "https://uom.caac.gov.cn:9923" + "/h5/index.html#/gmt/bill/billListNew?"
            }
            // The title is URL-encoded as UTF-8 because it can hold non-ASCII text, while code is
            // appended unencoded, e.g. code GERSJKS gives
            // ...billListNew?code=GERSJKS&title=<encoded>&noTab=true.
            val url = uri + "code=" + code + "&title=" + titleEncode + "&noTab=true"
            LogUtil.i("TAG", url)
            findViewById<com.tencent.smtt.sdk.WebView>(R.id.bw_web).loadUrl(url)
            // For these two codes the native toolbar starts hidden; the page can show it again
            // through showNav.
            if(code == "ZHIZQZQR"||code=="FEIXJLB"){
                findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.GONE
            }
            // Each add button calls start(this, "", formCode), stacking a new instance of this
            // activity that takes the empty-title branch and loads billEdit with
            // defineCode=formCode.
            if(code == "FEIXJLB"){
                findViewById<TextView>(R.id.tv_add).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_add).setOnClickListener {
                    start(this,"","UOM_CAOKY_FEIXJLB_GR")
                }
            }
            if(code == "ZHIZQZSQ"){
                findViewById<TextView>(R.id.tv_add).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_add).setOnClickListener {
                    start(this,"","UOM_CAOKY_GERZHIZQZSQ")
                }
            }
            if(code == "GERSJKS"){
                findViewById<TextView>(R.id.tv_add).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_add).setOnClickListener {
                    start(this,"","UOM_CAOKY_JIASYZZ_GERSJKS")
                }
            }
            if(code == "GERLLKS"){
                findViewById<TextView>(R.id.tv_add).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_add).setOnClickListener {
                    start(this,"","UOM_CAOKY_JSYZZ_GRLLKS")
                }
            }
            if(code == "ZHIZSQ"){
                findViewById<TextView>(R.id.tv_add).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_add).setOnClickListener {
                    start(this,"","UOM_CAOKY_ZHIZSQ")
                }
            }
        }else{
            // In the editor branch the toolbar is hidden and noTab=false is passed, so only the
            // page's bridge calls can bring the toolbar back.
            findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.GONE
            val url = "https://uom.caac.gov.cn:9923" +
                    "/h5/index.html#/gmt/bill/billEdit?defineCode=" + code + "&noTab=false"
            findViewById<com.tencent.smtt.sdk.WebView>(R.id.bw_web).loadUrl(url)
        }

    }

    /**
     * Scheme and host are compared ignoring case and the port exactly, while path and query are
     * ignored. A URL on the same host without an explicit port parses to port -1, so it fails the
     * match. A null url is never treated as the service.
     */
    private fun isServiceOrigin(url: String?): Boolean {
        if (url == null) return false
        val base = Uri.parse("https://uom.caac.gov.cn:9923")
        val target = Uri.parse(url)
        return base.scheme.equals(target.scheme, ignoreCase = true) &&
                base.host.equals(target.host, ignoreCase = true) &&
                base.port == target.port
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

    /**
     * clearCache(true) also removes the on-disk cache; the null check covers a layout without the
     * WebView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (findViewById<com.tencent.smtt.sdk.WebView>(R.id.bw_web) != null) {
            findViewById<com.tencent.smtt.sdk.WebView>(R.id.bw_web).clearCache(true)
        }
    }

    companion object {
        /**
         * title may be null, but code is required; a null context means startActivity is skipped.
         */
        fun start(
            mContext: Context?,
            title: String?,
            code: String
        ) {
            val intent = Intent(mContext, JsBradgeWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("code", code)
            mContext?.startActivity(intent)
        }
    }

    /**
     * Posting events lets the MAIN-mode subscribers change views on the main thread, whatever
     * thread a JavaScript call arrives on.
     */
    class WebViewJsBridge {
        @JavascriptInterface
        fun showNav(msg: String?) {
            // Only the exact string "false" hides the toolbar; null or any other value, e.g. "0",
            // shows it.
            if (msg.equals("false")) {
                val hintBarEvent=HintBarEvent()
                hintBarEvent.show=false
                EventBus.getDefault().post(hintBarEvent)
            } else {
                val hintBarEvent=HintBarEvent()
                hintBarEvent.show=true
                EventBus.getDefault().post(hintBarEvent)
            }
        }

        @JavascriptInterface
        fun onPressBack(msg: String?) {
            // The argument is ignored; any call closes the activity through FinishEvent.
            EventBus.getDefault().post(FinishEvent())
        }

    }
    /**
     * Any show value other than false makes the toolbar visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: HintBarEvent) {
        if (data.show==false) {
            findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.GONE
        }else{
            findViewById<RelativeLayout>(R.id.rl_toolbar).visibility = View.VISIBLE
        }
    }
    /**
     * Closes this activity when the page asks to go back through onPressBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: FinishEvent) {
        finish()
    }
}
