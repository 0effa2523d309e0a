/*
 * Hosts a web page in an AgentWeb view that fills the container layout, choosing the URL from the
 * launch extras and writing a session token into the page's sessionStorage while pages from one
 * fixed origin load. The chrome and view clients call injectToken on load progress, page start and
 * each resource load. The chrome client and the openFileChooser overloads keep a pending upload
 * callback and open a system file chooser under request code 10010, which onActivityResult
 * answers. Script calls on the "android" bridge post EventBus events, and this activity,
 * registered from onCreate to onDestroy, answers them by finishing.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.event.FinishEvent
import com.dortevel.uavproject.event.FinishWebEvent
import com.dortevel.uavproject.event.HintBarEvent
import com.dortevel.uavproject.util.AndroidBug5497Workaround

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MAgentWebActivity : AppCompatActivity() {
    private val TAG = AppCompatActivity::class.java.simpleName
    /**
     * Set once in initData; the clients below reach the WebView and its JS entry through it, so it
     * is null until initData has run.
     */
    private var mAgentWeb: AgentWeb.PreAgentWeb? = null
    /**
     * Pending multi-URI callback from onShowFileChooser; it is cleared after it receives a value,
     * so a later chooser starts fresh.
     */
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Pending single-URI callback set by the openFileChooser overloads; it is used only when no
     * multi-URI callback is pending.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    var back: Boolean = false
    /**
     * 需要注入页面 sessionStorage 的 token 脚本
     *
     * @return
     */
    val mJs: String by lazy {
        "sessionStorage.setItem('token','" + UserPreHelper.getToken() + "')"
    }
    /**
     * Only pages whose scheme, host and port all equal this origin get the token script.
     */
    private val tokenOrigin: Uri = Uri.parse("https://uom.caac.gov.cn:9923")

    private fun injectToken(view: WebView?) {
        val current = view?.url?.let { Uri.parse(it) } ?: return
        if (current.scheme.equals(tokenOrigin.scheme, ignoreCase = true)
            && current.host.equals(tokenOrigin.host, ignoreCase = true)
            && current.port == tokenOrigin.port
        ) {
            // mJs is lazy, so the token is read on the first injection and the same script string
            // is reused for every later one.
            mAgentWeb?.get()?.jsAccessEntrace?.quickCallJs(mJs)
        }
    }
    /**
     * Injects on every progress step, so the token is in place while the page's scripts start
     * reading sessionStorage.
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            injectToken(view)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Keeping the callback and returning true tells the WebView a result will come;
            // onActivityResultAboveL must call it once, with null on cancel.
            mUploadCallbackAboveL = filePathCallback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type is offered; fileChooserParams is not read.
            i.type = "*/*"
            startActivityForResult(
                Intent.createChooser(i, "File Browser"),
                10010
            )
            return true
        }
    }

    /**
     * Also injects at page start and on each resource load, so the token is written again as
     * navigation goes on within the origin.
     */
    private val mWebViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            injectToken(view)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            injectToken(view)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val webView: WebView? = mAgentWeb?.get()?.webCreator?.webView
            val web: WebBackForwardList = webView?.copyBackForwardList()!!
            var currentUrl: String? = null
            if (web.size > 0) {
                currentUrl = web.getItemAtIndex(0).url
            }
            val newUrl = mAgentWeb?.get()?.webCreator?.webView?.url
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_agentweb)
        EventBus.getDefault().register(this)
        initData(savedInstanceState)
    }

    companion object {
        /**
         * Puts only title and code; initData builds a list URL from them, or the edit URL when the
         * title is empty.
         */
        fun start(mContext: Context?, title: String?, code: String) {
            // A null context returns before any Intent is built.
            val intent = Intent(mContext ?: return, MAgentWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("code", code)
            mContext?.startActivity(intent)
        }

        /**
         * Puts title and djUrl but no code, so initData loads djUrl directly when the title is not
         * empty.
         */
        fun start(mContext: Context?, title: String?, code: String?, url: String) {
            val intent = Intent(mContext ?: return, MAgentWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("djUrl", url)
            mContext?.startActivity(intent)
        }

    }

    /**
     * The three overloads differ only in log text and chooser title. None of them reads acceptType
     * or capture, and all use request code 10010, which leads back to onActivityResult.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)")
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(i, "File Chooser"),
            10010
        )

    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
        Log.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )")
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(i, "File Browser"),
            10010)
    }

    /**
     * @param uploadMsg
     * @param acceptType
     * @param capture    调取相机的标识(e.g:1)
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String) {
        Log.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )")
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(i, "File Browser"),
            10010)
    }

    /**
     * 文件选择回调
     *
     * @param requestCode  请求值
     * @param resultCode   结果吗，返回值
     * @param intent    返回值
     */
override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    if (requestCode == 10010) {
        // With no pending callback nothing can take the result, so it is dropped.
        if (null == mUploadMessage && null == mUploadCallbackAboveL) return
        // A cancelled or empty result becomes null, which tells the page nothing was picked.
        val result =
            if (intent == null || resultCode != RESULT_OK) null else intent.data
        // The multi-URI callback wins when both are set; it builds its own result from the intent.
        if (mUploadCallbackAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode,intent)
        } else if (mUploadMessage != null) {
            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null
        }
    }
}

    /**
     * 返回回调数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 10010 || mUploadCallbackAboveL == null) {
            return
        }
        // Stays null unless RESULT_OK comes with data.
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
            } else {
                val dataString = data.dataString
                val clipData = data.clipData
                // Multiple picks arrive as clip data, one URI per item. A non-null data string
                // below then replaces that array with its single parsed URI.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        val item = clipData.getItemAt(i)
                        item.uri
                    }
                }
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // 取消选择时回传 null，以便 WebView 可以再次发起选择
        mUploadCallbackAboveL!!.onReceiveValue(results)
        // Cleared so the next onShowFileChooser starts with a fresh callback.
        mUploadCallbackAboveL = null
    }

    /**
     * 获取webview 的缓存目录
     *
     * @param context 上下文
     * @return 路径
     */
    fun getWebViewCachePath(context: Context): String {
        // Only builds a path under the app's private files directory; the folder is not created
        // here.
        val cachePath = context.filesDir.absolutePath + "/webCache"
        return cachePath
    }


    fun initData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        val code = intent.getStringExtra("code")
        // AndroidBug5497Workaround is applied only when no code extra was given.
        if (code.isNullOrEmpty()) {
            AndroidBug5497Workaround.assistActivity(this)
        }
        //设置webview的样式
        val mLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        //agentWeb 简单使用
        mAgentWeb = AgentWeb.with(this)//传入 Activity or Fragment
            .setAgentWebParent(findViewById<LinearLayout>(R.id.mll_container), mLayoutParams)
            .useDefaultIndicator()
            .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()

        // Exposes WebViewJsBridge to page scripts as window.android, so they can call showNav,
        // onPressBack and toMainPage.
        mAgentWeb?.get()?.jsInterfaceHolder?.addJavaObject(
            "android",
            WebViewJsBridge()
        )

        // A missing title is null, not "", so it also takes this branch; only an explicitly empty
        // title opens the edit page below.
        if (title != ""){
            if (!code.isNullOrEmpty()) {

                var url: String? = null
                // Form-encodes the title for the query: spaces become '+' and non-ASCII characters
                // become %XX UTF-8 bytes.
                val title2 = URLEncoder.encode(title, "utf-8")
                // These two titles open the approval list with from=sso; any other title opens the
                // plain bill list.
                url = if (title=="签注审批" || title =="飞行记录确认" ){
                    "https://uom.caac.gov.cn:9923" + "/h5/index.html#/gmt/bill/billApprovalListnew?from=sso&"
                }else{
                    "https://uom.caac.gov.cn:9923" + "/h5/index.html#/gmt/bill/billListNew?"
                }
                // Example: code "X1" and title "A B" on the plain list give
                // .../billListNew?code=X1&title=A+B&noTab=true. The code itself is not encoded.
                url = "$url" + "code=$code&title=$title2" + "&noTab=true"
              Log.e("url", url)
                mAgentWeb?.go(url)

                when (code) {
                    "ZHIZQZQR" -> {
                    }
                    "FEIXJLB" -> {
                        if (url.contains("billApprovalListnew")){
                        }
                    }
                }


            }else{
                // Reached from the four-argument start, which sets djUrl and no code.
                val djUrl = intent.getStringExtra("djUrl")
                mAgentWeb?.go(djUrl)
            }

        } else {
            var url: String? = null
            // Here code is the define code of the form to edit, and noTab is false, unlike the
            // list pages.
            url = "https://uom.caac.gov.cn:9923" + "/h5/index.html#/gmt/bill/billEdit?defineCode=" + code + "&noTab=false"
            mAgentWeb?.go(url)


        }
    }

    /**
     * 与js交互
     */
    class WebViewJsBridge {
        /**
         * Bridge methods run on a WebView background thread, so they only post events; subscribers
         * marked ThreadMode.MAIN receive them on the main thread.
         */
        @JavascriptInterface
        fun showNav(msg: String?){
            // Only the exact string "false" hides the bar; null or any other value shows it.
            if (msg.equals("false")){
                EventBus.getDefault().post(HintBarEvent().apply { this.isShow = false })
            }else{
                EventBus.getDefault().post(HintBarEvent().apply { this.isShow = true })
            }
        }
        @JavascriptInterface
        fun onPressBack(msg: String?) {
            // msg is ignored; the event goes to the default bus, so every registered FinishEvent
            // subscriber receives it, this activity included.
            EventBus.getDefault().post(FinishEvent())
        }
        @JavascriptInterface
        fun toMainPage(msg: String?) {
            EventBus.getDefault().post(FinishWebEvent())
        }
    }
    /**
     * Both events end this activity the same way; the JS bridge decides which one is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: FinishWebEvent) {
        finish()
    }
    override fun onDestroy() {
        // Pairs with the register call in onCreate, so a destroyed activity stops receiving bus
        // events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: FinishEvent) {
        finish()
    }

}
