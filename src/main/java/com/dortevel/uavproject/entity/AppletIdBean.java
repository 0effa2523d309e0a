package com.dortevel.uavproject.entity;

/**
 * /wx/cacheUserInfo 的返回 {code, msg, data}；data 是小程序认证用的 appletId。
 */
public class AppletIdBean extends BaseBean {

    /**
     * Null when the response has no data, so check it before use.
     */
    private String data;

    public String getData() {
        return data;
    }
}
