package com.dortevel.uavproject.entity;

import java.io.Serializable;

/**
 * 通用字典项，/home/anon/enumData/list 返回的数组元素 {val, title}，也用作 dictList 各字典的元素。
 * val is the code sent to the server, title the text shown. id and isChecked are set on the client
 * (selection screens); tenantName is read when the server sends it.
 */
public class CertificateBean implements Serializable {

    /**
     * Serializable so items can be put in an Intent or Bundle. Any new field must also be
     * Serializable.
     */
    private String val;
    private String title;
    private String id;
    private String tenantName;
    /**
     * Gson maps this field by its own name, "isChecked". Kotlin sees isChecked()/setChecked() as
     * the property isChecked.
     */
    private boolean isChecked;

    public CertificateBean() {
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
