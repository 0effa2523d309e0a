/*
 * Holds a paged result as plain data: an int count, an rs value of type BaseBean and a list of
 * RowsBean records, most of whose fields are strings. Every method only stores or returns one
 * field, so the object is filled through setters or a reflective reader and then read through
 * getters. Unlike the outer holder, each row implements Serializable, so a single row can go
 * through Java serialization on its own.
 */
package com.dortevel.uavproject.entity;

import java.io.Serializable;
import java.util.List;

public class SystemPermissionBean {

    /**
     * Independent of rows; neither setter updates the other, so total can be 30 while rows holds
     * 10 entries.
     */
    private int total;
    private BaseBean rs;
    /**
     * Null until set, and getRows returns this list itself. The holder does not implement
     * Serializable, so passing it to ObjectOutputStream throws NotSerializableException even
     * though each row on its own can be written.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public BaseBean getRs() {
        return rs;
    }

    public void setRs(BaseBean rs) {
        this.rs = rs;
    }

    /**
     * Being static, a row holds no hidden reference to an outer instance, so serializing it does
     * not pull in the holder. No serialVersionUID is declared, so the runtime derives one from the
     * class shape, and adding, removing or retyping a field makes rows written earlier fail to
     * read back.
     */
    public static class RowsBean implements Serializable{

        /**
         * Every field here is a String, int or boolean, all of which serialize directly; a new
         * field of a type that is not Serializable would make writing a row throw
         * NotSerializableException unless marked transient. The first three default to false, 0
         * and 0.
         */
        private boolean pagination;
        private int offset;
        private int limit;
        private String id;
        private String loginId;
        private String unitName;
        private String unitUsccode;
        private String registeredAddress;
        private String detailedAddress;
        private String unitDanwlx;
        private String unitZizcl;
        private String registrantName;
        private String registrantTel;
        private String registrantEmail;
        private String shenqxt;
        private String shenqr;
        private String shenqsj;
        private String shenqyy;
        private String auditState;
        /**
         * A String despite the is-style name, so its accessor is getIsFirst and any text value is
         * kept exactly as given.
         */
        private String isFirst;
        private String tenantName;
        private String createTime;
        /**
         * Primitive boolean, so it reads false when never set, and its getter is isHangky rather
         * than getHangky.
         */
        private boolean hangky;
        private String unitContactnum;
        private String unitWebsite;
        private String unitFax;
        private String unitPostalcode;
        private String shifmyqy;

        public String getUnitContactnum() {
            return unitContactnum;
        }

        public void setUnitContactnum(String unitContactnum) {
            this.unitContactnum = unitContactnum;
        }

        public String getUnitWebsite() {
            return unitWebsite;
        }

        public void setUnitWebsite(String unitWebsite) {
            this.unitWebsite = unitWebsite;
        }

        public String getUnitFax() {
            return unitFax;
        }

        public void setUnitFax(String unitFax) {
            this.unitFax = unitFax;
        }

        public String getUnitPostalcode() {
            return unitPostalcode;
        }

        public void setUnitPostalcode(String unitPostalcode) {
            this.unitPostalcode = unitPostalcode;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitUsccode() {
            return unitUsccode;
        }

        public void setUnitUsccode(String unitUsccode) {
            this.unitUsccode = unitUsccode;
        }

        public String getRegisteredAddress() {
            return registeredAddress;
        }

        public void setRegisteredAddress(String registeredAddress) {
            this.registeredAddress = registeredAddress;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getUnitDanwlx() {
            return unitDanwlx;
        }

        public void setUnitDanwlx(String unitDanwlx) {
            this.unitDanwlx = unitDanwlx;
        }

        public String getUnitZizcl() {
            return unitZizcl;
        }

        public void setUnitZizcl(String unitZizcl) {
            this.unitZizcl = unitZizcl;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getRegistrantName() {
            return registrantName;
        }

        public void setRegistrantName(String registrantName) {
            this.registrantName = registrantName;
        }

        public String getRegistrantTel() {
            return registrantTel;
        }

        public void setRegistrantTel(String registrantTel) {
            this.registrantTel = registrantTel;
        }

        public String getRegistrantEmail() {
            return registrantEmail;
        }

        public void setRegistrantEmail(String registrantEmail) {
            this.registrantEmail = registrantEmail;
        }

        public String getShenqxt() {
            return shenqxt;
        }

        public void setShenqxt(String shenqxt) {
            this.shenqxt = shenqxt;
        }

        public String getShenqr() {
            return shenqr;
        }

        public void setShenqr(String shenqr) {
            this.shenqr = shenqr;
        }

        public String getShenqsj() {
            return shenqsj;
        }

        public void setShenqsj(String shenqsj) {
            this.shenqsj = shenqsj;
        }

        public String getShenqyy() {
            return shenqyy;
        }

        public void setShenqyy(String shenqyy) {
            this.shenqyy = shenqyy;
        }

        public String getAuditState() {
            return auditState;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(String isFirst) {
            this.isFirst = isFirst;
        }

        public boolean isPagination() {
            return pagination;
        }

        public void setPagination(boolean pagination) {
            this.pagination = pagination;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public boolean isHangky() {
            return hangky;
        }

        public void setHangky(boolean hangky) {
            this.hangky = hangky;
        }

        public String getShifmyqy() {
            return shifmyqy;
        }

        public void setShifmyqy(String shifmyqy) {
            this.shifmyqy = shifmyqy;
        }
    }
}
