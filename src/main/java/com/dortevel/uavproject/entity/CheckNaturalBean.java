package com.dortevel.uavproject.entity;

/**
 * /common/checkNatural 的返回 {code, msg}。code 是包装类型，缺少 code 时为 null，调用方把它当作失败。
 */
public class CheckNaturalBean {

    /**
     * Check for null before unboxing, because unboxing null throws NullPointerException.
     */
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
