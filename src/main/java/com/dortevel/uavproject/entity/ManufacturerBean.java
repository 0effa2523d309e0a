/*
 * Holds one result page of manufacturer records: a list of rows, a separate total count and a
 * BaseBean value. It has no logic; every member is a plain getter or setter that reads or replaces
 * one field. A caller sets the fields in any order, and an unset field reads as null, or 0 for the
 * count.
 */
package com.dortevel.uavproject.entity;

import java.io.Serializable;
import java.util.List;

public class ManufacturerBean {

    private BaseBean rs;
    /**
     * Stored on its own and not derived from rows, so nothing keeps it equal to rows.size(); a
     * total of 57 with a list of 10 rows is accepted as is.
     */
    private int total;
    /**
     * Stays null until setRows is called, so callers iterating it must check for null first.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public BaseBean getRs() {
        return rs;
    }

    public void setRs(BaseBean rs) {
        this.rs = rs;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record in the page. Only this nested class implements Serializable; the outer holder
     * does not, so a row can be Java-serialized on its own but the outer holder cannot.
     */
    public static class RowsBean implements Serializable {

        /**
         * Timestamps are kept as raw strings with no parsing or format check; any text, including
         * null, is stored unchanged.
         */
        private String createTime;
        private String detailedAddress;
        private String id;
        /**
         * Each row carries its own limit, offset and pagination values, separate from the outer
         * holder; unset, they read as 0, 0 and false.
         */
        private int limit;
        private int offset;
        private boolean pagination;
        private String registeredAddress;
        private String registrantEmail;
        private String registrantName;
        private String registrantTel;
        private String tenantName;
        /**
         * These unit fields are opaque strings stored and returned exactly as given, with no
         * validation.
         */
        private String unitDanwlx;
        private String unitFardbsfzhm;
        private String unitFardbxm;
        private String unitName;
        private String unitUsccode;
        private String unitZizcl;
        private String unitcode;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        /**
         * Uses the "is" prefix because the field is a primitive boolean, following the JavaBeans
         * getter convention.
         */
        public boolean isPagination() {
            return pagination;
        }

        public void setPagination(boolean pagination) {
            this.pagination = pagination;
        }

        public String getRegisteredAddress() {
            return registeredAddress;
        }

        public void setRegisteredAddress(String registeredAddress) {
            this.registeredAddress = registeredAddress;
        }

        public String getRegistrantEmail() {
            return registrantEmail;
        }

        public void setRegistrantEmail(String registrantEmail) {
            this.registrantEmail = registrantEmail;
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

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getUnitDanwlx() {
            return unitDanwlx;
        }

        public void setUnitDanwlx(String unitDanwlx) {
            this.unitDanwlx = unitDanwlx;
        }

        public String getUnitFardbsfzhm() {
            return unitFardbsfzhm;
        }

        public void setUnitFardbsfzhm(String unitFardbsfzhm) {
            this.unitFardbsfzhm = unitFardbsfzhm;
        }

        public String getUnitFardbxm() {
            return unitFardbxm;
        }

        public void setUnitFardbxm(String unitFardbxm) {
            this.unitFardbxm = unitFardbxm;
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

        public String getUnitZizcl() {
            return unitZizcl;
        }

        public void setUnitZizcl(String unitZizcl) {
            this.unitZizcl = unitZizcl;
        }

        public String getUnitcode() {
            return unitcode;
        }

        public void setUnitcode(String unitcode) {
            this.unitcode = unitcode;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Like every setter here, it overwrites the field with no check, so passing null clears
         * the value.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
