/*
 * Shows a web page, or a bundled HTML viewer with a document address, in a Tencent X5 WebView
 * under a native title. start puts in a title and, optionally, a url. initData configures the
 * settings, works out the URL from the extras and the title, and grants file-URL cross-origin
 * access only to bundled asset pages before loading. A loading dialog opens before the load and
 * closes on a fixed three-second timer, not when the page finishes. onDestroy clears the view's
 * history, cache and form data.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerTbsWebActivityComponent
import com.dortevel.uavproject.di.module.WebActivityModule
import com.dortevel.uavproject.mvp.contract.WebActivityContract
import com.dortevel.uavproject.mvp.presenter.WebActivityPresenter
import com.tencent.smtt.sdk.WebSettings

import kotlinx.android.synthetic.main.activity_tbs_webactivity.*

class TbsWebActivity : BaseActivity<WebActivityPresenter>(), WebActivityContract.View {
companion object {
    /**
     * With no url extra, initData works out the address from the webUrl or pdf extras or from the
     * title.
     */
    fun start(mContext: Context?, title: String) {
        var intent = Intent(mContext ?: return, TbsWebActivity::class.java).apply {
            putExtra("title", title)
        }
        mContext?.startActivity(intent)
    }
    /**
     * A url extra here comes first, ahead of every other source in initData.
     */
    fun start(mContext: Context?, title: String, url: String) {
        var intent = Intent(mContext ?: return, TbsWebActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
        }
        mContext?.startActivity(intent)
    }

}

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTbsWebActivityComponent
            .builder()
            .appComponent(appComponent)
            .webActivityModule(WebActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tbs_webactivity
    }
    override fun initData(savedInstanceState: Bundle?) {
        val settings = tbsWebView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(true)
        settings.setAppCacheEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setGeolocationEnabled(true)
        settings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        settings.cacheMode = 2

        Log.e("TbsWebActivity", "initData")
        // The dialog is closed only by the delayed task at the end of initData, not by any
        // page-load callback.
        showBaseLoadDialog() // 页面加载时显示页面加载框


        // 从外部传入的参数中获取
        val title = intent.getStringExtra("title")
        tvTitles.text = title
        // Order of sources: url, then webUrl, then pdf placed after "?" on the bundled assets
        // index.html, then the two fixed titles mapped to that viewer with a remote document.
        // Anything else gives "", e.g. pdf "a.pdf" loads the assets index.html with "?a.pdf".
        val url = if (intent.hasExtra("url")) {
            intent.getStringExtra("url")
        } else {
            if (intent.hasExtra("webUrl")) {
                intent.getStringExtra("webUrl")
            } else if (intent.hasExtra("pdf")) {
                "file:///android_asset/index.html?" + intent.getStringExtra("pdf")
            } else if (title == "用户协议") {
                "file:///android_asset/index.html?https://uom.caac.gov.cn/api/home/anon/download/userxieyi"
            } else if (title == "隐私政策") {
                "file:///android_asset/index.html?https://uom.caac.gov.cn/api/home/anon/download/appyinsizhengce"
            } else {
                ""
            }
        }

        // ================= 开启跨域 & 本地文件访问（仅限应用内置页面） =================
        val isBundledPage = url?.startsWith("file:///android_asset/") == true
        // Both flags are true only for pages under android_asset, so the bundled viewer can fetch
        // the remote document named in its query; every other URL gets false. They are set before
        // loadUrl so they apply to this load.
        settings.setAllowFileAccessFromFileURLs(isBundledPage)
        settings.setAllowUniversalAccessFromFileURLs(isBundledPage)

        // A null or empty URL loads nothing and only shows a toast; the timer below still closes
        // the dialog.
        if (!url.isNullOrEmpty()) {
            tbsWebView.loadUrl(url)
        } else {
            ToastUtil.showLongToast("未找到有效的链接")
        }


        // Handler() binds to the current thread's looper, which is the main thread here, so the
        // dialog closes on the UI thread after 3000 ms whether or not the page has finished.
        Handler().postDelayed({
            diassBaseLoadDailog()
        }, 3000)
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

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    // Safe calls guard against the synthetic view lookup returning null after destruction;
    // clearCache(true) also deletes the on-disk cache files.
    override fun onDestroy() {
        super.onDestroy()


        tbsWebView?.clearHistory()
        tbsWebView?.clearCache(true)
        tbsWebView?.clearFormData()
    }
}
