package com.dortevel.uavproject.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for a paged list of practice-test rows: a status part, a total count and the
 * rows of the current page. Fields are filled by Gson through reflection, so they keep their names
 * and need no constructor.
 */
public class ThePracticeTestBean {

    /**
     * Status block of the reply. It is null when the JSON carries no "rs" key, so callers check it
     * before reading it.
     */
    private BaseBean rs;
    /**
     * Count reported by the server, which can differ from rows.size() when the server pages its
     * results. It stays 0 when the key is absent.
     */
    private int total;
    /**
     * Null, not an empty list, when the JSON has no "rows" key or sends null, so iterate only
     * after a null check.
     */
    private List<RowsBean> rows;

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
     * One practice-test record. Every value is kept as a String exactly as sent, so dates, pass
     * flags and codes are never parsed or checked here.
     */
    public static class RowsBean {
        @SerializedName("CHAOSJDJ")
        private String cHAOSJDJ;
        @SerializedName("COMMISSION_DMZ")
        private String cOMMISSION_DMZ;
        @SerializedName("COMMISSION_FX")
        private String cOMMISSION_FX;
        @SerializedName("COMMISSION_ZHWD")
        private String cOMMISSION_ZHWD;
        /**
         * "COMMISSION" and the three "COMMISSION_*" keys are separate entries. Each maps only to
         * its own field.
         */
        @SerializedName("COMMISSION")
        private String cOMMISSION;
        @SerializedName("COMPREHENSIVE_PASS")
        private String cOMPREHENSIVE_PASS;
        @SerializedName("DIMZKSRQ")
        private String dIMZKSRQ;
        @SerializedName("EXAM_PLACE")
        private String eXAM_PLACE;
        @SerializedName("FEIXKSRQ")
        private String fEIXKSRQ;
        @SerializedName("FLIGHT_PASS")
        private String fLIGHT_PASS;
        @SerializedName("GROUND_PASS")
        private String gROUND_PASS;
        @SerializedName("JIAOYDJ")
        private String jIAOYDJ;
        @SerializedName("LEIBDJ")
        private String lEIBDJ;
        @SerializedName("PRACTICE_DATE")
        private String pRACTICE_DATE;
        @SerializedName("SHIJKSJL")
        private String sHIJKSJL;
        @SerializedName("XINGM")
        private String xINGM;
        @SerializedName("ZHENGJHM")
        private String zHENGJHM;
        @SerializedName("ZHENGJLX")
        private String zHENGJLX;
        @SerializedName("ZHIZZL")
        private String zHIZZL;
        @SerializedName("ZONGHWDKSRQ")
        private String zONGHWDKSRQ;
        @SerializedName("JIBDJ")
        private String jIBDJ;
        /**
         * Unlike its neighbours this field uses camel case. The annotation still binds it to
         * "THEORY_PASS", so renaming the field or its accessors does not change the JSON key.
         */
        @SerializedName("THEORY_PASS")
        private String theoryPass;

        public String getTheoryPass() {
            return theoryPass;
        }

        public void setTheoryPass(String theoryPass) {
            this.theoryPass = theoryPass;
        }

        public String getCHAOSJDJ() {
            return cHAOSJDJ;
        }

        public void setCHAOSJDJ(String cHAOSJDJ) {
            this.cHAOSJDJ = cHAOSJDJ;
        }

        public String getCOMMISSION() {
            return cOMMISSION;
        }

        public void setCOMMISSION(String cOMMISSION) {
            this.cOMMISSION = cOMMISSION;
        }

        public String getCOMPREHENSIVE_PASS() {
            return cOMPREHENSIVE_PASS;
        }

        public void setCOMPREHENSIVE_PASS(String cOMPREHENSIVE_PASS) {
            this.cOMPREHENSIVE_PASS = cOMPREHENSIVE_PASS;
        }

        public String getEXAM_PLACE() {
            return eXAM_PLACE;
        }

        public void setEXAM_PLACE(String eXAM_PLACE) {
            this.eXAM_PLACE = eXAM_PLACE;
        }

        public String getFEIXKSRQ() {
            return fEIXKSRQ;
        }

        public void setFEIXKSRQ(String fEIXKSRQ) {
            this.fEIXKSRQ = fEIXKSRQ;
        }

        public String getFLIGHT_PASS() {
            return fLIGHT_PASS;
        }

        public void setFLIGHT_PASS(String fLIGHT_PASS) {
            this.fLIGHT_PASS = fLIGHT_PASS;
        }

        public String getJIAOYDJ() {
            return jIAOYDJ;
        }

        public void setJIAOYDJ(String jIAOYDJ) {
            this.jIAOYDJ = jIAOYDJ;
        }

        public String getLEIBDJ() {
            return lEIBDJ;
        }

        public void setLEIBDJ(String lEIBDJ) {
            this.lEIBDJ = lEIBDJ;
        }

        public String getPRACTICE_DATE() {
            return pRACTICE_DATE;
        }

        public void setPRACTICE_DATE(String pRACTICE_DATE) {
            this.pRACTICE_DATE = pRACTICE_DATE;
        }

        public String getSHIJKSJL() {
            return sHIJKSJL;
        }

        public void setSHIJKSJL(String sHIJKSJL) {
            this.sHIJKSJL = sHIJKSJL;
        }

        public String getXINGM() {
            return xINGM;
        }

        public void setXINGM(String xINGM) {
            this.xINGM = xINGM;
        }

        public String getZHENGJHM() {
            return zHENGJHM;
        }

        public void setZHENGJHM(String zHENGJHM) {
            this.zHENGJHM = zHENGJHM;
        }

        public String getZHENGJLX() {
            return zHENGJLX;
        }

        public void setZHENGJLX(String zHENGJLX) {
            this.zHENGJLX = zHENGJLX;
        }

        public String getZHIZZL() {
            return zHIZZL;
        }

        public void setZHIZZL(String zHIZZL) {
            this.zHIZZL = zHIZZL;
        }

        public String getZONGHWDKSRQ() {
            return zONGHWDKSRQ;
        }

        public void setZONGHWDKSRQ(String zONGHWDKSRQ) {
            this.zONGHWDKSRQ = zONGHWDKSRQ;
        }

        public String getCOMMISSION_DMZ() {
            return cOMMISSION_DMZ;
        }

        public void setCOMMISSION_DMZ(String cOMMISSION_DMZ) {
            this.cOMMISSION_DMZ = cOMMISSION_DMZ;
        }

        public String getCOMMISSION_FX() {
            return cOMMISSION_FX;
        }

        public void setCOMMISSION_FX(String cOMMISSION_FX) {
            this.cOMMISSION_FX = cOMMISSION_FX;
        }

        public String getDIMZKSRQ() {
            return dIMZKSRQ;
        }

        public void setDIMZKSRQ(String dIMZKSRQ) {
            this.dIMZKSRQ = dIMZKSRQ;
        }

        public String getGROUND_PASS() {
            return gROUND_PASS;
        }

        public void setGROUND_PASS(String gROUND_PASS) {
            this.gROUND_PASS = gROUND_PASS;
        }

        public String getCOMMISSION_ZHWD() {
            return cOMMISSION_ZHWD;
        }

        public void setCOMMISSION_ZHWD(String cOMMISSION_ZHWD) {
            this.cOMMISSION_ZHWD = cOMMISSION_ZHWD;
        }

        public String getJIBDJ() {
            return jIBDJ;
        }

        public void setJIBDJ(String jIBDJ) {
            this.jIBDJ = jIBDJ;
        }
    }
}
