package com.dortevel.commonsdk.networklistener;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

/**
 * 网络变化广播：注册后在网络连接/断开时记录当前网络类型。
 */
public class NetStateReceiver extends BroadcastReceiver {

    private static final String TAG = "NetStateReceiver";
    private static Application registeredApplication;
    private static NetUtils.NetType netType = NetUtils.NetType.NONE;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        netType = NetUtils.getNetType(context);
        Log.i(TAG, netType == NetUtils.NetType.NONE ? "网络断开" : "网络连接：" + netType);
    }

    /**
     * 注册网络变化广播（同一个 Application 重复调用只注册一次）
     */
    @SuppressWarnings("deprecation")
    public static synchronized void registerNetworkStateReceiver(Application application) {
        if (registeredApplication == application) {
            return;
        }
        registeredApplication = application;
        netType = NetUtils.getNetType(application);
        application.registerReceiver(new NetStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
