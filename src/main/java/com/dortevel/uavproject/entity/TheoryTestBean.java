/*
 * Holds one parsed theory-test response: a BaseBean under rs, an int total, and a list of RowsBean
 * records whose fourteen public String fields are bound by @SerializedName to keys spelled exactly
 * like the field names. Callers deserialize into it and read values back through the getters or
 * the public fields. No conversion happens here, so scores, dates and pass markers remain text.
 */
package com.dortevel.uavproject.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TheoryTestBean {

    private BaseBean rs;
    /**
     * Defaults to 0 when absent and is not tied to rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Returns the stored list itself, not a copy; it is null until set.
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

    /**
     * One theory-test record. Each field has a getter and setter, though not declared in field
     * order. Gson writes the public fields directly, so these setters are not called during
     * deserialization.
     */
    public static class RowsBean {
        @SerializedName("CHAOSJDJ")
        public String CHAOSJDJ;
        @SerializedName("COMMISSION")
        public String COMMISSION;
        @SerializedName("EXAM_PLACE")
        public String EXAM_PLACE;
        @SerializedName("JIAOYDJ")
        public String JIAOYDJ;
        @SerializedName("JIBDJ")
        public String JIBDJ;
        @SerializedName("LEIBDJ")
        public String LEIBDJ;
        @SerializedName("PICMC")
        public String PICMC;
        @SerializedName("THEORY_DATE")
        public String THEORY_DATE;
        /**
         * This uses the same JSON key as the practice record's TheoryPass field, but because the
         * field name matches the key here, the accessor is getTHEORY_PASS. Code that handles both
         * record types must call different method names.
         */
        @SerializedName("THEORY_PASS")
        public String THEORY_PASS;
        /**
         * The score is text, so numeric use needs a parse. For example, Integer.parseInt("85")
         * gives 85, while an empty, non-numeric or null value makes parseInt throw.
         */
        @SerializedName("THEORY_SCORE")
        public String THEORY_SCORE;
        @SerializedName("XINGM")
        public String XINGM;
        @SerializedName("ZHENGJHM")
        public String ZHENGJHM;
        @SerializedName("ZHENGJLX")
        public String ZHENGJLX;
        @SerializedName("ZHIZZL")
        public String ZHIZZL;

        /**
         * These three setters precede their getters, but they behave like the rest: each only
         * assigns the field.
         */
        public void setJIAOYDJ(String jIAOYDJ) {
            this.JIAOYDJ = jIAOYDJ;
        }

        public void setPICMC(String pICMC) {
            this.PICMC = pICMC;
        }

        public void setJIBDJ(String jIBDJ) {
            this.JIBDJ = jIBDJ;
        }

        public String getJIBDJ() {
            return JIBDJ;
        }

        public String getPICMC() {
            return PICMC;
        }

        public String getJIAOYDJ() {
            return JIAOYDJ;
        }

        public String getCOMMISSION() {
            return COMMISSION;
        }

        public void setCOMMISSION(String cOMMISSION) {
            this.COMMISSION = cOMMISSION;
        }

        public String getTHEORY_DATE() {
            return THEORY_DATE;
        }

        public void setTHEORY_DATE(String tHEORY_DATE) {
            this.THEORY_DATE = tHEORY_DATE;
        }

        public String getEXAM_PLACE() {
            return EXAM_PLACE;
        }

        public void setEXAM_PLACE(String eXAM_PLACE) {
            this.EXAM_PLACE = eXAM_PLACE;
        }

        public String getZHENGJLX() {
            return ZHENGJLX;
        }

        public void setZHENGJLX(String zHENGJLX) {
            this.ZHENGJLX = zHENGJLX;
        }

        public String getTHEORY_PASS() {
            return THEORY_PASS;
        }

        public void setTHEORY_PASS(String tHEORY_PASS) {
            this.THEORY_PASS = tHEORY_PASS;
        }

        public String getTHEORY_SCORE() {
            return THEORY_SCORE;
        }

        public void setTHEORY_SCORE(String tHEORY_SCORE) {
            this.THEORY_SCORE = tHEORY_SCORE;
        }

        public String getLEIBDJ() {
            return LEIBDJ;
        }

        public void setLEIBDJ(String lEIBDJ) {
            this.LEIBDJ = lEIBDJ;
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

        public String getCHAOSJDJ() {
            return CHAOSJDJ;
        }

        public void setCHAOSJDJ(String cHAOSJDJ) {
            this.CHAOSJDJ = cHAOSJDJ;
        }

        public String getZHIZZL() {
            return ZHIZZL;
        }

        public void setZHIZZL(String zHIZZL) {
            this.ZHIZZL = zHIZZL;
        }
    }
}
