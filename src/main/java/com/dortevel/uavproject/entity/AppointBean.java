package com.dortevel.uavproject.entity;

/**
 * /bizAttachment/list/{attachment} 返回数组的元素 {id, modename, status}（委任代表附件）。
 */
public class AppointBean {

    /**
     * Gson fills these fields, so there are no setters or constructor.
     */
    private String id;
    /**
     * Attachment kind, e.g. "PXXX_TX" for the photo.
     */
    private String modename;
    private String status;

    public String getId() {
        return id;
    }

    public String getModename() {
        return modename;
    }

    public String getStatus() {
        return status;
    }
}
