package com.dortevel.uavproject.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for a paged list of theory-test rows, with the same shape as the practice-test
 * bean but its own row type.
 */
public class TheoryTestBean {

    private BaseBean rs;
    /**
     * Total reported by the server. It stays 0 when absent and can be larger than the page of
     * rows.
     */
    private int total;
    /**
     * Null rather than empty when the reply has no "rows" key.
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

    public static class RowsBean {
        @SerializedName("CHAOSJDJ")
        private String cHAOSJDJ;
        @SerializedName("COMMISSION")
        private String cOMMISSION;
        @SerializedName("EXAM_PLACE")
        private String eXAM_PLACE;
        @SerializedName("JIAOYDJ")
        private String jIAOYDJ;
        @SerializedName("JIBDJ")
        private String jIBDJ;
        @SerializedName("LEIBDJ")
        private String lEIBDJ;
        @SerializedName("PICMC")
        private String pICMC;
        @SerializedName("THEORY_DATE")
        private String tHEORY_DATE;
        /**
         * Here the field name mirrors the key "THEORY_PASS". The practice bean binds the same key
         * to a field named theoryPass.
         */
        @SerializedName("THEORY_PASS")
        private String tHEORY_PASS;
        /**
         * The score is a String, so ordering or arithmetic needs an explicit parse that handles
         * null and non-numeric text.
         */
        @SerializedName("THEORY_SCORE")
        private String tHEORY_SCORE;
        @SerializedName("XINGM")
        private String xINGM;
        @SerializedName("ZHENGJHM")
        private String zHENGJHM;
        @SerializedName("ZHENGJLX")
        private String zHENGJLX;
        @SerializedName("ZHIZZL")
        private String zHIZZL;

        public void setJIAOYDJ(String jIAOYDJ) {
            this.jIAOYDJ = jIAOYDJ;
        }

        public void setPICMC(String pICMC) {
            this.pICMC = pICMC;
        }

        public void setJIBDJ(String jIBDJ) {
            this.jIBDJ = jIBDJ;
        }

        public String getJIBDJ() {
            return jIBDJ;
        }

        public String getPICMC() {
            return pICMC;
        }

        public String getJIAOYDJ() {
            return jIAOYDJ;
        }

        public String getCOMMISSION() {
            return cOMMISSION;
        }

        public void setCOMMISSION(String cOMMISSION) {
            this.cOMMISSION = cOMMISSION;
        }

        public String getTHEORY_DATE() {
            return tHEORY_DATE;
        }

        public void setTHEORY_DATE(String tHEORY_DATE) {
            this.tHEORY_DATE = tHEORY_DATE;
        }

        public String getEXAM_PLACE() {
            return eXAM_PLACE;
        }

        public void setEXAM_PLACE(String eXAM_PLACE) {
            this.eXAM_PLACE = eXAM_PLACE;
        }

        public String getZHENGJLX() {
            return zHENGJLX;
        }

        public void setZHENGJLX(String zHENGJLX) {
            this.zHENGJLX = zHENGJLX;
        }

        public String getTHEORY_PASS() {
            return tHEORY_PASS;
        }

        public void setTHEORY_PASS(String tHEORY_PASS) {
            this.tHEORY_PASS = tHEORY_PASS;
        }

        public String getTHEORY_SCORE() {
            return tHEORY_SCORE;
        }

        public void setTHEORY_SCORE(String tHEORY_SCORE) {
            this.tHEORY_SCORE = tHEORY_SCORE;
        }

        public String getLEIBDJ() {
            return lEIBDJ;
        }

        public void setLEIBDJ(String lEIBDJ) {
            this.lEIBDJ = lEIBDJ;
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

        public String getCHAOSJDJ() {
            return cHAOSJDJ;
        }

        public void setCHAOSJDJ(String cHAOSJDJ) {
            this.cHAOSJDJ = cHAOSJDJ;
        }

        public String getZHIZZL() {
            return zHIZZL;
        }

        public void setZHIZZL(String zHIZZL) {
            this.zHIZZL = zHIZZL;
        }
    }
}
