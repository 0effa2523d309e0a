/*
 * Holds a paged result as plain data: an int count, an rs value of type BaseBean and a list of
 * RowsBean rows, each row a flat set of strings plus one int. No method computes anything; each
 * one only stores or returns a single field, so the object is filled through setters or by a
 * reflective reader such as Gson and then read through getters. In the row class, @SerializedName
 * sets the JSON key for both reading and writing. Renaming a Java field therefore leaves the JSON
 * unchanged, while editing an annotation value changes which key is matched.
 */
package com.dortevel.uavproject.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticalScoreEntryBean {

    /**
     * Not derived from rows and never checked against it; the two can differ, say 40 here with 10
     * rows, because each setter touches only its own field.
     */
    private int total;
    private BaseBean rs;
    /**
     * Starts null, not an empty list, until setRows runs or a reader fills it; getRows returns
     * this same list object, so changes made through it alter this bean.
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
     * Static nested, so a row holds no link to an outer instance and can be built alone through
     * its implicit no-arg constructor.
     */
    public static class RowsBean {

        /**
         * The annotation value is the JSON key and the Java field name is free, so the lower-case
         * first letters of these fields never appear in the JSON.
         */
        @SerializedName("ID")
        private String iD;
        @SerializedName("BILLDATE")
        private String bILLDATE;
        @SerializedName("LEIBDJ")
        private String lEIBDJ;
        @SerializedName("BILLCODE")
        private String bILLCODE;
        @SerializedName("ZHENGJHM")
        private String zHENGJHM;
        @SerializedName("CONFIRM_STATE")
        private String cONFIRM_STATE;
        @SerializedName("LILUNCONFIRM_STATE")
        private String lILUNCONFIRM_STATE;
        @SerializedName("COMMISSION")
        private String cOMMISSION;
        @SerializedName("THEORY_PASS")
        private String tHEORY_PASS;
        @SerializedName("PRACTICE_DATE")
        private String pRACTICE_DATE;
        @SerializedName("XINGM")
        private String xINGM;
        /**
         * Primitive int: an absent key or a JSON null leaves it at 0, and a value that cannot be
         * read as a number makes Gson fail the whole parse.
         */
        @SerializedName("RN")
        private int rN;
        @SerializedName("BINDINGVALUE")
        private String bINDINGVALUE;
        @SerializedName("SCORE_STATE")
        private String sCORE_STATE;
        @SerializedName("PEIXXXYDID")
        private String pEIXXXYDID;
        @SerializedName("DEFINECODE")
        private String dEFINECODE;
        @SerializedName("ZHIZZL")
        private String zHIZZL;
        @SerializedName("EXAM_PLACE")
        private String eXAM_PLACE;
        /**
         * Here the annotation value matches the field name exactly, and the getter and setter keep
         * the same upper-case spelling.
         */
        @SerializedName("CHAOSJDJ")
        private String CHAOSJDJ;

        /**
         * No annotation, so with Gson's default naming this is read from key csjdj, a different
         * key from CHAOSJDJ; the two fields are unrelated and setting one never changes the other.
         */
        private String csjdj;
        /**
         * Java name and JSON key differ: callers use getJbdj while the value arrives under JIBDJ.
         */
        @SerializedName("JIBDJ")
        private String jbdj;
        @SerializedName("JIAOYDJ")
        private String jiaoydj; //教员等级
        /**
         * Unannotated like csjdj, so default naming maps these to keys zzzl and lbdj; they are
         * stored apart from zHIZZL and lEIBDJ, and each getter returns only its own field.
         */
        private String zzzl;
        private String lbdj;

        public String getJbdj() {
            return jbdj;
        }

        public void setJbdj(String jbdj) {
            this.jbdj = jbdj;
        }

        public String getJiaoydj() {
            return jiaoydj;
        }

        public void setJiaoydj(String jiaoydj) {
            this.jiaoydj = jiaoydj;
        }

        public String getCsjdj() {
            return csjdj;
        }

        public void setCsjdj(String csjdj) {
            this.csjdj = csjdj;
        }

        public String getCHAOSJDJ() {
            return CHAOSJDJ;
        }

        public void setCHAOSJDJ(String CHAOSJDJ) {
            this.CHAOSJDJ = CHAOSJDJ;
        }

        public String getLbdj() {
            return lbdj;
        }

        public void setLbdj(String lbdj) {
            this.lbdj = lbdj;
        }


        public void setZzzl(String zzzl) {
            this.zzzl = zzzl;
        }
        public String getZzzl() {
            return zzzl;
        }

        public String getPEIXXXYDID() {
            return pEIXXXYDID;
        }

        public void setPEIXXXYDID(String pEIXXXYDID) {
            this.pEIXXXYDID = pEIXXXYDID;
        }

        public String getEXAM_PLACE() {
            return eXAM_PLACE;
        }

        public void setEXAM_PLACE(String eXAM_PLACE) {
            this.eXAM_PLACE = eXAM_PLACE;
        }

        public String getSCORE_STATE() {
            return sCORE_STATE;
        }

        public void setSCORE_STATE(String sCORE_STATE) {
            this.sCORE_STATE = sCORE_STATE;
        }

        public String getBILLDATE() {
            return bILLDATE;
        }

        public void setBILLDATE(String bILLDATE) {
            this.bILLDATE = bILLDATE;
        }

        public String getLEIBDJ() {
            return lEIBDJ;
        }

        public void setLEIBDJ(String lEIBDJ) {
            this.lEIBDJ = lEIBDJ;
        }

        public String getBILLCODE() {
            return bILLCODE;
        }

        public void setBILLCODE(String bILLCODE) {
            this.bILLCODE = bILLCODE;
        }

        public String getZHENGJHM() {
            return zHENGJHM;
        }

        public void setZHENGJHM(String zHENGJHM) {
            this.zHENGJHM = zHENGJHM;
        }

        public String getCONFIRM_STATE() {
            return cONFIRM_STATE;
        }

        public void setCONFIRM_STATE(String cONFIRM_STATE) {
            this.cONFIRM_STATE = cONFIRM_STATE;
        }

        public String getCOMMISSION() {
            return cOMMISSION;
        }

        public void setCOMMISSION(String cOMMISSION) {
            this.cOMMISSION = cOMMISSION;
        }

        public String getTHEORY_PASS() {
            return tHEORY_PASS;
        }

        public void setTHEORY_PASS(String tHEORY_PASS) {
            this.tHEORY_PASS = tHEORY_PASS;
        }

        public String getPRACTICE_DATE() {
            return pRACTICE_DATE;
        }

        public void setPRACTICE_DATE(String pRACTICE_DATE) {
            this.pRACTICE_DATE = pRACTICE_DATE;
        }

        public String getXINGM() {
            return xINGM;
        }

        public void setXINGM(String xINGM) {
            this.xINGM = xINGM;
        }

        public String getID() {
            return iD;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public String getDEFINECODE() {
            return dEFINECODE;
        }

        public void setDEFINECODE(String dEFINECODE) {
            this.dEFINECODE = dEFINECODE;
        }

        public String getZHIZZL() {
            return zHIZZL;
        }

        public void setZHIZZL(String zHIZZL) {
            this.zHIZZL = zHIZZL;
        }

        public String getBINDINGVALUE() {
            return bINDINGVALUE;
        }

        public void setBINDINGVALUE(String bINDINGVALUE) {
            this.bINDINGVALUE = bINDINGVALUE;
        }

        /**
         * Returns 0 both when the value was 0 and when it was never supplied, so callers cannot
         * tell the two apart.
         */
        public int getRN() {
            return rN;
        }

        public void setRN(int rN) {
            this.rN = rN;
        }

        public String getLILUNCONFIRM_STATE() {
            return lILUNCONFIRM_STATE;
        }

        public void setLILUNCONFIRM_STATE(String lILUNCONFIRM_STATE) {
            this.lILUNCONFIRM_STATE = lILUNCONFIRM_STATE;
        }
    }
}
