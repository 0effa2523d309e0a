/*
 * Holds a unit's company record: a wrapper whose single field is a nested holder of text fields
 * plus paging settings. Callers set or read the nested bean through setUomCompanyInfo and
 * getUomCompanyInfo, then use that bean's getters and setters. None of these check or convert
 * values. No call order is required, but the wrapper's field stays null until a nested bean is
 * set.
 */
package com.dortevel.uavproject.entity;

public class UnitInformationBean extends BaseBean {

    /**
     * Null until setUomCompanyInfo is called, so getUomCompanyInfo can return null and callers
     * must check before reading nested fields.
     */
    private UomCompanyInfoBean uomCompanyInfo;

    public UomCompanyInfoBean getUomCompanyInfo() {
        return uomCompanyInfo;
    }

    /**
     * Stores the reference passed in as is, so later changes made through that same nested object
     * are also seen through this wrapper.
     */
    public void setUomCompanyInfo(UomCompanyInfoBean uomCompanyInfo) {
        this.uomCompanyInfo = uomCompanyInfo;
    }

    /**
     * Static nested, so it can be created with new UnitInformationBean.UomCompanyInfoBean()
     * without an outer wrapper. It declares no equals, hashCode or toString, so two beans holding
     * the same values are unequal under equals.
     */
    public static class UomCompanyInfoBean {

        private String id;
        /**
         * Starts as an empty string rather than null, so getUnitWebsite returns "" until set;
         * setUnitWebsite(null) still stores null.
         */
        private String unitWebsite = "";
        private String tenantName;
        private String unitName;
        private String unitUsccode;
        private String unitFardbxm;
        private String unitFardbzjlx;
        private String unitFardbsfzhm;
        /**
         * Like unitWebsite, defaults to "" while the other String fields default to null, so an
         * unset fax reads as empty text, not null.
         */
        private String unitFax = "";
        private String unitContactnum;
        private String unitPostalcode;
        private String registeredAddress;
        private String detailedAddress;
        private String unitDanwlx;
        private String unitZizcl;
        private String registrantName;
        private String registrantTel;
        private String registrantEmail;
        private String unitcode;
        private String createUser;
        /**
         * createTime and updateTime are kept as plain strings; this class does not parse, format
         * or compare them, so their layout is whatever the setter was given.
         */
        private String createTime;
        private String updateTime;
        /**
         * Paging settings sit beside the record data. pagination defaults to false, and offset and
         * limit default to 0. The setters take any int, including negatives, without checks.
         */
        private boolean pagination;
        private int offset;
        private int limit;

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

        public String getUnitFardbzjlx() {
            return unitFardbzjlx;
        }

        public void setUnitFardbzjlx(String unitFardbzjlx) {
            this.unitFardbzjlx = unitFardbzjlx;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getUnitcode() {
            return unitcode;
        }

        public void setUnitcode(String unitcode) {
            this.unitcode = unitcode;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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

        public String getUnitFardbxm() {
            return unitFardbxm;
        }

        public void setUnitFardbxm(String unitFardbxm) {
            this.unitFardbxm = unitFardbxm;
        }

        public String getUnitFardbsfzhm() {
            return unitFardbsfzhm;
        }

        public void setUnitFardbsfzhm(String unitFardbsfzhm) {
            this.unitFardbsfzhm = unitFardbsfzhm;
        }

        public String getUnitContactnum() {
            return unitContactnum;
        }

        public void setUnitContactnum(String unitContactnum) {
            this.unitContactnum = unitContactnum;
        }

        public String getUnitPostalcode() {
            return unitPostalcode;
        }

        public void setUnitPostalcode(String unitPostalcode) {
            this.unitPostalcode = unitPostalcode;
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

    }
}
