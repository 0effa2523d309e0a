/*
 * Shows a remote web page inside the screen through AgentWeb and fits the native toolbar and
 * buttons around it. initData picks a URL from the "title", "code" or "djUrl" extras, records it
 * in mTokenOrigin and loads it. The web clients then write the stored token into sessionStorage
 * whenever the shown page has that URL's scheme, host and port, and onPageFinished shows or hides
 * the toolbar for each page. Page script calls WebViewJsBridge, whose methods only post EventBus
 * events; the @Subscribe handlers here receive them on the main thread. File picks requested by
 * the page leave through one request code and return in onActivityResult.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.dortevel.commonsdk.application.BaseApplication
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.entity.LogOutEvent
import com.dortevel.commonsdk.entity.OpenGestureEvent
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerAgentWebComponent
import com.dortevel.uavproject.di.module.AgentWebModule
import com.dortevel.uavproject.event.FinishDownloadEvent
import com.dortevel.uavproject.event.FinishEvent
import com.dortevel.uavproject.event.FinishWebEvent
import com.dortevel.uavproject.event.HintBarEvent
import com.dortevel.uavproject.event.SessionTimeoutEvent
import com.dortevel.uavproject.mvp.contract.AgentWebContract
import com.dortevel.uavproject.mvp.presenter.AgentWebPresenter
import com.dortevel.uavproject.util.DownloadUtil
import com.dortevel.uavproject.util.NotificationHelper

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The AgentWebPresenter and the AgentWebContract.View methods are wired by the Dagger component
 * built in setupActivityComponent.
 */
class AgentWebActivity: BaseActivity<AgentWebPresenter>(), AgentWebContract.View {

    /**
     * Set once in initData, after the layout exists; every use goes through safe calls because it
     * is null before then, and get() yields the AgentWeb whose web view, JS entry and settings are
     * used.
     */
    private var mAgentWeb: AgentWeb.PreAgentWeb?=null
    /**
     * The URL that initData loaded; only its scheme, host and port are compared. It stays null
     * when the djUrl extra is absent, and then no token is injected and the download and session
     * handlers return early.
     */
    private var mTokenOrigin: Uri? = null

    private fun injectToken(pageUrl: String?) {
        // With no recorded origin or no page URL there is nothing to compare, so no script runs.
        val origin = mTokenOrigin ?: return
        val page = pageUrl?.let { Uri.parse(it) } ?: return
        // A URL without a host, such as about:blank, never matches, even when the origin also
        // lacks a host.
        if (page.host != null
                && page.host.equals(origin.host, ignoreCase = true)
                && page.scheme.equals(origin.scheme, ignoreCase = true)
                && page.port == origin.port) {
            // Runs mJs in the page now loaded, so the token lands in that page's sessionStorage.
            mAgentWeb?.get()?.jsAccessEntrace?.quickCallJs(mJs)
        }
    }
    /** True only when the page now shown has the same scheme, host and port as mTokenOrigin. */
    private fun isTokenOriginPage(): Boolean {
        val origin = mTokenOrigin ?: return false
        // Reads the URL the web view shows now, not a URL passed to a callback, so events are
        // judged against the current page.
        val page = mAgentWeb?.get()?.webCreator?.webView?.url?.let { Uri.parse(it) } ?: return false
        return page.host != null
                && page.host.equals(origin.host, ignoreCase = true)
                && page.scheme.equals(origin.scheme, ignoreCase = true)
                && page.port == origin.port
    }

    /**
     * lazy reads the token once, on first use, and keeps that string for the life of this
     * instance; a token saved later in UserPreHelper is not picked up here.
     */
    val mJs:String by lazy{
        "sessionStorage.setItem('token','${UserPreHelper.getToken()}')"
    }

    /**
     * Must run before the presenter is used, since inject(this) fills it; AgentWebModule receives
     * this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAgentWebComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .agentWebModule(AgentWebModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource for this screen; initData later looks up its views, such as
     * ll_container and rl_toolbar.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_agentweb
    }

    // 接口回调传入的参数，上传回调内容
    var mUploadMessage: ValueCallback<Uri>? = null
    // 用于将多文件回调内容传入
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    // 调用文件管理系统去找文件
    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        // Keeps the single-Uri callback for onActivityResult and asks for any file type. Request
        // code 10010 is shared with onShowFileChooser, so the result is routed by which callback
        // is set, not by the code.
        Log.d(getTAG(), "openFileChoose(ValueCallback<Uri> uploadMsg)")
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "File Chooser"), 10010)
    }

    /**
     * acceptType is ignored; the chooser still asks for any type.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
        Log.d(getTAG(), "openFileChoose( ValueCallback uploadMsg, String acceptType )")
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "File Browser"), 10010)
    }

    /**
     * acceptType and capture are both ignored; only the chooser title differs from the first
     * variant.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String) {
        Log.d(getTAG(), "openFileChoose( ValueCallback uploadMsg, String acceptType )")
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "File Browser"), 10010)
    }

    /** 回调拿到的文件  */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results for other request codes only reach super; with no callback waiting, nothing is
        // answered.
        if (requestCode == 10010) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return
            // A cancelled pick or a result with no intent gives null, which the single-Uri
            // callback receives as-is.
            val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent!!.data
            // The multi-file callback wins when both are set, and then the single-Uri one is left
            // untouched.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(result)
                // Cleared so a later result is not delivered to the same callback twice.
                mUploadMessage = null
            }
        }
    }

    /**
     * Builds the Uri array for the callback set by onShowFileChooser; a cancel, a failed result or
     * an empty intent leaves results null.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 10010 && mUploadCallbackAboveL != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    val dataString = intent!!.dataString
                    val clipData = intent!!.clipData
                    // A multi-select answer comes in clipData; for example three picked files give
                    // an array of three Uris.
                    if (clipData != null) {
                        results = Array(clipData!!.itemCount) {
                            index -> clipData.getItemAt(index).uri
                        }
                    }
                    // When the intent also carries a single data string, it replaces the clipData
                    // array with a one-item array.
                    if (dataString != null)
                        results = arrayOf(Uri.parse(dataString))
                }
            }
            // Null tells the web view the pick was cancelled, so the page's file input is released
            // either way.
            mUploadCallbackAboveL!!.onReceiveValue(results)
            // Cleared so the next chooser request starts with a fresh callback.
            mUploadCallbackAboveL = null
        }
    }

    /**
     * Builds a path under the app's private files directory, e.g. <filesDir>/webCache.
     */
    fun getWebViewCachePath(context: Context): String {
        return context.filesDir.absolutePath + "/webCache"
    }

    private val mWebChromeClient:WebChromeClient=object :WebChromeClient(){
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress updates keep retrying injection against the view's current URL while the
            // page loads.
            injectToken(view?.url)
        }

        override fun onShowFileChooser(webView: WebView?,
                                       filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?): Boolean {
            // fileChooserParams are ignored and any file type is offered; returning true tells the
            // web view this code will answer filePathCallback, which onActivityResultAboveL does.
            mUploadCallbackAboveL = filePathCallback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"

            startActivityForResult(Intent.createChooser(i, "File Browser"), 10010)
            return true
        }



    }

    var back=false
    private val mWebViewClient:WebViewClient =object :WebViewClient(){
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Injects as soon as a load starts, using the URL being loaded.
            injectToken(url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // Each sub-resource load retries injection against the page URL, not the resource URL.
            injectToken(view?.url)
        }


        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            var his = mAgentWeb?.get()?.webCreator?.webView?.copyBackForwardList()
            var c = his!!.size//当前历史条数

            if (c > 0) {
                var currenturl = his!!.getItemAtIndex(0).url//当前url
            }

            var url1 = mAgentWeb?.get()?.webCreator?.webView?.url
            // Read from the launch intent; an instance started through the djUrl overload has no
            // code, so no branch below matches and the toolbar keeps its state.
            val code = intent!!.getStringExtra("code")

            Log.e("网页加载", "url:${url}")
            Log.e("网页加载", "value:${code}")

            // 按 code 与当前页面决定是否显示标题栏
            if( "ZIXJBXX"==code || "ZIXPXXX"==code  || "FEIXJLB"==code ||  "ZHIZQZSQ"==code
                    ||"ZHIZQZQR"==code || "GERSJKS"==code  || "GERLLKS"==code  || "ZHIZSQ"==code ){
                // For these list codes the toolbar shows only on the billListNew page; e.g. code
                // GERLLKS finishing on a billEdit URL hides it.
                if(url!!.contains("/gmt/bill/billListNew")){
                    findViewById<RelativeLayout>(R.id.rl_toolbar).visibility=View.VISIBLE
                }else{
                    findViewById<RelativeLayout>(R.id.rl_toolbar).visibility=View.GONE
                }
            }else   if("ZIXJBXX"==code || "ZIXPXXX"==code || "FEIXJLB"==code || "ZHIZQZSQ"==code
                    ||"ZHIZQZQR"==code  || "GERSJKS"==code  || "GERLLKS"==code  || "ZHIZSQ"==code){
                findViewById<RelativeLayout>(R.id.rl_toolbar).visibility=View.VISIBLE
            }

            // For these approval codes the toolbar is hidden on approval and edit pages and shown
            // elsewhere. ZHIZSQ is in both groups; this block runs second, so its result is the
            // one that stays.
            if(   "PEIXJGXXSH"==code ||"PEIXJGZZSHBG"==code || "PEIXJGXXCX"==code
                    || "ZIXKSZZSH"==code ||  "XUEYZXSH"==code || "KAOSJHSH"==code
                    || "UOM_B_UOM_CAOKY_LILKSSQ_GR"==code
                    || "UOM_B_UOM_CAOKY_SHIJKSSQ_GR"==code
                    || "UOM_B_UOM_CAOKY_LILKSSQ_JG"==code
                    || "UOM_B_UOM_CAOKY_SHIJKSSQ_JG"==code
                    || "KSDYSQSH"==code
                    || "KSDSQSH"==code
                    || "WEIRDBSH"==code
                    || "ZHIZSQ"==code || "WEIRDBCX" ==code || "KSDCX" ==code || "ZHIZXXCX"==code || "XUEYPXXX"==code) {
                // contains checks the whole URL, including the part after "#", which is where
                // these paths appear in the loaded URLs.
                if(url!!.contains("/gmt/bill/billApprovalListnew")|| url!!.contains("gmt/bill/billApproval")|| url!!.contains("/gmt/bill/billEdit")){
                    findViewById<RelativeLayout>(R.id.rl_toolbar).visibility=View.GONE
                }else{
                    findViewById<RelativeLayout>(R.id.rl_toolbar).visibility=View.VISIBLE
                }

            }else if("PEIXJGXXSH"==code ||"PEIXJGZZSHBG"==code || "PEIXJGXXCX"==code || "ZIXKSZZSH"==code || "XUEYZXSH"==code
                    || "KAOSJHSH"==code
                    || "UOM_B_UOM_CAOKY_LILKSSQ_GR"==code
                    || "UOM_B_UOM_CAOKY_SHIJKSSQ_GR"==code
                    || "UOM_B_UOM_CAOKY_LILKSSQ_JG"==code
                    || "UOM_B_UOM_CAOKY_SHIJKSSQ_JG"==code
                    || "KSDYSQSH"==code
                    || "KSDSQSH"==code
                    || "WEIRDBSH"==code
                    || "ZHIZSQ"==code || "WEIRDBCX" ==code || "KSDCX" ==code || "ZHIZXXCX"==code || "XUEYPXXX"==code  ){
                findViewById<RelativeLayout>(R.id.rl_toolbar).visibility=View.VISIBLE
            }
        }


    }

    override fun initData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        val code = intent.getStringExtra("code")
        // Null when no code extra was passed, which sends initData to the djUrl branch.
        val  codeLength =code?.length
        findViewById<LinearLayout>(R.id.publicBack).setOnClickListener {
            finish()
        }

        // -1 is MATCH_PARENT, so the web view fills ll_container in both directions.
        val params = LinearLayout.LayoutParams(-1, -1)

        // Both clients are passed before createAgentWeb so they receive the callbacks of the first
        // load started by go() below.
        mAgentWeb= AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.ll_container), params)
                .useDefaultIndicator()
                .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()

        val webSettings = mAgentWeb?.get()?.agentWebSettings?.webSettings
        // JavaScript must be on for mJs to run and for page script to reach the bridge that is
        // then added under the name "android".
        webSettings?.javaScriptEnabled = true  // 打开JS开关

        //注入JS
        mAgentWeb?.get()?.jsInterfaceHolder?.addJavaObject("android", WebViewJsBridge())

        // A missing title extra is null, which is not equal to "", so it also enters this branch;
        // only an explicit empty title goes to the edit-page branch.
        if (title != ""){
            findViewById<TextView>(R.id.tvTitles).text = title

            // A non-empty code builds the URL from a fixed base; otherwise the caller's djUrl is
            // loaded.
            if (codeLength != null && codeLength != 0) {
                // The title is URL-encoded as UTF-8 because it is placed into the query string
                // below.
                val encodeStr= URLEncoder.encode(title,"utf-8");
                var urls:String?=null
                // These titles select the approval list base; the match is on the exact title
                // text.
                if( title ==  "签注审批"||  title == "飞行记录确认" || title == "培训机构资质审批" || title  == "培训机构资质变更审批"
                        ||  title == "自学考试资质审批" ||  title == "学员转学申请审批" || title == "考试计划审批"
                        ||  title == "个人理论考试审批" || title  == "个人实践考试审批" || title  == "机构理论考试审批"
                        || title == "机构实践考试审批" || title  == "考试点预申请审批" || title == "考试点申请审批"
                        ||  title == "委任代表审批"||  title  == "执照申请审批" || title == "执照到期前重新申请审批"
                        ||  title  =="执照过期后重新申请审批" ||  title == "执照信息变更申请审批"){

                    urls="https://uom.caac.gov.cn:9923/h5/index.html#/gmt/bill/billApprovalListnew?from=sso&"
                }else if(code =="UAVAPPTJFX" || code =="TJFXWRJCSSL" || code =="TJFXSMDJSL" || code =="TJFXZZSLAR"
                        || code =="TJFXZZSLADJ"|| code =="TJFXLLHGZSL" || code =="TJFXYYHGZSL"
                        || code =="TJFXSHZJSL"  || code =="UAVAPPSMDJCX" ){
                    // For these codes the title text is cleared and the netlink base is used
                    // instead.
                    findViewById<TextView>(R.id.tvTitles).text=""
                    urls=  "https://uom.caac.gov.cn:9923/index.html#/gmt/netlink/netlinknew?from=sso&"

                }else{
                    urls=  "https://uom.caac.gov.cn:9923/h5/index.html#/gmt/bill/billListNew?from=sso&"

                }
                // Each base ends in "&", so the query continues directly; e.g. code GERLLKS and
                // title X give ...billListNew?from=sso&code=GERLLKS&title=X&noTab=true, before
                // OkHttpManager.rewrite.
                val url=OkHttpManager.rewrite(urls+"code=$code&title=$encodeStr&noTab=true")
                Log.e("H5_url",url)
                // The rewritten URL becomes the origin before go(), so the first load's callbacks
                // can already inject the token.
                mTokenOrigin = Uri.parse(url)
                mAgentWeb?.go(url)

                // Hides the toolbar from the start on approval-list loads; ZHIZQZQR hides it
                // whatever base was chosen.
                if( code == "ZHIZQZQR" || (code =="XUEYZXSH" && urls.contains("billApprovalListnew"))  ||  (code =="PEIXJGXXSH" && urls.contains("billApprovalListnew"))
                        ||  (code =="PEIXJGZZSHBG" && urls.contains("billApprovalListnew")) ||  (code =="ZIXKSZZSH" && urls.contains("billApprovalListnew"))
                        ||  (code =="KAOSJHSH" && urls.contains("billApprovalListnew"))
                        || (code =="UOM_B_UOM_CAOKY_LILKSSQ_GR" && urls.contains("billApprovalListnew"))
                        || (code == "UOM_B_UOM_CAOKY_SHIJKSSQ_GR" && urls.contains("billApprovalListnew"))
                        || (code == "UOM_B_UOM_CAOKY_LILKSSQ_JG" && urls.contains("billApprovalListnew"))
                        || (code == "UOM_B_UOM_CAOKY_SHIJKSSQ_JG" && urls.contains("billApprovalListnew"))
                        || (code == "KSDYSQSH" && urls.contains("billApprovalListnew"))
                        || (code == "KSDSQSH" && urls.contains("billApprovalListnew"))
                        || (code == "WEIRDBSH" && urls.contains("billApprovalListnew"))
                        || (code == "ZHIZSQ" && urls.contains("billApprovalListnew"))
                        || (code == "FEIXJLB" && urls.contains("billApprovalListnew"))){
                    findViewById<RelativeLayout>(R.id.rl_toolbar).visibility=View.GONE
                }

                // The add button opens a new instance with an empty title, which takes the
                // edit-page branch; e.g. ZIXJBXX loads billEdit?defineCode=UOM_CAOKY_ZIXJBXX in
                // that new screen.
                if( code == "ZIXJBXX"){
                    findViewById<TextView>(R.id.tv_add).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_ZIXJBXX")
                    }
                }

                // Same pattern: the form code passed to start becomes defineCode in the new
                // instance.
                if( code == "FEIXJLB"){
                    findViewById<TextView>(R.id.tv_add).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_FEIXJLB_GR")
                    }
                }

                if( code == "ZIXPXXX"){
                    findViewById<TextView>(R.id.tv_add).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_ZIXZZSQ")
                    }
                }
                if( code == "ZHIZCXSQ"){
                    findViewById<TextView>(R.id.tv_add).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_ZHIZCXSQ")
                    }
                }

                if( code == "ZHIZGQCXSQ"){
                    findViewById<TextView>(R.id.tv_add).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_ZHIZGQCXSQ")
                    }
                }


                if( code == "ZHIZXXBGSQ"){
                    findViewById<TextView>(R.id.tv_add).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_ZHIZXX_UPDATE")
                    }
                }

                if( code == "ZHIZQZSQ"){
                    findViewById<TextView>(R.id.tv_add).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_GERZHIZQZSQ")
                    }
                }

                if( code == "GERSJKS"){
                    findViewById<TextView>(R.id.tv_add).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_JIASYZZ_GERSJKS")
                    }
                }

                if( code == "GERLLKS"){
                    findViewById<TextView>(R.id.tv_add).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_JSYZZ_GRLLKS")
                    }
                }

                // Only the click listener is set here; tv_add keeps whatever visibility the layout
                // gives it.
                if( code == "ZHIZSQ"){
                    findViewById<TextView>(R.id.tv_add).setOnClickListener {
                        AgentWebActivity.start(this,"","UOM_CAOKY_ZHIZSQ")
                    }
                }
            }else{
                // The djUrl extra is set only by the second start overload; if it is missing,
                // mTokenOrigin stays null.
                val djUrl=OkHttpManager.rewrite(intent.getStringExtra("djUrl"))
                mTokenOrigin = djUrl?.let { Uri.parse(it) }
                mAgentWeb?.go(djUrl)
                // Pages opened by direct URL never show the toolbar from this branch.
                findViewById<RelativeLayout>(R.id.rl_toolbar).visibility=View.GONE
            }

        }else{
            // The empty-title path opens the edit page for the form named by code, with the
            // toolbar hidden.
            findViewById<RelativeLayout>(R.id.rl_toolbar).visibility=View.GONE

            var url=OkHttpManager.rewrite("https://uom.caac.gov.cn:9923/h5/index.html#/gmt/bill/billEdit?defineCode="+code+"&noTab=true&from=sso")
            Log.e("H5_url","111111:"+url)
            // As in the code branch, the origin is recorded before loading so injection works from
            // the first callback.
            mTokenOrigin = Uri.parse(url)
            mAgentWeb?.go(url)
        }
    }


    /**
     * Left empty; AgentWeb's default indicator already shows load progress.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    /**
     * These four are the view actions the presenter may call through AgentWebContract.View.
     */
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
     * Posted by toMainPage on the default bus, so every registered instance of this screen
     * finishes, not only the one whose page called it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: FinishWebEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: FinishDownloadEvent) {
        // Download events reach every registered instance, so only an instance whose current page
        // is on its token origin starts the download.
        if (!isTokenOriginPage()) return
        val downloadUrl = data.downloadUrl
        startDownload(downloadUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: FinishEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: SessionTimeoutEvent) {
        // Ignored unless the current page is on the token origin. With a stored token the app asks
        // for gesture unlock via OpenGestureEvent; without one it shows a toast, clears user data
        // and posts LogOutEvent.
        if (!isTokenOriginPage()) return
        if (!StringUtils.isEmpty(UserPreHelper.getToken())) {
            EventBus.getDefault().post(OpenGestureEvent())
        } else {
            ToastUtil.showLongToast("会话过期，请重新登录")
            UserPreHelper.clearUserData()
            EventBus.getDefault().post(LogOutEvent())
        }
    }

    /**
     * Exposed to page script as "android". The web view calls these methods on a background
     * thread, so they only post events and the main-thread handlers above do the UI work.
     */
    class WebViewJsBridge {
        @JavascriptInterface
        fun showNav(msg: String?) {
            // Only the exact text "false" hides the hint bar; any other value, including null,
            // shows it.
            if (msg.equals("false")) {
                //隐藏顶部信息栏
                val hintBarEvent = HintBarEvent()
                hintBarEvent.setShow(false)
                EventBus.getDefault().post(hintBarEvent)
            } else {
                //显示顶部信息栏
                val hintBarEvent = HintBarEvent()
                hintBarEvent.setShow(true)
                EventBus.getDefault().post(hintBarEvent)
            }
        }

        @JavascriptInterface
        fun onPressBack(msg: String?) {
            // msg is ignored; the event closes the screen.
            EventBus.getDefault().post(FinishEvent())
        }

        @JavascriptInterface
        fun toMainPage(msg: String?) {
            EventBus.getDefault().post(FinishWebEvent())
        }

        @JavascriptInterface
        fun downloadtemplate(url:String) {
            val finishDownloadEvent = FinishDownloadEvent()
            finishDownloadEvent.setDownloadUrl(url)
            EventBus.getDefault().post(finishDownloadEvent)
        }

        @JavascriptInterface
        fun sessionTimeout(msg: String?) {
            EventBus.getDefault().post(SessionTimeoutEvent())
        }
    }

    /**
     * 下载文件
     */
    fun startDownload(url: String) {
        // Progress is ignored. On success a notification for the saved path is posted, with no
        // notification when the path is null; on failure the message is shown as a toast.
        DownloadUtil.download(url, object : DownloadUtil.OnDownloadListener {
            override fun onDownloading(progress: Int) {

            }

            override fun onDownloadSuccess(path: String?) {
                if (path != null) {
                    NotificationHelper.sendOpenFolderNotification(BaseApplication.getApplication(),
                            "下载文件", path)
                }
            }

            override fun onDownloadFailed(msg: String?) {
                ToastUtil.showLongToast(msg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    companion object {
        /**
         * Returns without starting anything when the context is null. The code extra drives URL
         * choice in initData.
         */
        fun start(mContext: Context?, title: String?, code: String) {
            val intent = Intent(mContext ?: return, AgentWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("code", code)
            mContext?.startActivity(intent)
        }

        /**
         * code is not put into the intent, so the new instance has no code and loads djUrl, unless
         * title is "" which sends it to the edit-page branch instead.
         */
        fun start(mContext: Context?, title: String?,code: String?, url: String) {
            val intent = Intent(mContext ?: return, AgentWebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("djUrl", url)
            mContext?.startActivity(intent)
        }
    }
}
