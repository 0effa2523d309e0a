package com.dortevel.commonsdk.util;

import android.os.Environment;

/**
 * 全局常量
 */
public class GlobalConstants {

    /**
     * 外部存储根目录
     */
    public static final String SDCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
