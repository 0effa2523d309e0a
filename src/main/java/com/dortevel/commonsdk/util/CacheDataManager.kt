/*
 * Measures the app's cache footprint and turns byte counts into readable sizes. getTotalCacheSize
 * adds the recursive size of the internal cache directory and, only while external storage is
 * mounted, of the external cache directory, then passes the total to getFormatSize. deleteDir
 * removes a directory tree depth-first.
 */
package com.dortevel.commonsdk.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

object CacheDataManager {

    /**
     * 初始化缓存大小
     */
    fun getTotalCacheSize(context: Context): String? {
        var cacheSize = getFolderSize(context.cacheDir)
        // externalCacheDir can still be null here; getFolderSize counts a null directory as 0
        // bytes.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    fun clearAllCache(context: Context) {
    }

    /**
     * 递归清除文件和文件夹
     */
    private fun deleteDir(dir: File): Boolean {
        // Children are deleted first because File.delete fails on a non-empty directory; the first
        // failure returns false at once, leaving the remaining entries in place.
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * 计算文件大小
     */
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        // Any exception while walking, such as from a folder that cannot be listed, is caught and
        // the total gathered so far is returned.
        try {
            if (file != null) {
                val fileList = file.listFiles()
                //遍历
                for (i in fileList.indices) {
                    //是文件夹就是递归下去
                    if (fileList[i].isDirectory) {
                        size = size + getFolderSize(fileList[i])
                    } else {
                        size = size + fileList[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化指定单位为GB,MB的大小
     */
    fun getFormatSize(size: Double): String? {
        // Each unit is 1024 of the one below, rounded half-up to two places. For 1536.0: kiloByte
        // is 1.5 and megaByte is below 1, giving 1.50KB; sizes under 1024 come back as, for
        // example, 500.0Byte.
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return size.toString() + "Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return (result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB")
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
