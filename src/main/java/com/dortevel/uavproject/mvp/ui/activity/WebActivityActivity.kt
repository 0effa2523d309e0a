/*
 * Shows a web page or document inside a WebView, picked from the launching intent's extras or its
 * title. initData chooses what to load: "url" and "pdf" addresses are passed as the query string
 * of a bundled asset page, while "webUrl" and "djUrl" addresses are loaded directly. Each matching
 * extra calls loadUrl in turn, so the last one wins. A title equal to either of the two fixed
 * strings loads a fixed asset-page address last of all. An SSL error cancels the load and shows a
 * notice dialog.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerWebActivityComponent
import com.dortevel.uavproject.di.module.WebActivityModule
import com.dortevel.uavproject.dialog.JurisdictionDialog
import com.dortevel.uavproject.mvp.contract.WebActivityContract
import com.dortevel.uavproject.mvp.presenter.WebActivityPresenter

class WebActivityActivity : BaseActivity<WebActivityPresenter>() ,WebActivityContract.View{

    /**
     * cancel() stops the page from loading. The dialog hides its cancel button and has an empty
     * confirm, so it only informs the user.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
            JurisdictionDialog(
                this@WebActivityActivity, "当前网站安全证书已过期或不可信\n已停止加载",
                object : JurisdictionDialog.OnSureDialogListener {
                    override fun confirm() {
                    }
                }, hideCancel = true
            ).show()
        }
    }

    /**
     * Builds the Dagger component from the app-wide component and a module that holds this view,
     * then injects the presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWebActivityComponent
            .builder()
            .appComponent(appComponent)
            .webActivityModule(WebActivityModule(this))
            .build()
            .inject(this)
    }

    /**
     * The base loading dialog opens first and is closed only by the delayed task at the end of
     * this method.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showBaseLoadDialog()
        val title = intent.getStringExtra("title")
        val webView = findViewById<WebView>(R.id.webView)
        webView.webViewClient = mWebViewClient
        if (intent.hasExtra("url")) {
            val url = intent.getStringExtra("url")
            if (isWebUrl(url)) {
                findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index.html?$url")
            }
        }
        if (intent.hasExtra("webUrl")) {
            val url = intent.getStringExtra("webUrl")
            // A null value or a non-web scheme skips the load silently.
            url?.takeIf { isWebUrl(it) }?.let { findViewById<WebView>(R.id.webView).loadUrl(it) }
        }
        if (intent.hasExtra("pdf")) {
            val url = intent.getStringExtra("pdf")
            if (isWebUrl(url)) {
                findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index.html?$url")
            }
        }
        if (intent.hasExtra("djUrl")) {
            val url = intent.getStringExtra("djUrl")
            url?.takeIf { isWebUrl(it) }?.let { findViewById<WebView>(R.id.webView).loadUrl(it) }
            findViewById<WebView>(R.id.webView).copyBackForwardList()
        }
        val tvTitles = findViewById<TextView>(R.id.tvTitles)
        tvTitles.text = title
        val webSettings = findViewById<WebView>(R.id.webView).getSettings()
        webSettings.javaScriptEnabled = true // 设置js可用
        webSettings.allowFileAccess = true //允许访问文件
        webSettings.domStorageEnabled = true//设置可以使用localStorage
        webSettings.setAllowFileAccessFromFileURLs(true); //允许file域下的js访问其他file域的内容
        webSettings.setAllowUniversalAccessFromFileURLs(true) //允许file域下的js访问任意来源/false直接拒绝跨域请求
        webSettings.setSupportZoom(true) // 设置可进行缩放
        webSettings.setBuiltInZoomControls(true)
        webSettings.displayZoomControls = false
        // These title checks run after the extra-based loads, so a matching title replaces
        // whatever an extra started. start() sets only the title, so it relies on this branch.
        if (title == "用户协议"){
            webView?.loadUrl("file:///android_asset/index.html?https://uom.caac.gov.cn/api/home/anon/download/userxieyi")
        }else if (title == "隐私政策") {
            findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/index.html?https://uom.caac.gov.cn/api/home/anon/download/appyinsizhengce")
        }
        // Closes the loading dialog after a fixed 5000 ms, whether or not the page has finished.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                diassBaseLoadDailog()
            }
        }, 5000)
    }

    private fun isWebUrl(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme } ?: return false
        return scheme.equals("https", true) || scheme.equals("http", true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_webactivity
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Runs after super.onDestroy(). Null-safe calls guard each lookup, and clearCache(true) also
     * removes cached disk files.
     */
    override fun onDestroy() {
        super.onDestroy()
        val webView = findViewById<WebView?>(R.id.webView)
        webView?.clearHistory()
        val webView2 = findViewById<WebView?>(R.id.webView)
        webView2?.clearCache(true)
        val webView3 = findViewById<WebView?>(R.id.webView)
        webView3?.clearFormData()
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Left empty; loading feedback comes from the base loading dialog shown in initData.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    companion object{
        /**
         * Only the "title" extra is set, so the page loads only when the title matches one of the
         * fixed strings. If mContext is null, nothing is started.
         */
        fun start(mContext:Context?, title:String){
            val intent = Intent(mContext, WebActivityActivity::class.java)
            intent.putExtra("title", title);
            mContext?.startActivity(intent);
        }
    }
}
