/*
 * Holds a paged result as plain data: an int count, an rs value of type BaseBean and a list of
 * RowsBean entries. Each row is a flat bean of strings plus a few ints and a boolean, and each
 * method only stores or returns one field, so the object is filled by setters or a reflective
 * reader and then read back through getters. About half of the row's string fields start as the
 * empty string, so their getters give "" rather than null when nothing set them. The rest start as
 * null, 0 or false.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

public class ProductModelBean {

    /**
     * Not derived from rows; nothing keeps the two in step, so a count of 25 can sit beside a list
     * of 10 entries.
     */
    private int total;
    private BaseBean rs;
    /**
     * Null until set; getRows hands back this same list, not a copy, so a caller that edits it
     * changes this bean.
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
     * Static nested, so rows are built on their own through the implicit no-arg constructor, and
     * that constructor is where the "" initializers below take effect.
     */
    public static class RowsBean {

        /**
         * No field in this class carries a naming annotation, so a JSON reader with default
         * naming, such as Gson, matches each field to a key of the same spelling, e.g. key
         * shengccsmc fills shengccsmc; renaming a field changes which key it reads.
         */
        private String id;
        private String createUser;
        private String createTime;
        private String shengccsmc;
        private String ver;
        private String chanpmc;
        private String jubczgdbcnl;
        private String jubspwzbcfxgn;
        /**
         * These start as "", so their getters return "" when the value was never supplied; a
         * setter passed null still stores null, so callers cannot count on a non-null result.
         */
        private String kongjzl = "";
        private String zuidqfzl = "";
        private String feixzg = "";
        private String weigldjl = "";
        private String zuidpfsd = "";
        private String zuidfxbj = "";
        private String jubkybcnl = "";
        private String jubkkbjsnl = "";
        /**
         * From here the plain String fields start null again, so these getters can return null
         * where the "" fields above return an empty string.
         */
        private String chanplb;
        private String chanplx;
        private String dongllx;
        private String caozfs = "";
        private String fuzsblx = "";
        private String chanpyt = "";
        private String zhaop1;
        private String zhaop2;
        private String shengccsid;
        /**
         * Primitive, so it is 0 until filled; only a getter exists for it, so apart from this
         * class's own code only a reflective reader can change it.
         */
        private int dataState;
        private String tenantName;
        private String chanpxh;
        private String shihzjfj;

        /**
         * These three default to false, 0 and 0 and are stored and returned with no check, so a
         * negative offset or limit is kept exactly as given.
         */
        private boolean pagination;
        private int offset;
        private int limit;
        private String unitcode;
        private String numberType;

        /**
         * A String, not a boolean, so any text value is kept as is and nothing here interprets it.
         */
        private String deleted;

        /**
         * Another group defaulting to "", under the same rule as the group above: empty when
         * unset, null only when null is written into it.
         */
        private String wuxdgzpl = "";
        private String zuidzj = "";
        private String waixcc = "";
        private String tongxfs = "";
        private String wuxdgl = "";
        private String wuxdzydk = "";
        private String feikcj = "";
        private String bianmfs = "";

        public int getDataState() {
            return dataState;
        }

        public String getBianmfs() {
            return bianmfs;
        }

        public void setBianmfs(String bianmfs) {
            this.bianmfs = bianmfs;
        }

        public String getFeikcj() {
            return feikcj;
        }

        public void setFeikcj(String feikcj) {
            this.feikcj = feikcj;
        }

        public String getWuxdgl() {
            return wuxdgl;
        }

        public void setWuxdgl(String wuxdgl) {
            this.wuxdgl = wuxdgl;
        }

        public String getWuxdzydk() {
            return wuxdzydk;
        }

        public void setWuxdzydk(String wuxdzydk) {
            this.wuxdzydk = wuxdzydk;
        }

        public String getWuxdgzpl() {
            return wuxdgzpl;
        }

        public void setWuxdgzpl(String wuxdgzpl) {
            this.wuxdgzpl = wuxdgzpl;
        }

        public String getZuidzj() {
            return zuidzj;
        }

        public void setZuidzj(String zuidzj) {
            this.zuidzj = zuidzj;
        }

        public String getWaixcc() {
            return waixcc;
        }

        public void setWaixcc(String waixcc) {
            this.waixcc = waixcc;
        }

        public String getTongxfs() {
            return tongxfs;
        }

        public void setTongxfs(String tongxfs) {
            this.tongxfs = tongxfs;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getVer() {
            return ver;
        }

        public void setVer(String ver) {
            this.ver = ver;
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

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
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

        public String getShengccsid() {
            return shengccsid;
        }

        public void setShengccsid(String shengccsid) {
            this.shengccsid = shengccsid;
        }

        public String getChanpmc() {
            return chanpmc;
        }

        public void setChanpmc(String chanpmc) {
            this.chanpmc = chanpmc;
        }

        public String getChanpxh() {
            return chanpxh;
        }

        public void setChanpxh(String chanpxh) {
            this.chanpxh = chanpxh;
        }

        public String getJubczgdbcnl() {
            return jubczgdbcnl;
        }

        public void setJubczgdbcnl(String jubczgdbcnl) {
            this.jubczgdbcnl = jubczgdbcnl;
        }

        public String getJubspwzbcfxgn() {
            return jubspwzbcfxgn;
        }

        public void setJubspwzbcfxgn(String jubspwzbcfxgn) {
            this.jubspwzbcfxgn = jubspwzbcfxgn;
        }

        public String getKongjzl() {
            return kongjzl;
        }

        public void setKongjzl(String kongjzl) {
            this.kongjzl = kongjzl;
        }

        public String getZuidqfzl() {
            return zuidqfzl;
        }

        public void setZuidqfzl(String zuidqfzl) {
            this.zuidqfzl = zuidqfzl;
        }

        public String getFeixzg() {
            return feixzg;
        }

        public void setFeixzg(String feixzg) {
            this.feixzg = feixzg;
        }

        public String getWeigldjl() {
            return weigldjl;
        }

        public void setWeigldjl(String weigldjl) {
            this.weigldjl = weigldjl;
        }

        public String getZuidpfsd() {
            return zuidpfsd;
        }

        public void setZuidpfsd(String zuidpfsd) {
            this.zuidpfsd = zuidpfsd;
        }

        public String getZuidfxbj() {
            return zuidfxbj;
        }

        public void setZuidfxbj(String zuidfxbj) {
            this.zuidfxbj = zuidfxbj;
        }

        public String getJubkybcnl() {
            return jubkybcnl;
        }

        public void setJubkybcnl(String jubkybcnl) {
            this.jubkybcnl = jubkybcnl;
        }

        public String getJubkkbjsnl() {
            return jubkkbjsnl;
        }

        public void setJubkkbjsnl(String jubkkbjsnl) {
            this.jubkkbjsnl = jubkkbjsnl;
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

        public String getDongllx() {
            return dongllx;
        }

        public void setDongllx(String dongllx) {
            this.dongllx = dongllx;
        }

        public String getCaozfs() {
            return caozfs;
        }

        public void setCaozfs(String caozfs) {
            this.caozfs = caozfs;
        }

        public String getFuzsblx() {
            return fuzsblx;
        }

        public void setFuzsblx(String fuzsblx) {
            this.fuzsblx = fuzsblx;
        }

        public String getChanpyt() {
            return chanpyt;
        }

        public void setChanpyt(String chanpyt) {
            this.chanpyt = chanpyt;
        }

        public String getZhaop1() {
            return zhaop1;
        }

        public void setZhaop1(String zhaop1) {
            this.zhaop1 = zhaop1;
        }

        public String getZhaop2() {
            return zhaop2;
        }

        public void setZhaop2(String zhaop2) {
            this.zhaop2 = zhaop2;
        }

        public String getShihzjfj() {
            return shihzjfj;
        }

        public void setShihzjfj(String shihzjfj) {
            this.shihzjfj = shihzjfj;
        }

        /**
         * Boolean getter with the is prefix, so bean-style tools see this property as pagination.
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
