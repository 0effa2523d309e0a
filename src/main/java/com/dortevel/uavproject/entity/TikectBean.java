package com.dortevel.uavproject.entity;

/**
 * 运行管理单点登录票据 /common/esauth/auth/ticket/YXXT 的返回 {code, data}；data 是票据。
 */
public class TikectBean extends BaseBean {

    /**
     * The ticket text. Null when data is missing.
     */
    private String data;

    public String getData() {
        return data;
    }
}
