/*
 * Wraps a single quotecode string, which stays null until setQuotecode is called.
 */
package com.dortevel.uavproject.entity;

public class UuidBean extends BaseBean {
    private String quotecode;

    public String getQuotecode() {
        return quotecode;
    }

    public void setQuotecode(String quotecode) {
        this.quotecode = quotecode;
    }
}
