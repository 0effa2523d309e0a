/*
 * Resolves the current theme's colorPrimary as a color int, falling back to a fixed blue when the
 * context is null or the attribute does not resolve.
 */
package com.dortevel.commonsdk.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * 界面设置工具类
 */
public class SettingUtil {

    private static final int DEFAULT_COLOR = Color.parseColor("#1E6FFF");

    /**
     * 当前主题的主色（colorPrimary）；取不到时返回默认蓝色
     */
    public static int getColor(Context context) {
        if (context == null) {
            return DEFAULT_COLOR;
        }
        TypedValue value = new TypedValue();
        // The type range check rejects resolved values that are not plain color ints, so
        // value.data is only returned when it really holds a color.
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return DEFAULT_COLOR;
    }
}
