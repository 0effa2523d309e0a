/*
 * Top-level navigation helpers, compiled into a Java class named LocationMapUtilsKt. toGaoDe opens
 * the Gaode app with a route to a point, or falls back to its store page. toGaoDeWeb and
 * toBaiduWeb open web navigation pages from a start coordinate to an end coordinate. toGaoDe
 * reuses isInstallApk and sName from LocationMapUtils.
 */
@file:JvmName("LocationMapUtilsKt")

package com.dortevel.commonsdk.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * 跳转到高德
 *
 * @param dLat 目标纬度
 * @param dLon 目标经度
 * @param dName 目标名称
 */
fun toGaoDe(context: Context, dLon: Double, dLat: Double, dName: String) {
    if (LocationMapUtils.isInstallApk(context, "com.autonavi.minimap")) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // setPackage restricts the intent to the Gaode app, so only that app can handle the
            // route URI.
            intent.setPackage("com.autonavi.minimap")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // dlat takes dLat and dlon takes dLon, so the parameter order, with dLon first, does
            // not change the URI.
            val uri = Uri.parse("androidamap://route?sourceApplication=&sname=${LocationMapUtils.sName}&dlat=$dLat&dlon=$dLon&dname=$dName&dev=0&m=0&t=1")
            intent.data = uri
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show()
            val uri = Uri.parse("market://details?id=com.autonavi.minimap")
            val sIntent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(sIntent)
        }
    } else {
        try {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show()
            val uri = Uri.parse("market://details?id=com.autonavi.minimap")
            val sIntent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(sIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }
}


/**
 * 跳转到高德地图网页
 *
 * slon 我的位置的经度
 * slat 我的位置的纬度
 * dlon 目标位置的经度
 * dlat 目标位置的纬度
 *
 */
fun toGaoDeWeb(context: Context, sLat: Double, sLon: Double, dLat: Double, dLon: Double, dName: String, appName: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    // Coordinates go in as lat,lon pairs: sLat 1.5 and sLon 2.5 give from=1.5,2.5, followed by the
    // start label.
    val dataString = "http://uri.amap.com/navigation?from=${sLat},${sLon},我的位置&to=$dLat,$dLon,$dName&mode=car&src=$appName"
    intent.data = Uri.parse(dataString)
    // No ActivityNotFoundException is caught here or in toBaiduWeb, so it reaches the caller if
    // nothing can open the link.
    context.startActivity(intent)

}


/**
 * 跳转到百度地图网页
 *
 * slon 我的位置的经度
 * slat 我的位置的纬度
 * dlon 目标位置的经度
 * dlat 目标位置的纬度
 * region 城市名
 *
 */
fun toBaiduWeb(context: Context, sLat: Double, sLon: Double, dLat: Double, dLon: Double, dName: String, region: String, appName: String) {
    // The parameter order is sLat, sLon, dLat, dLon, the same as toGaoDeWeb, and each pair is
    // written latitude first.
    val uri = Uri.parse("http://api.map.baidu.com/direction?origin=latlng:${sLat},${sLon}|name:我的位置&destination=latlng:${dLat},${dLon}|name:$dName&mode=driving&region=$region&output=html&src=$appName")
    context.startActivity(Intent(Intent.ACTION_VIEW, uri))

}
