package com.dortevel.commonsdk.http;

/**
 * EasyHttp 的统一响应结构：{ "code": 0, "message": "...", "data": ... }，code 为 0 表示成功。
 */
public class HttpData<T> {

    /**
     * A missing code stays 0 and so reads as success.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
