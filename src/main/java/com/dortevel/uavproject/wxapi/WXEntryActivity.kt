package com.dortevel.uavproject.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.uavproject.event.WxCallBackEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

/**
 * 微信回调页
 *
 * WeChat opens <package>.wxapi.WXEntryActivity when it returns from the face-verification mini
 * program that AuthHelper.launchWeChat started. The answer is handed to the SDK; a mini-program
 * launch response posts WxCallBackEvent, on which the waiting screen (registration, migration,
 * drone registration, appeal) queries the face state again. The screen has no UI and always
 * finishes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        /**
         * Same app id as AuthHelper.launchWeChat uses to send the request.
         */
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }

    private lateinit var mApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API object must exist before handle() runs, because handle() calls into it on the
        // first intent.
        mApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent() calls see this delivery and not the one
        // that created the page.
        setIntent(intent)
        handle(intent)
    }

    /**
     * An intent that is not from WeChat (handleIntent returns false) just closes the page.
     */
    private fun handle(intent: Intent?) {
        // A null intent, a false result or an exception all count as not handled, and the page
        // closes.
        val handled = try {
            intent != null && mApi.handleIntent(intent, this)
        } catch (e: Exception) {
            LogUtil.e("WXEntryActivity", "handleIntent failed: $e")
            false
        }
        if (!handled) {
            finish()
        }
    }

    /**
     * Requests coming from WeChat are not served; the page only closes.
     */
    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only a mini-program launch response posts the event. Any other response, or null, just
        // closes the page.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // With a safe cast, a response of another class logs a null extMsg instead of
            // throwing.
            val extMsg = (resp as? WXLaunchMiniProgram.Resp)?.extMsg
            LogUtil.i("WXEntryActivity", "mini program returned: errCode=${resp.errCode}, extMsg=$extMsg")
            EventBus.getDefault().post(WxCallBackEvent())
        }
        finish()
    }
}
