/*
 * Fetches this package's ApplicationInfo with its meta-data through the package manager; a
 * NameNotFoundException from that lookup is caught and not rethrown.
 */
package com.dortevel.commonsdk.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object ChannelUtils {
    fun getChannel(context: Context): String {
        try {
            val pm = context.packageManager
            val ai: ApplicationInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return ""
    }
}
