/*
 * Adds one attachmentbase string alongside the inherited code and msg status fields.
 */
package com.dortevel.uavproject.entity;

public class IdentificationPhotoBean extends BaseBean {

    private String attachmentbase;

    public String getAttachmentbase() {
        return attachmentbase;
    }

    public void setAttachmentbase(String attachmentbase) {
        this.attachmentbase = attachmentbase;
    }
}
