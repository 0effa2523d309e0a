/*
 * Holds one parsed practice-test response: a BaseBean under rs, an int count under total, and a
 * list of RowsBean records whose String fields are bound to upper-case JSON keys through Gson's
 * @SerializedName. Callers fill it by deserializing input and then read it back through the
 * getters. Nothing here validates, converts or links the values, so dates, pass markers and codes
 * stay exactly as the text they arrived in.
 */
package com.dortevel.uavproject.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThePracticeTestBean {

    /**
     * When Gson builds this object and a key is missing, the field keeps its Java default: null
     * for rs and rows, and 0 for total.
     */
    private BaseBean rs;
    /**
     * Stored as received and never compared with rows.size(), so it need not equal the number of
     * entries in rows; a 0 here can also mean the key was absent.
     */
    private int total;
    private List<RowsBean> rows;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this bean;
     * it is null until set, so check before iterating.
     */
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }



    /**
     * One practice-test record. Every field is public and also has a getter/setter pair, so code
     * may use either form. Gson reads and writes the fields directly and does not call these
     * setters, so logic added to a setter would not run during deserialization.
     */
    public static class RowsBean {
        @SerializedName("CHAOSJDJ")
        public String CHAOSJDJ;
        @SerializedName("COMMISSION_DMZ")
        public String COMMISSION_DMZ;
        @SerializedName("COMMISSION_FX")
        public String COMMISSION_FX;
        @SerializedName("COMMISSION_ZHWD")
        public String COMMISSION_ZHWD;
        @SerializedName("COMMISSION")
        public String COMMISSION;
        @SerializedName("COMPREHENSIVE_PASS")
        public String COMPREHENSIVE_PASS;
        @SerializedName("DIMZKSRQ")
        public String DIMZKSRQ;
        @SerializedName("EXAM_PLACE")
        public String EXAM_PLACE;
        @SerializedName("FEIXKSRQ")
        public String FEIXKSRQ;
        /**
         * The pass markers are Strings, not booleans, so tests against them must compare text with
         * equals; a missing key leaves null, so call equals on the literal or check for null
         * first.
         */
        @SerializedName("FLIGHT_PASS")
        public String FLIGHT_PASS;
        @SerializedName("GROUND_PASS")
        public String GROUND_PASS;
        @SerializedName("JIAOYDJ")
        public String JIAOYDJ;
        @SerializedName("LEIBDJ")
        public String LEIBDJ;
        /**
         * Kept as a String: Gson stores a JSON string here unchanged and turns a number or boolean
         * under a String field into its text, so any date comparison or sorting needs an explicit
         * parse first.
         */
        @SerializedName("PRACTICE_DATE")
        public String PRACTICE_DATE;
        @SerializedName("SHIJKSJL")
        public String SHIJKSJL;
        @SerializedName("XINGM")
        public String XINGM;
        @SerializedName("ZHENGJHM")
        public String ZHENGJHM;
        @SerializedName("ZHENGJLX")
        public String ZHENGJLX;
        @SerializedName("ZHIZZL")
        public String ZHIZZL;
        @SerializedName("ZONGHWDKSRQ")
        public String ZONGHWDKSRQ;
        @SerializedName("JIBDJ")
        public String JIBDJ;
        /**
         * This is the one field whose name differs from its key. Gson fills TheoryPass from
         * "THEORY_PASS", and without the annotation it would look for a key spelled "TheoryPass"
         * and leave this field null.
         */
        @SerializedName("THEORY_PASS")
        public String TheoryPass;

        /**
         * Unlike the other accessors, the getter and setter follow the field name TheoryPass
         * rather than the JSON key, so callers use getTheoryPass and setTheoryPass.
         */
        public String getTheoryPass() {
            return TheoryPass;
        }

        public void setTheoryPass(String theoryPass) {
            this.TheoryPass = theoryPass;
        }

        public String getCHAOSJDJ() {
            return CHAOSJDJ;
        }

        public void setCHAOSJDJ(String cHAOSJDJ) {
            this.CHAOSJDJ = cHAOSJDJ;
        }

        public String getCOMMISSION() {
            return COMMISSION;
        }

        public void setCOMMISSION(String cOMMISSION) {
            this.COMMISSION = cOMMISSION;
        }

        public String getCOMPREHENSIVE_PASS() {
            return COMPREHENSIVE_PASS;
        }

        public void setCOMPREHENSIVE_PASS(String cOMPREHENSIVE_PASS) {
            this.COMPREHENSIVE_PASS = cOMPREHENSIVE_PASS;
        }

        public String getEXAM_PLACE() {
            return EXAM_PLACE;
        }

        public void setEXAM_PLACE(String eXAM_PLACE) {
            this.EXAM_PLACE = eXAM_PLACE;
        }

        public String getFEIXKSRQ() {
            return FEIXKSRQ;
        }

        public void setFEIXKSRQ(String fEIXKSRQ) {
            this.FEIXKSRQ = fEIXKSRQ;
        }

        public String getFLIGHT_PASS() {
            return FLIGHT_PASS;
        }

        public void setFLIGHT_PASS(String fLIGHT_PASS) {
            this.FLIGHT_PASS = fLIGHT_PASS;
        }

        public String getJIAOYDJ() {
            return JIAOYDJ;
        }

        public void setJIAOYDJ(String jIAOYDJ) {
            this.JIAOYDJ = jIAOYDJ;
        }

        public String getLEIBDJ() {
            return LEIBDJ;
        }

        public void setLEIBDJ(String lEIBDJ) {
            this.LEIBDJ = lEIBDJ;
        }

        public String getPRACTICE_DATE() {
            return PRACTICE_DATE;
        }

        public void setPRACTICE_DATE(String pRACTICE_DATE) {
            this.PRACTICE_DATE = pRACTICE_DATE;
        }

        public String getSHIJKSJL() {
            return SHIJKSJL;
        }

        public void setSHIJKSJL(String sHIJKSJL) {
            this.SHIJKSJL = sHIJKSJL;
        }

        public String getXINGM() {
            return XINGM;
        }

        public void setXINGM(String xINGM) {
            this.XINGM = xINGM;
        }

        public String getZHENGJHM() {
            return ZHENGJHM;
        }

        public void setZHENGJHM(String zHENGJHM) {
            this.ZHENGJHM = zHENGJHM;
        }

        public String getZHENGJLX() {
            return ZHENGJLX;
        }

        public void setZHENGJLX(String zHENGJLX) {
            this.ZHENGJLX = zHENGJLX;
        }

        public String getZHIZZL() {
            return ZHIZZL;
        }

        public void setZHIZZL(String zHIZZL) {
            this.ZHIZZL = zHIZZL;
        }

        public String getZONGHWDKSRQ() {
            return ZONGHWDKSRQ;
        }

        public void setZONGHWDKSRQ(String zONGHWDKSRQ) {
            this.ZONGHWDKSRQ = zONGHWDKSRQ;
        }

        public String getCOMMISSION_DMZ() {
            return COMMISSION_DMZ;
        }

        public void setCOMMISSION_DMZ(String cOMMISSION_DMZ) {
            this.COMMISSION_DMZ = cOMMISSION_DMZ;
        }

        public String getCOMMISSION_FX() {
            return COMMISSION_FX;
        }

        public void setCOMMISSION_FX(String cOMMISSION_FX) {
            this.COMMISSION_FX = cOMMISSION_FX;
        }

        public String getDIMZKSRQ() {
            return DIMZKSRQ;
        }

        public void setDIMZKSRQ(String dIMZKSRQ) {
            this.DIMZKSRQ = dIMZKSRQ;
        }

        public String getGROUND_PASS() {
            return GROUND_PASS;
        }

        public void setGROUND_PASS(String gROUND_PASS) {
            this.GROUND_PASS = gROUND_PASS;
        }

        public String getCOMMISSION_ZHWD() {
            return COMMISSION_ZHWD;
        }

        public void setCOMMISSION_ZHWD(String cOMMISSION_ZHWD) {
            this.COMMISSION_ZHWD = cOMMISSION_ZHWD;
        }

        public String getJIBDJ() {
            return JIBDJ;
        }

        public void setJIBDJ(String jIBDJ) {
            this.JIBDJ = jIBDJ;
        }
    }
}
