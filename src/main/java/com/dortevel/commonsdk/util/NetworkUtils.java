package com.dortevel.commonsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dortevel.commonsdk.core.AppLifecyclesImpl;

/**
 * 网络状态工具类
 */
public class NetworkUtils {

    /**
     * 当前是否有可用（已连接）的网络
     */
    public static boolean Available() {
        Context context = AppLifecyclesImpl.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
