package com.dortevel.commonsdk.entity;

/**
 * 短信发送接口的返回 {code, msg}。code 为 0 表示发送成功。
 */
public class ApiResponse {

    private int code;
    private String msg;

    /**
     * Spelled "isSucces" because that is what the callers use; true only for code 0.
     */
    public boolean isSucces() {
        // An absent code keeps the int default 0, which also reads as success.
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
