package com.dortevel.commonsdk.entity;

/**
 * 消息删除接口的返回 {success: true}。成功由 success 字段表示，没有 code。
 */
public class BaseResponse {

    /**
     * Stays false when the field is absent from the response.
     */
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
