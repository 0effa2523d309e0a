/*
 * Adds img and uuid, exposed through getters only, on top of the inherited status.
 */
package com.dortevel.uavproject.entity;

public class ImageCodeBean extends BaseBean {

    private String img;
    private String uuid;

    public String getImg() {
        return img;
    }

    public String getUuid() {
        return uuid;
    }
}
