/*
 * Models a paged list response with three parts: total carries a count, rs a status block and rows
 * a page of product entries. No field has a rename annotation, so the field names must stay equal
 * to the keys shown in the sample comments. The sample lists only total and rs, yet rows binds the
 * same way. Nothing here ties total to rows.size().
 */
package com.dortevel.uavproject.entity;

import java.io.Serializable;
import java.util.List;

public class AppealBean {


    /**
     * total : 5
     * rs : {"code":0,"msg":"OK"}
     */

    private int total;
    /**
     * Status of the call; rs.isSucceed() reports success only when its code is 0, and
     * getErrorMessage() hands back msg unchanged.
     */
    private BaseBean rs;
    /**
     * Nothing initializes this list, so it is null rather than empty when the response carries no
     * rows key.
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
     * Static and Serializable, so one row can be written with Java serialization on its own.
     * AppealBean itself does not implement Serializable, so handing the outer bean to an
     * ObjectOutputStream throws NotSerializableException.
     */
    public static class RowsBean implements Serializable {
        /**
         * chanplb : 无人机
         * chanplx : 多旋翼
         * chanpxlh : MARS 180X Flame Pro
         * createTime : 2018-06-11
         * chanpmc : 魔爪机
         * danwlx : 06
         * suoyqrlx : 1
         * chanpxh : Mars001
         * auditState : 1
         * shengccsmc : 生产厂商
         * chanpxhid : 402
         * offset : 0
         * limit : 0
         * pagination : true
         * shengccsid : 123
         */

        private String chanplb;
        private String chanplx;
        private String chanpxlh;
        private String danwmc;
        private String createTime;
        private String usccode;
        private String chanpyt;
        private String xingm;
        private String tenantName;
        private String chanpmc;
        /**
         * Codes and ids are kept as strings, so a sample value such as 06 keeps its leading zero;
         * an int field would turn it into 6.
         */
        private String danwlx;
        private String lianxr;
        private String suoyqrlx;
        private String id;
        private String chanpxh;
        private String auditState;
        private String shengccsmc;
        private String shoujhm;
        private String shenssmh;
        private String chanpxhid;
        private String shengccsid;
        /**
         * These three are primitives, so a row that lacks them reads 0, 0 and false instead of
         * null.
         */
        private int offset;
        private int limit;
        private boolean pagination;
        private String shensrq;
        /**
         * numberType, like several other fields here, is missing from the sample above and stays
         * null when the payload omits it.
         */
        private String numberType;

        /**
         * chanpyt has a getter but no setter, so outside code can read it but not assign it.
         */
        public String getChanpyt() {
            return chanpyt;
        }

        public String getXingm() {
            return xingm;
        }

        public void setXingm(String xingm) {
            this.xingm = xingm;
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

        public String getShengccsmc() {
            return shengccsmc;
        }

        public void setShengccsmc(String shengccsmc) {
            this.shengccsmc = shengccsmc;
        }

        public String getChanpxh() {
            return chanpxh;
        }

        public void setChanpxh(String chanpxh) {
            this.chanpxh = chanpxh;
        }

        public String getChanpmc() {
            return chanpmc;
        }

        public void setChanpmc(String chanpmc) {
            this.chanpmc = chanpmc;
        }

        public String getChanplb() {
            return chanplb;
        }

        public void setChanplb(String chanplb) {
            this.chanplb = chanplb;
        }

        public String getChanplx() {
            return chanplx;
        }

        public void setChanplx(String chanplx) {
            this.chanplx = chanplx;
        }

        public String getChanpxlh() {
            return chanpxlh;
        }

        public void setChanpxlh(String chanpxlh) {
            this.chanpxlh = chanpxlh;
        }

        public String getDanwmc() {
            return danwmc;
        }

        public void setDanwmc(String danwmc) {
            this.danwmc = danwmc;
        }

        public String getUsccode() {
            return usccode;
        }

        public void setUsccode(String usccode) {
            this.usccode = usccode;
        }

        public String getDanwlx() {
            return danwlx;
        }

        public void setDanwlx(String danwlx) {
            this.danwlx = danwlx;
        }

        public String getLianxr() {
            return lianxr;
        }

        public void setLianxr(String lianxr) {
            this.lianxr = lianxr;
        }

        public String getShoujhm() {
            return shoujhm;
        }

        public void setShoujhm(String shoujhm) {
            this.shoujhm = shoujhm;
        }

        public String getSuoyqrlx() {
            return suoyqrlx;
        }

        public void setSuoyqrlx(String suoyqrlx) {
            this.suoyqrlx = suoyqrlx;
        }

        public String getShensrq() {
            return shensrq;
        }

        public void setShensrq(String shensrq) {
            this.shensrq = shensrq;
        }

        public String getShenssmh() {
            return shenssmh;
        }

        public void setShenssmh(String shenssmh) {
            this.shenssmh = shenssmh;
        }

        /**
         * auditState is a String, so compare it with equals against text such as 1, not against an
         * int.
         */
        public String getAuditState() {
            return auditState;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public String getShengccsid() {
            return shengccsid;
        }

        public void setShengccsid(String shengccsid) {
            this.shengccsid = shengccsid;
        }

        public String getChanpxhid() {
            return chanpxhid;
        }

        public void setChanpxhid(String chanpxhid) {
            this.chanpxhid = chanpxhid;
        }

        /**
         * This boolean getter uses the is prefix of the JavaBeans convention; every other accessor
         * in this class uses get.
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

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public String getNumberType() {
            return numberType;
        }

        public void setNumberType(String numberType) {
            this.numberType = numberType;
        }
    }
}
