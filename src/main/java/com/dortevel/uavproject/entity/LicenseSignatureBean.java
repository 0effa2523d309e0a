/*
 * Response holder adding one signbase string, with getter and setter, to BaseBean's fields.
 */
package com.dortevel.uavproject.entity;

public class LicenseSignatureBean extends BaseBean {
    private String signbase;

    public String getSignbase() {
        return signbase;
    }

    public void setSignbase(String signbase) {
        this.signbase = signbase;
    }
}
