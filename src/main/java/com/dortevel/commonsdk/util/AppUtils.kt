package com.dortevel.commonsdk.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppUtils {
    fun callPhone(context: Context?, phone: String) {
        // An empty number shows a short toast and returns without opening the dialer.
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("无电话")
            return
        }
        val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone)
        ).apply { setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        context?.startActivity(intent)
    }

    /**
     * 获取version
     */
    fun getVersion(context: Context?): String {
        // A null context gives an empty string.
        return context?.let { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
                ?: ""
    }
}
