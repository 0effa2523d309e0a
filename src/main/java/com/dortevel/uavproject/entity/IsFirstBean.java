/*
 * Carries one isFirst string flag next to the inherited code and msg status fields.
 */
package com.dortevel.uavproject.entity;

public class IsFirstBean extends BaseBean {

    /**
     * isFirst : N
     */

    private String isFirst;

    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }
}
