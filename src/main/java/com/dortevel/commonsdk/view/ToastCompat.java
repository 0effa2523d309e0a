/*
 * Creates Toasts from the application context when one exists, otherwise from the given context;
 * the caller must still call show().
 */
package com.dortevel.commonsdk.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 创建入口：统一用 ApplicationContext 创建，避免持有 Activity。
 */
public final class ToastCompat {

    private ToastCompat() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return Toast.makeText(appContext, text, duration);
    }
}
