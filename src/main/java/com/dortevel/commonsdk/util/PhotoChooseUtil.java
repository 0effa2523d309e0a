package com.dortevel.commonsdk.util;

/**
 * 选图相关的回调定义
 */
public class PhotoChooseUtil {

    /**
     * 选图权限申请结果
     */
    public interface OnRequestPermissionListener {
        /**
         * @param context    发起选图的 Activity 或 Fragment
         * @param resultCode 选图结果回传的 requestCode
         */
        void success(Object context, int resultCode);

        void failure();
    }
}
