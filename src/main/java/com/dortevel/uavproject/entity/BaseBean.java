/*
 * Holds a response status: code 0 counts as success, and msg gives the error text.
 */
package com.dortevel.uavproject.entity;

public class BaseBean {
    public int code;
    public String msg;

    public boolean isSucceed() {
        return code == 0;
    }

    public String getErrorMessage() {
        return msg;
    }
}
