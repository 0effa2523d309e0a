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

    /**
     * Compares version names part by part as numbers, so "1.3.0" is newer than "1.2.10". Only the
     * leading digits of a part are read ("0-beta" counts as 0), and missing parts count as 0.
     */
    fun isNewerVersion(remote: String, local: String): Boolean {
        val r = remote.split(".").map { s -> s.takeWhile { it.isDigit() }.toLongOrNull() ?: 0L }
        val l = local.split(".").map { s -> s.takeWhile { it.isDigit() }.toLongOrNull() ?: 0L }
        for (i in 0 until maxOf(r.size, l.size)) {
            val a = r.getOrElse(i) { 0L }
            val b = l.getOrElse(i) { 0L }
            if (a != b) return a > b
        }
        return false
    }
}
