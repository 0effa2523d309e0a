package com.dortevel.uavproject.entity;

/**
 * 修改密码 /nvwa-authority/v1/password/change 的返回 {state, message}；成功由 state 表示，没有 code。
 */
public class ChangePassWordBean {

    /**
     * Not a BaseBean: success must be read from isState(), not from a code.
     */
    private boolean state;
    private String message;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
