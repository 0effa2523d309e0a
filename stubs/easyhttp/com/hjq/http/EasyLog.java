// Stand-in for EasyHttp 8.x com.hjq.http.EasyLog: logs only while EasyConfig's log switch is on.
package com.hjq.http;

import android.util.Log;

public final class EasyLog {
    private static final String TAG = "EasyHttp";

    private EasyLog() {
    }

    private static boolean enabled() {
        return EasyConfig.isInitialized() && EasyConfig.getInstance().isLogEnabled();
    }

    public static void print(String log) {
        if (enabled()) {
            Log.d(TAG, log == null ? "null" : log);
        }
    }

    public static void json(String json) {
        // Logs the text unformatted, whereas EasyHttp's json() pretty-prints it first.
        print(json);
    }

    public static void print(Throwable throwable) {
        if (enabled()) {
            Log.w(TAG, throwable);
        }
    }
}
