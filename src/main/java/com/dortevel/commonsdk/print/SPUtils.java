package com.dortevel.commonsdk.print;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortevel.commonsdk.application.BaseApplication;
import com.dortevel.commonsdk.core.AppLifecyclesImpl;

/**
 * 默认表（"spUtils"）的 SharedPreferences 封装。
 */
public final class SPUtils {

    private static final String DEFAULT_SP_NAME = "spUtils";
    private static volatile SPUtils instance;

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 每次从当前 Application 取 SharedPreferences
     */
    private static SharedPreferences sp() {
        Context context = BaseApplication.getApplication();
        if (context == null) {
            context = AppLifecyclesImpl.getContext();
        }
        if (context == null) {
            throw new IllegalStateException("SPUtils used before the application was created");
        }
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 不存在时返回 ""
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
