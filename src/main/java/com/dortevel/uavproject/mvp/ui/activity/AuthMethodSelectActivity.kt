/*
 * Shows a bottom-anchored, dialog-style screen that lets the user pick an authentication method
 * and hands the choice back to the caller. A caller opens it through startForResult, which passes
 * a bizType extra. initData reads that extra, and fetchAuthMethods posts it as JSON; on success
 * the response fills mMethodList, and renderMethodList builds one equal-width, tappable item per
 * entry. Tapping an item runs onMethodSelected, which returns the item's val and title as
 * RESULT_OK extras and closes the screen. An empty response closes the screen with a toast and
 * sets no result, while a network error leaves it open with a toast.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.http.CallBackUTF8
import com.dortevel.commonsdk.http.OkHttpManager
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.entity.CertificateBean

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

/**
 * 认证方式选择页（弹窗样式）。
 *
 * 调用端通过 [startForResult] 启动，initData 中请求 /enumData/list 拉取认证方式列表，
 * 选中后通过 setResult 将 val/title 带回调用方。
 *
 * 请求接口：POST https://uom.caac.gov.cn/api/home/anon/enumData/list
 * 请求参数：{ "biztype": bizType, "searchKey": "" }  默认 bizType = "EM_NATURAL_TYPE"
 *
 * 使用方式（Activity）：
 * ```
 * AuthMethodSelectActivity.startForResult(this)
 * // 或指定 bizType
 * AuthMethodSelectActivity.startForResult(this, bizType = bizType)
 * ```
 *
 * 使用方式（Fragment）：
 * ```
 * AuthMethodSelectActivity.startForResult(requireActivity(), bizType = bizType)
 * ```
 *
 * 在 onActivityResult 中处理：
 * ```
 * val val   = data?.getStringExtra(AuthMethodSelectActivity.EXTRA_AUTH_METHOD_VAL)
 * val title = data?.getStringExtra(AuthMethodSelectActivity.EXTRA_AUTH_METHOD_TITLE)
 * ```
 */
class AuthMethodSelectActivity : BaseActivity<IPresenter>() {

    companion object {
        /**
         * These result keys are public because callers read the chosen item's val and title under
         * these names from the returned Intent.
         */
        const  val EXTRA_AUTH_METHOD_VAL   = "auth_method_val"
        const  val EXTRA_AUTH_METHOD_TITLE = "auth_method_title"

        /** startActivityForResult 请求码 */
        const val REQ_CODE_AUTH_METHOD = 1001

        /**
         * This key is used only between startForResult and initData, so it stays private.
         */
        private const val EXTRA_BIZTYPE = "extra_biztype"

        /**
         * 启动认证方式选择页（对话框效果）。
         * @param activity  调用方 Activity
         * @param requestCode 结果回传请求码，默认 [REQ_CODE_AUTH_METHOD]
         * @param bizType   枚举业务类型，默认 "EM_NATURAL_TYPE"（自然人类型）
         */
        fun startForResult(
            activity: Activity,
            requestCode: Int = REQ_CODE_AUTH_METHOD,
            bizType: String = "EM_NATURAL_TYPE",
        ) {
            val intent = Intent(activity, AuthMethodSelectActivity::class.java)
            intent.putExtra(EXTRA_BIZTYPE, bizType)
            // The result returns to this activity's onActivityResult under the given requestCode;
            // a Fragment that passes requireActivity() gets it in its host Activity, not in
            // itself.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Holds the entries of the last successful response, which renderMethodList iterates to build
     * the visible items.
     */
    private val mMethodList = mutableListOf<CertificateBean>()
    /** 加载中标记，请求结束后置为 false */
    private var mLoading = true

    /**
     * 重写 onCreate 设置弹窗属性。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 外层透明区域点击可关闭弹窗
        setFinishOnTouchOutside(true)
        // 宽度充满屏幕，高度自适应，底部对齐屏幕底部边缘
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // 不做依赖注入
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_auth_method_select

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to the same default as startForResult, so a launch without the extra, such as
        // a plain startActivity, still sends a valid bizType.
        val bizType = intent.getStringExtra(EXTRA_BIZTYPE) ?: "EM_NATURAL_TYPE"
        fetchAuthMethods(bizType)
    }

    /**
     * 请求认证方式列表接口，拿到数据后渲染列表项。
     */
    private fun fetchAuthMethods(bizType: String = "EM_NATURAL_TYPE") {
        // 显示加载动画
        findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.VISIBLE

        val params = hashMapOf<String, Any?>(
            "biztype"   to bizType,
            "searchKey" to "",
        )
        OkHttpManager.getInstance().postJson(
            "https://uom.caac.gov.cn/api/home/anon/enumData/list",
            params,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    // 隐藏加载动画
                    findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.GONE
                    // GsonToList parses the body as a list of CertificateBean; a null or empty
                    // result ends the page at once, so the caller sees no result data.
                    val list = GsonUtil.GsonToList(utf8, CertificateBean::class.java)
                    if (list.isNullOrEmpty()) {
                        ToastUtil.showShortToast("暂无可用的认证方式")
                        finish()
                        return
                    }
                    // Clearing before addAll makes a repeated success replace the list rather than
                    // append to it.
                    mMethodList.clear()
                    mMethodList.addAll(list)
                    mLoading = false
                    renderMethodList()
                }

                // On failure no items are rendered, so the user can only leave by tapping outside
                // the window or pressing back.
                override fun onError(call: Call, e: IOException) {
                    // 失败也要隐藏加载动画
                    findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.GONE
                    mLoading = false
                    ToastUtil.showShortToast("获取认证方式失败，请稍后重试")
                }

                override fun onComplete(msg: String?) {}
            }
        )
    }

    /**
     * 按接口返回的 [CertificateBean] 列表动态渲染认证方式项（均分水平排列）。
     */
    private fun renderMethodList() {
        val container = findViewById<LinearLayout>(R.id.ll_auth_methods)
        // Removing the existing children first keeps a second render from showing each item twice.
        container?.removeAllViews()
        val inflater = LayoutInflater.from(this)
        for (method in mMethodList) {
            // Inflating with attachToRoot false lets the weighted LinearLayout params set below
            // replace the XML ones before addView.
            val itemView = inflater.inflate(R.layout.item_auth_method, container, false)
            itemView.setOnClickListener { onMethodSelected(method) }
            // 均分水平宽度：每个 item 占 1:1
            itemView.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            // Any val other than wx, zfb or szsf yields null here and keeps the icon defined in
            // the item layout.
            getAuthIcon(method.`val`)?.let { iconRes ->
                itemView.findViewById<ImageView>(R.id.iv_auth_icon)?.setImageResource(iconRes)
            }
            itemView.findViewById<TextView>(R.id.tv_auth_title)?.text = method.title
            container?.addView(itemView)
        }
    }

    /**
     * 根据认证方式 val 返回对应图标资源，未知类型返回 null（保持默认图标）。
     */
    private fun getAuthIcon(valStr: String?): Int? = when (valStr) {
        "wx"   -> R.drawable.ic_auth_wechat
        "zfb"  -> R.drawable.ic_auth_alipay
        "szsf" -> R.drawable.ic_auth_szsf
        else   -> null
    }

    /**
     * Packs the chosen bean under the two public keys and closes with RESULT_OK, which is the only
     * path in this screen that sets a result.
     */
    private fun onMethodSelected(method: CertificateBean) {
        val data = Intent().apply {
            putExtra(EXTRA_AUTH_METHOD_VAL,   method.`val`)
            putExtra(EXTRA_AUTH_METHOD_TITLE, method.title)
        }
        setResult(RESULT_OK, data)
        finish()
    }
}
