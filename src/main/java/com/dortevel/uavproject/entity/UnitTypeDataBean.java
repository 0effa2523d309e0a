/*
 * Carries one unit's type and contact data as flat private fields, each with a plain getter and
 * setter that does no checking or conversion. Every String field starts as null, and nothing links
 * fields together, so setting one never changes another.
 */
package com.dortevel.uavproject.entity;

public class UnitTypeDataBean extends BaseBean
{
    private String companyType;
    private String fardbxm;
    private String loginUnit;
    private String usccode;
    private String zhengjhm;
    private String fardbsfzhm;
    /**
     * Shares its name with the field in UnitInformationBean.UomCompanyInfoBean, but the two beans
     * hold separate values and nothing here copies one into the other.
     */
    private String unitFardbzjlx;
    /**
     * Kept as a String, not a boolean, so any test on it compares text, and an unset flag reads as
     * null.
     */
    private String orgCodeFlag;
    private String danwlx;
    private String shoujhm;
    private String dianzyx;

    /**
     * Typed as Object, so it can hold any value. Callers must check its runtime type before
     * casting, or a ClassCastException results.
     */
    private Object jsyDanwlx;
    private String id;
    private String lianxr;
    private String danwmc;

    public String getDianzyx() {
        return dianzyx;
    }

    public void setDianzyx(String dianzyx) {
        this.dianzyx = dianzyx;
    }

    public Object getJsyDanwlx() {
        return jsyDanwlx;
    }

    public void setJsyDanwlx(Object jsyDanwlx) {
        this.jsyDanwlx = jsyDanwlx;
    }

    public String getOrgCodeFlag() {
        return orgCodeFlag;
    }

    public void setOrgCodeFlag(String orgCodeFlag) {
        this.orgCodeFlag = orgCodeFlag;
    }

    public String getShoujhm() {
        return shoujhm;
    }

    public void setShoujhm(String shoujhm) {
        this.shoujhm = shoujhm;
    }

    public String getLianxr() {
        return lianxr;
    }

    public void setLianxr(String lianxr) {
        this.lianxr = lianxr;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getUsccode() {
        return usccode;
    }

    public void setUsccode(String usccode) {
        this.usccode = usccode;
    }

    public String getLoginUnit() {
        return loginUnit;
    }

    public void setLoginUnit(String loginUnit) {
        this.loginUnit = loginUnit;
    }

    public String getUnitFardbzjlx() {
        return unitFardbzjlx;
    }

    public void setUnitFardbzjlx(String unitFardbzjlx) {
        this.unitFardbzjlx = unitFardbzjlx;
    }

    public String getZhengjhm() {
        return zhengjhm;
    }

    public void setZhengjhm(String zhengjhm) {
        this.zhengjhm = zhengjhm;
    }

    public String getFardbsfzhm() {
        return fardbsfzhm;
    }

    public void setFardbsfzhm(String fardbsfzhm) {
        this.fardbsfzhm = fardbsfzhm;
    }

    public String getDanwmc() {
        return danwmc;
    }

    public void setDanwmc(String danwmc) {
        this.danwmc = danwmc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFardbxm() {
        return fardbxm;
    }

    public void setFardbxm(String fardbxm) {
        this.fardbxm = fardbxm;
    }

    public String getDanwlx() {
        return danwlx;
    }

    public void setDanwlx(String danwlx) {
        this.danwlx = danwlx;
    }
}
