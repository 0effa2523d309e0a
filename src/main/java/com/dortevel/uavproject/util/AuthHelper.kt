/*
 * Turns an auth method code (wx, zfb or szsf) into the matching third-party app behaviour: an
 * install check, the hint text for a missing app, launching the WeChat or Alipay mini program or
 * the digital identity app, whether the result is checked in onResume, and the callback event
 * class. Every public method switches on the same three constants. Any other code gets a neutral
 * value: false, generic text or null. launchAuth sends each launch through one try block, so any
 * thrown exception becomes a toast and a false result instead of reaching the caller.
 */
package com.dortevel.uavproject.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.event.AliPayCallBackEvent
import com.dortevel.uavproject.event.SzsfCallBackEvent
import com.dortevel.uavproject.event.WxCallBackEvent
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.net.URLEncoder

object AuthHelper {

    /**
     * Codes are compared with exact, case-sensitive string equality, so "WX" falls into every else
     * branch.
     */
    const val METHOD_WECHAT = "wx"
    const val METHOD_ALIPAY = "zfb"
    const val METHOD_SZSF = "szsf"

    /**
     * Package names used for PackageManager lookups; SZSF_PACKAGE also supplies the launch intent
     * in launchSzsf.
     */
    private val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"
    private val SZSF_PACKAGE = "cn.cyberIdentity.certification"

    /**
     * One callback event class per method, handed out by getEventClass.
     */
    private val WX_EVENT_CLASS = WxCallBackEvent::class.java
    private val ALIPAY_EVENT_CLASS = AliPayCallBackEvent::class.java
    private val SZSF_EVENT_CLASS = SzsfCallBackEvent::class.java

    /**
     * 根据认证方式判断目标 App 是否安装.
     * @param method 认证方式标识：wx / zfb / szsf
     * @return true 表示已安装
     */
    fun isInstalled(context: Context, method: String): Boolean {
        return when (method) {
            METHOD_WECHAT -> {
                // WeChat detection goes through the WeChat SDK instead of a package lookup; no app
                // id is needed just to ask whether WeChat is installed.
                val api = WXAPIFactory.createWXAPI(context, null)
                api.isWXAppInstalled
            }
            METHOD_ALIPAY -> isPkgInstalled(context, ALIPAY_PACKAGE)
            METHOD_SZSF -> isPkgInstalled(context, SZSF_PACKAGE)
            else -> false
        }
    }

    /**
     * 获取未安装时的提示文案.
     */
    fun getInstallHint(method: String): String {
        return when (method) {
            METHOD_WECHAT -> "暂未安装微信APP"
            METHOD_ALIPAY -> "暂未安装支付宝APP"
            METHOD_SZSF -> "暂未安装数字身份APP"
            else -> "暂未安装该认证应用"
        }
    }

    /**
     * 根据认证方式拉起对应的第三方小程序或应用.
     * @param activity 当前 Activity
     * @param method 认证方式标识：wx / zfb / szsf
     * @param appletId 传递给小程序的参数
     * @return true 表示拉起指令已发送成功
     */
    fun launchAuth(activity: Activity, method: String, appletId: String?): Boolean {
        // A toast appears only when a launcher throws, for example when startActivity finds no app
        // for the alipays scheme; a plain false return, such as a missing szsf launch intent,
        // shows nothing.
        return try {
            when (method) {
                METHOD_WECHAT -> launchWeChat(activity, appletId)
                METHOD_ALIPAY -> launchAlipay(activity, appletId)
                METHOD_SZSF -> launchSzsf(activity, appletId)
                else -> false
            }
        } catch (e: Exception) {
            ToastUtil.showShortToast(getLaunchFailHint(method))
            false
        }
    }

    /**
     * 跳转微信小程序.
     * @param activity 用于创建 WXAPI 实例
     * @param appletId 作为 scene 传递给小程序，为空时传空串
     */
    private fun launchWeChat(activity: Activity, appletId: String?): Boolean {
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req().also {
            it.userName = "YOUR_MINI_PROGRAM_ID"
            // A null appletId becomes an empty scene, so "abc" gives pages/login/login?scene=abc
            // and null gives pages/login/login?scene=; the value is inserted without URL encoding.
            it.path = "pages/login/login?scene=${appletId.orEmpty()}"
            it.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        // Returns whether the SDK accepted the request, not whether the mini program finished
        // authenticating.
        return api.sendReq(req)
    }

    /**
     * 跳转支付宝小程序.
     * @param activity 用于启动 Activity
     * @param appletId 作为 key 传递给小程序
     */
    private fun launchAlipay(activity: Activity, appletId: String?): Boolean {
        val schemeUri = Uri.parse(
            "alipays://platformapi/startapp" +
                    "?appId=YOUR_ALIPAY_APP_ID" +
                    "&page=pages/index/index" +
                    "&query=${URLEncoder.encode("key=${appletId}", "UTF-8")}" +
                    "&thirdPartSchema=${URLEncoder.encode("uom://", "UTF-8")}"
        )
        activity.startActivity(Intent(Intent.ACTION_VIEW, schemeUri))
        // True means only that startActivity returned without throwing, not that the auth
        // succeeded.
        return true
    }

    /**
     * 跳转数字身份 App.
     * @param activity 用于启动 Activity
     * @param appletId 未使用
     */
    private fun launchSzsf(activity: Activity, appletId: String?): Boolean {
        // The intent is null when the package is absent or has no launchable activity. The method
        // then returns false, and appletId is never used.
        val intent: Intent? = activity.packageManager.getLaunchIntentForPackage(SZSF_PACKAGE)
        return if (intent != null) {
            activity.startActivity(intent)
            true
        } else {
            false
        }
    }

    /**
     * Used only by the catch in launchAuth, so these texts appear only after an exception.
     */
    private fun getLaunchFailHint(method: String): String {
        return when (method) {
            METHOD_WECHAT -> "无法拉起微信小程序"
            METHOD_ALIPAY -> "无法拉起支付宝小程序"
            METHOD_SZSF -> "无法拉起数字身份APP"
            else -> "无法拉起认证应用"
        }
    }

    /**
     * 判断该认证方式是否需要在 onResume 中检测回调结果，除微信外都需要.
     */
    fun needsOnResumeCallback(method: String): Boolean {
        // Every code other than wx returns true, including unknown ones.
        return method != METHOD_WECHAT
    }

    /**
     * 获取该认证方式对应的 Event 类.
     * @return Event 类，未知认证方式时返回 null
     */
    fun getEventClass(method: String): Class<*>? {
        return when (method) {
            METHOD_WECHAT -> WX_EVENT_CLASS
            METHOD_ALIPAY -> ALIPAY_EVENT_CLASS
            METHOD_SZSF -> SZSF_EVENT_CLASS
            else -> null
        }
    }

    private fun isPkgInstalled(context: Context, pkg: String): Boolean {
        return try {
            // Flags 0 asks only whether the package exists; only NameNotFoundException is caught.
            context.packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
