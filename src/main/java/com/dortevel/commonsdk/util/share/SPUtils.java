/*
 * Keeps one SPUtils per preference file name in a static map, so repeated getInstance calls with
 * the same name share an object. Each read or write looks up the SharedPreferences afresh through
 * appContext(), which prefers BaseApplication's application and falls back to AppLifecyclesImpl's
 * context. If neither context is set yet, every call throws. Writes use apply(), which updates the
 * in-memory values at once and queues the disk write, so a get right after a put sees the new
 * value.
 */
package com.dortevel.commonsdk.util.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortevel.commonsdk.application.BaseApplication;
import com.dortevel.commonsdk.core.AppLifecyclesImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 封装，每个表名一个实例；写入用 apply()。
 * 每次操作都从当前 Application 取 SharedPreferences，不缓存旧 Context。
 */
public final class SPUtils {

    /**
     * Keyed by preference file name. HashMap is not thread-safe, so getInstance synchronizes on
     * the map itself.
     */
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final String spName;

    private SPUtils(String spName) {
        this.spName = spName;
    }

    public static SPUtils getInstance(String spName) {
        // Check and insert happen under one lock, so two threads asking for the same name get the
        // same instance.
        synchronized (INSTANCES) {
            SPUtils instance = INSTANCES.get(spName);
            if (instance == null) {
                instance = new SPUtils(spName);
                INSTANCES.put(spName, instance);
            }
            return instance;
        }
    }

    private SharedPreferences sp() {
        return appContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    private static Context appContext() {
        Context context = BaseApplication.getApplication();
        if (context == null) {
            context = AppLifecyclesImpl.getContext();
        }
        // Reached only when both context sources are null, for example if a call runs before the
        // application object exists.
        if (context == null) {
            throw new IllegalStateException("SPUtils used before the application was created");
        }
        return context;
    }

    /**
     * 不存在时返回 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    /**
     * value 为 null 时等同于移除该键
     */
    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Removes only the keys of this instance's file; other names are untouched.
     */
    public void clear() {
        sp().edit().clear().apply();
    }
}
