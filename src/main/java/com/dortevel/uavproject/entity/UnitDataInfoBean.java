/*
 * Describes a logged-in unit user: it extends BaseBean with seven String fields and one nested
 * UomCompanyInfoBean holding the unit's registration details. Both levels are plain data with
 * getters and setters and no mapping annotations. A name-based mapper therefore matches keys to
 * these exact field names, and the nested object comes from a JSON object under the key
 * uomCompanyInfo. Reading unit details means first taking getUomCompanyInfo() and then calling its
 * getters.
 */
package com.dortevel.uavproject.entity;

/**
 * As a BaseBean subclass, it carries whatever BaseBean declares alongside the fields below. An
 * instance can be passed wherever a BaseBean is expected.
 */
public class UnitDataInfoBean extends BaseBean {

    private String dianzyx;
    private String loginId;
    private String shoujhm;
    private String zhengjhm;
    private String orgcode;
    private String xingm;
    private String zhengjlx;
    /**
     * This is null until set or filled, so a chained call such as
     * getUomCompanyInfo().getUnitName() throws NullPointerException when the nested object is
     * missing.
     */
    private UomCompanyInfoBean uomCompanyInfo;

    public String getZhengjhm() {
        return zhengjhm;
    }

    public void setZhengjhm(String zhengjhm) {
        this.zhengjhm = zhengjhm;
    }

    public String getDianzyx() {
        return dianzyx;
    }

    public void setDianzyx(String dianzyx) {
        this.dianzyx = dianzyx;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getShoujhm() {
        return shoujhm;
    }

    public void setShoujhm(String shoujhm) {
        this.shoujhm = shoujhm;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public String getZhengjlx() {
        return zhengjlx;
    }

    public void setZhengjlx(String zhengjlx) {
        this.zhengjlx = zhengjlx;
    }

    public UomCompanyInfoBean getUomCompanyInfo() {
        return uomCompanyInfo;
    }

    public void setUomCompanyInfo(UomCompanyInfoBean uomCompanyInfo) {
        this.uomCompanyInfo = uomCompanyInfo;
    }

    public String getXingm() {
        return xingm;
    }

    public void setXingm(String xingm) {
        this.xingm = xingm;
    }

    /**
     * Being static, it can be created on its own through its implicit no-argument constructor
     * without a UnitDataInfoBean instance. That is what lets a reflective mapper build it
     * directly.
     */
    public static class UomCompanyInfoBean {

        private String companyType;
        /**
         * This is the only field with an initializer. On an object built with the no-argument
         * constructor and not yet set, getShenqxt returns an empty string rather than null. An
         * explicit setShenqxt(null) still makes it null.
         */
        private String shenqxt = "";
        private String tenantName;
        private String unitcode;
        private String createUser;
        /**
         * The creation time is kept as a String with no parsing or format check, so comparing
         * times needs an explicit parse.
         */
        private String createTime;
        private String id;
        private String unitName;
        private String unitUsccode;
        private String shifmyqy;
        private String unitFardbxm;
        private String unitFardbzjlx;
        private String unitFardbsfzhm;
        private String unitContactnum;
        private String unitWebsite;
        private String unitFax;
        private String unitPostalcode;
        private String registeredAddress;
        private String detailedAddress;
        private String unitDanwlx;
        private String unitZizcl;
        private String registrantName;
        private String registrantTel;
        private String registrantEmail;
        /**
         * These three are primitives, so they can never be null. A fresh object reports false, 0
         * and 0, which cannot be told apart from values that were explicitly set to those
         * defaults.
         */
        private boolean pagination;
        private int offset;
        /**
         * Nothing here bounds offset or limit, so negative values are stored as given.
         */
        private int limit;

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        /**
         * This returns the stored value unchanged, which is the initial empty string unless a
         * setter or mapper replaced it.
         */
        public String getShenqxt() {
            return shenqxt;
        }

        public void setShenqxt(String shenqxt) {
            this.shenqxt = shenqxt;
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

        public String getShifmyqy() {
            return shifmyqy;
        }

        public void setShifmyqy(String shifmyqy) {
            this.shifmyqy = shifmyqy;
        }

        public String getUnitFardbxm() {
            return unitFardbxm;
        }

        public void setUnitFardbxm(String unitFardbxm) {
            this.unitFardbxm = unitFardbxm;
        }

        public String getUnitFardbzjlx() {
            return unitFardbzjlx;
        }

        public void setUnitFardbzjlx(String unitFardbzjlx) {
            this.unitFardbzjlx = unitFardbzjlx;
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

        /**
         * Uses the JavaBeans "is" prefix for a primitive boolean, so bean tools see a property
         * named pagination.
         */
        public boolean isPagination() {
            return pagination;
        }

        public void setPagination(boolean pagination) {
            this.pagination = pagination;
        }

        public int getOffset() {
            return offset;
        }

        /**
         * Assigns the value with no range check; any meaning for the number is left to callers.
         */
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
