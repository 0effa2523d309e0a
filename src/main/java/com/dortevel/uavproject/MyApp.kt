/*
 * At application start, after the base class setup, it starts the Tencent X5 web environment and
 * lets its core download off Wi-Fi. It then initialises ActivityStackManager with this application
 * and loads AddressDataManager.
 */
package com.dortevel.uavproject

import android.util.Log
import com.dortevel.commonsdk.application.BaseApplication
import com.dortevel.commonsdk.http.ActivityStackManager
import com.dortevel.uavproject.util.AddressDataManager
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.QbSdk.PreInitCallback

class MyApp : BaseApplication(){
    override fun onCreate() {
        super.onCreate()

        QbSdk.initX5Environment(
            this,
            object : PreInitCallback {
                // Only logs whether view setup succeeded; nothing else reacts to a failure.
                override fun onViewInitFinished(success: Boolean) {
                    Log.e("QbSdk", "QbSdk 初始化是否成功：$success")
                }

                override fun onCoreInitFinished() {
                    Log.e("QbSdk", "QbSdk 初始化完成：")
                }
            })
        QbSdk.setDownloadWithoutWifi(true);


        ActivityStackManager.getInstance().init(this);

        //初始化地址数据
        AddressDataManager.getInstance().init()

    }
}
