/*
 * Read-only reply holder with no setters; fields missing from the reply stay 0 or null.
 */
package com.dortevel.commonsdk.entity;

/**
 * 登录接口返回 {code, msg, token}。code 0（或 201）为登录成功。
 */
public class LoginBean {

    private int code;
    private String msg;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
