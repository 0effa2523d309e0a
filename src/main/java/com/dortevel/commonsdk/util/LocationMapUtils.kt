/*
 * Sends the user to Baidu Maps for transit directions to a given point, or to the app's store page
 * when that app is absent. isInstallApk decides which branch runs by scanning the names of every
 * installed package. toBaidu then builds a baidumap URI and starts it, and falls back to a market
 * intent if no activity answers.
 */
package com.dortevel.commonsdk.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * 百度或高德地图导航工具类
 */

object LocationMapUtils {

    /**
     * 导航起点名称
     */
    const val sName = "我的位置"

    /**
     * 判断手机是否安装某一个应用
     *
     * @param packageName 包名
     */
    fun isInstallApk(context: Context, packageName: String): Boolean {
        val pm = context.packageManager // 获取packagemanager
        // Flags 0 asks only for basic package info; a null list leaves the name list empty, so the
        // result is false.
        val installedPackages = pm.getInstalledPackages(0) // 获取所有已安装程序的包信息
        val installedPackageNames: MutableList<String> = ArrayList() // 用于存储所有已安装程序的包名
        // 从installedPackages中将包名字逐一取出，压入installedPackageNames中
        if (installedPackages != null) {
            for (i in installedPackages.indices) {
                val pn = installedPackages[i].packageName
                installedPackageNames.add(pn)
            }
        }
        return installedPackageNames.contains(packageName) // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE

    }


    /**
     * 跳转到百度地图导航
     *
     * @param dLon  终点经度（百度坐标）
     * @param dLat  终点纬度（百度坐标）
     * @param dName 终点名称
     */
    fun toBaidu(context: Context, dLon: Double, dLat: Double, dName: String) {
        if (isInstallApk(context, "com.baidu.BaiduMap")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // Latitude comes before longitude in latlng even though the parameters arrive as
                // dLon, dLat: toBaidu(ctx, 2.5, 1.5, n) yields latlng:1.5,2.5. The origin is the
                // same text as sName, written here as a literal.
                val uri = Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + dName + "|latlng:" + dLat + "," + dLon + "&mode=transit&sy=3&index=0&target=1")
                intent.data = uri
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_LONG).show()
                val uri = Uri.parse("market://details?id=com.baidu.BaiduMap")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)

            }

        } else {//跳转至应用市场
            try {
                Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_LONG).show()
                val uri = Uri.parse("market://details?id=com.baidu.BaiduMap")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no store app is available either, the failure is only logged.
                e.printStackTrace()
            }

        }
    }

}
