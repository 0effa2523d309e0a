/*
 * Holds the app's shared constants: storage paths, event key strings, request codes and login
 * state values. The path fields are computed when the class is first loaded.
 */
package com.dortevel.commonsdk;

import android.os.Environment;

import com.dortevel.commonsdk.application.BaseApplication;

import java.io.File;

/**
 * ================================================
 * 常量类
 * ================================================
 */
public class Constants {

    /**
     * Built from the external storage root when the class loads, so it reflects the storage path
     * at that moment.
     */
    public static  final  String USER_REPORT_DIRECTORY_DIR = Environment.getExternalStorageDirectory().getPath() + "/com.dortevel.yinongproject/Photo/";
    /**
     * Reads BaseApplication.getApplication() during class loading, so this class must not be
     * touched before BaseApplication.attachBaseContext has stored the instance, or this line
     * throws a NullPointerException.
     */
    public static final String PATH_DATA = BaseApplication.getApplication().getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_CACHE  = PATH_DATA + "/NetCache";
    /**
     * Relative path; GlobalHttpHandlerImpl prefixes it with File.separator when writing error
     * logs.
     */
    public static final String LOADCARSH = "com.example.daqsoft/cache/Log/";

    /**
     * Each of these keys has its own name as its value.
     */
    public static final String CHANGE_TGIME = "CHANGE_TGIME";
    public static final String CHANGE_TGIME2 = "CHANGE_TGIME2";
    public static final String CHANGE_TGIME5 = "CHANGE_TGIME5";
    public static final String USER_CHANGE_NAME = "USER_CHANGE_NAME";
    public static final String USER_CHANGE_ALL = "USER_CHANGE_ALL";
    public static final String USER_QUITE = "USER_QUITE";
    public static final String CHANGE_TGIME6 = "CHANGE_TGIME6";
    public static final int REQUEST_CODE_OPEN_GPS = 1008;
    public static final int REQUEST_CODE_OPEN_GPS2 = 1009;
    public static final int REQUEST_CODE_PERMISSION_LOCATION = 2;

    public static final int LOGIN_PERMISSION_CODE = 123;
    /**
     * Login state flags: 0 means not logged in, 1 means logged in.
     */
    public static final int LOGIN_STATE_NOT_LOGIN = 0x0;
    public static final int LOGIN_STATE_LOGIN_IN = 1;
}
