/*
 * Carries a tabular result: an outer holder with a BaseBean, an int count and a list of RowsBean
 * entries, where each RowsBean is a flat record of string attributes plus limit, offset and
 * pagination fields. The code only stores and returns values: data enters through setters and
 * leaves through getters, and no call order is required. Only two members do more than copy a
 * field: getFuzcc turns a stored null into an empty string, and setNumberType returns the row so
 * calls can be chained. Nothing ties total to the size of rows, and a fresh holder has rs and rows
 * null and total 0.
 */
package com.dortevel.uavproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder with no constructor of its own, so the implicit no-argument constructor applies.
 * Unlike the nested RowsBean it does not implement Serializable, so writing an instance with
 * ObjectOutputStream throws NotSerializableException, even though its rows could be written on
 * their own.
 */
public class MyDroneBean {

    /**
     * Stays null until setRs is called; nothing here creates a default.
     */
    private BaseBean rs;
    /**
     * Primitive, so it reads 0 until set. Nothing here keeps it equal to rows.size(): setting
     * total to 25 and rows to a 10-element list leaves both values exactly as given.
     */
    private int total;
    /**
     * Null until setRows is called, so a reader has to tell a null list apart from an empty one.
     */
    private List<RowsBean> rows;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this holder's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list are seen
     * through getRows; passing null clears the rows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Returns the stored BaseBean, which is null until setRs is called.
     */
    public BaseBean getRs() {
        return rs;
    }

    /**
     * Keeps the reference passed in; no copy is made here.
     */
    public void setRs(BaseBean rs) {
        this.rs = rs;
    }


    /**
     * Returns the stored count as given, without looking at rows.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Accepts any int, including negatives, with no check against the length of rows.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record; every attribute is a String except limit and offset (int) and pagination
     * (boolean). No serialVersionUID is declared, so Java derives one from the class structure.
     * Adding, removing or retyping a field therefore changes it, and instances serialized before
     * such a change cannot be read back into the changed class. As a static nested class it holds
     * no reference to an enclosing MyDroneBean, so it can be created and serialized on its own.
     */
    public static class RowsBean implements Serializable {
        /**
         * The fields from id through updateTime have no initializer and start as null, so their
         * getters return null on a fresh row.
         */
        private String id;
        private String tenantName;
        private String uasCode;
        private String unitcode;
        private String usccode;
        private String danwmc;
        private String bianmfs;
        private String chanplb;
        private String chanplx;
        private String chanpxh;
        private String zhengjlx;
        private String zhengjhm;
        private String xingm;
        private String shoujhm;
        private String createTime;
        private String updateTime;
        /**
         * Starts as an empty string rather than null, so getChanpxhid returns "" on a fresh row;
         * setChanpxhid(null) still stores null.
         */
        private String chanpxhid="";
        private String tup1;
        private String tup2;
        private String shengccsmc;
        private String shengccsid;
        private String kongjzl;
        /**
         * Initialized to "" while the nearby zuidfxbj, zuidpfsd and zuidqfzl are left null, so a
         * fresh row mixes empty and null values within this group.
         */
        private String zuidzj="";
        private String zuidfxbj;
        private String zuidpfsd;
        /**
         * From here through chanpyt every field except zuidqfzl is initialized to "", and so is
         * feikcj, declared further down. A fresh row returns "" from their getters, but their
         * setters accept null and store it unchanged.
         */
        private String zuidfxsj="";
        private String wuxdzydk="";
        private String luoxjsl="";
        private String feixms="";
        private String zuidqfzl;
        private String wuxdgl="";
        private String jubkybcnl="";
        private String jubkkbjsnl="";
        private String pingjqdxc="";
        private String zuidtzb="";
        private String zhengjfhdj="";
        private String lbdtxcs="";
        private String ubdtxcs="";
        private String yaokyczdjl="";
        private String shuipxtjd="";
        private String chuizxtjd="";
        private String zuidqfzlxxtsj="";
        private String zuidqiflxxtgh="";
        private String zuidgh="";
        private String dongllx="";
        private String dongllxqtsm="";
        private String fadjsl="";
        private String fadjxh="";
        private String fadjlb="";
        private String fadjsjg="";
        private String fadjscg="";
        private String fadjxhhgz="";
        private String fadjxhrkz="";
        private String diandfdjsl="";
        private String luoxjxh="";
        private String luoxjzzc="";
        private String luoxjsjg="";
        private String luoxjscg="";
        private String luoxjzj="";
        private String luoxjjjfw="";
        private String luoxjxhhgz="";
        private String luoxjjhrkz="";
        private String dianjkvz="";
        private String zuidll="";
        private String zuidgl="";
        private String zuidgzdl="";
        private String zuidgzdy="";
        private String shifjyrtk="";
        private String rtkpd="";
        private String shifjygnss="";
        private String gnsspd="";
        private String zuixjz="";
        private String fuzgl="";
        private String fuzdx="";
        private String fuzcc="";
        private String buyxcysd="";
        private String zuidspfxdu="";
        private String shissd="";
        private String zuixsfsd="";
        private String pingjqlzdxhsd="";
        private String dianbqlzdxhsd="";
        private String shiyzxfw="";
        private String zuidzlzl="";
        private String zuidfyjd="";
        private String zuidzyfxsd="";
        private String zuidfxsd="";
        private String zuidyxqfzl="";
        private String zuidsygd="";
        private String zuidczrysl="";
        private String yunxcjxz="";
        private String chanpyt="";
        /**
         * From waixcc through createUser the fields have no initializer and start as null.
         */
        private String waixcc;
        private String waixcckd;
        private String waixcccd;
        private String waixccgd;
        private String weigldjl;
        private String wurjzl;
        private String wuxdgzpl;
        private String renlrzsfcg;
        private String shifgz;
        private String noFile;
        private String numberType;
        private String zhuangt;
        private String suoyqrlx;
        private String tongxfs;
        private String erwm;
        private String chanpmc;
        private String chanpxlh;
        private String dianzyx;
        private String feixzg;
        private String lianxr;
        private String shiyyt;
        private String createUser;
        /**
         * limit and offset default to 0 and pagination to false until set; nothing in this class
         * reads them or uses them to pick among rows.
         */
        private int limit;
        private int offset;
        private boolean pagination;

        /**
         * This class defines no setter for noFile, so on a row built and filled through its
         * methods the field stays null.
         */
        public String getNoFile() {
            return noFile;
        }

        /**
         * Null until setNumberType is called.
         */
        public String getNumberType() {
            return numberType;
        }

        /**
         * Returns this row instead of void, so calls can be chained, as in
         * row.setNumberType(t).setId(i); every other setter returns void and ends a chain.
         */
        public RowsBean setNumberType(String numberType) {
            this.numberType = numberType;
            return this;
        }

        /**
         * Only a getter is defined for chanpyt, so nothing in this class changes its initial ""
         * and every row built here returns "".
         */
        public String getChanpyt() {
            return chanpyt;
        }

        /**
         * Returns "" on a fresh row because the field is initialized. After setPingjqdxc(null) it
         * returns null, since only getFuzcc maps null back to "".
         */
        public String getPingjqdxc() {
            return pingjqdxc;
        }

        /**
         * Stores the value as given, with no trimming or null check; the same holds for every
         * setter in this class.
         */
        public void setPingjqdxc(String pingjqdxc) {
            this.pingjqdxc = pingjqdxc;
        }

        public String getZuidtzb() {
            return zuidtzb;
        }

        public void setZuidtzb(String zuidtzb) {
            this.zuidtzb = zuidtzb;
        }

        public String getZhengjfhdj() {
            return zhengjfhdj;
        }

        public void setZhengjfhdj(String zhengjfhdj) {
            this.zhengjfhdj = zhengjfhdj;
        }

        public String getLbdtxcs() {
            return lbdtxcs;
        }

        public void setLbdtxcs(String lbdtxcs) {
            this.lbdtxcs = lbdtxcs;
        }

        public String getUbdtxcs() {
            return ubdtxcs;
        }

        public void setUbdtxcs(String ubdtxcs) {
            this.ubdtxcs = ubdtxcs;
        }

        public String getYaokyczdjl() {
            return yaokyczdjl;
        }

        public void setYaokyczdjl(String yaokyczdjl) {
            this.yaokyczdjl = yaokyczdjl;
        }

        public String getShuipxtjd() {
            return shuipxtjd;
        }

        public void setShuipxtjd(String shuipxtjd) {
            this.shuipxtjd = shuipxtjd;
        }

        public String getChuizxtjd() {
            return chuizxtjd;
        }

        public void setChuizxtjd(String chuizxtjd) {
            this.chuizxtjd = chuizxtjd;
        }

        public String getZuidqfzlxxtsj() {
            return zuidqfzlxxtsj;
        }

        public void setZuidqfzlxxtsj(String zuidqfzlxxtsj) {
            this.zuidqfzlxxtsj = zuidqfzlxxtsj;
        }

        public String getZuidqiflxxtgh() {
            return zuidqiflxxtgh;
        }

        public void setZuidqiflxxtgh(String zuidqiflxxtgh) {
            this.zuidqiflxxtgh = zuidqiflxxtgh;
        }

        public String getZuidgh() {
            return zuidgh;
        }

        public void setZuidgh(String zuidgh) {
            this.zuidgh = zuidgh;
        }

        public String getDongllx() {
            return dongllx;
        }

        public void setDongllx(String dongllx) {
            this.dongllx = dongllx;
        }

        public String getDongllxqtsm() {
            return dongllxqtsm;
        }

        public void setDongllxqtsm(String dongllxqtsm) {
            this.dongllxqtsm = dongllxqtsm;
        }

        public String getFadjsl() {
            return fadjsl;
        }

        public void setFadjsl(String fadjsl) {
            this.fadjsl = fadjsl;
        }

        public String getFadjxh() {
            return fadjxh;
        }

        public void setFadjxh(String fadjxh) {
            this.fadjxh = fadjxh;
        }

        public String getFadjlb() {
            return fadjlb;
        }

        public void setFadjlb(String fadjlb) {
            this.fadjlb = fadjlb;
        }

        public String getFadjsjg() {
            return fadjsjg;
        }

        public void setFadjsjg(String fadjsjg) {
            this.fadjsjg = fadjsjg;
        }

        public String getFadjscg() {
            return fadjscg;
        }

        public void setFadjscg(String fadjscg) {
            this.fadjscg = fadjscg;
        }

        public String getFadjxhhgz() {
            return fadjxhhgz;
        }

        public void setFadjxhhgz(String fadjxhhgz) {
            this.fadjxhhgz = fadjxhhgz;
        }

        public String getFadjxhrkz() {
            return fadjxhrkz;
        }

        public void setFadjxhrkz(String fadjxhrkz) {
            this.fadjxhrkz = fadjxhrkz;
        }

        public String getDiandfdjsl() {
            return diandfdjsl;
        }

        public void setDiandfdjsl(String diandfdjsl) {
            this.diandfdjsl = diandfdjsl;
        }

        public String getLuoxjxh() {
            return luoxjxh;
        }

        public void setLuoxjxh(String luoxjxh) {
            this.luoxjxh = luoxjxh;
        }

        public String getLuoxjzzc() {
            return luoxjzzc;
        }

        public void setLuoxjzzc(String luoxjzzc) {
            this.luoxjzzc = luoxjzzc;
        }

        public String getLuoxjsjg() {
            return luoxjsjg;
        }

        public void setLuoxjsjg(String luoxjsjg) {
            this.luoxjsjg = luoxjsjg;
        }

        public String getLuoxjscg() {
            return luoxjscg;
        }

        public void setLuoxjscg(String luoxjscg) {
            this.luoxjscg = luoxjscg;
        }

        public String getLuoxjzj() {
            return luoxjzj;
        }

        public void setLuoxjzj(String luoxjzj) {
            this.luoxjzj = luoxjzj;
        }

        public String getLuoxjjjfw() {
            return luoxjjjfw;
        }

        public void setLuoxjjjfw(String luoxjjjfw) {
            this.luoxjjjfw = luoxjjjfw;
        }

        public String getLuoxjxhhgz() {
            return luoxjxhhgz;
        }

        public void setLuoxjxhhgz(String luoxjxhhgz) {
            this.luoxjxhhgz = luoxjxhhgz;
        }

        public String getLuoxjjhrkz() {
            return luoxjjhrkz;
        }

        public void setLuoxjjhrkz(String luoxjjhrkz) {
            this.luoxjjhrkz = luoxjjhrkz;
        }

        public String getDianjkvz() {
            return dianjkvz;
        }

        public void setDianjkvz(String dianjkvz) {
            this.dianjkvz = dianjkvz;
        }

        public String getZuidll() {
            return zuidll;
        }

        public void setZuidll(String zuidll) {
            this.zuidll = zuidll;
        }

        public String getZuidgl() {
            return zuidgl;
        }

        public void setZuidgl(String zuidgl) {
            this.zuidgl = zuidgl;
        }

        public String getZuidgzdl() {
            return zuidgzdl;
        }

        public void setZuidgzdl(String zuidgzdl) {
            this.zuidgzdl = zuidgzdl;
        }

        public String getZuidgzdy() {
            return zuidgzdy;
        }

        public void setZuidgzdy(String zuidgzdy) {
            this.zuidgzdy = zuidgzdy;
        }

        /**
         * Kept as a String like the other attributes; this class applies no format check, so any
         * text, including null, passes through.
         */
        public String getShifjyrtk() {
            return shifjyrtk;
        }

        public void setShifjyrtk(String shifjyrtk) {
            this.shifjyrtk = shifjyrtk;
        }

        public String getRtkpd() {
            return rtkpd;
        }

        public void setRtkpd(String rtkpd) {
            this.rtkpd = rtkpd;
        }

        public String getShifjygnss() {
            return shifjygnss;
        }

        public void setShifjygnss(String shifjygnss) {
            this.shifjygnss = shifjygnss;
        }

        public String getGnsspd() {
            return gnsspd;
        }

        public void setGnsspd(String gnsspd) {
            this.gnsspd = gnsspd;
        }

        public String getZuixjz() {
            return zuixjz;
        }

        public void setZuixjz(String zuixjz) {
            this.zuixjz = zuixjz;
        }

        public String getFuzgl() {
            return fuzgl;
        }

        public void setFuzgl(String fuzgl) {
            this.fuzgl = fuzgl;
        }

        public String getFuzdx() {
            return fuzdx;
        }

        public void setFuzdx(String fuzdx) {
            this.fuzdx = fuzdx;
        }

        /**
         * The only getter here that guards against null. The field starts as "", and after
         * setFuzcc(null) this still returns "". By contrast, after setFuzdx(null), getFuzdx()
         * returns null.
         */
        public String getFuzcc() {
            return fuzcc==null?"":fuzcc;
        }

        /**
         * Stores null as given; the substitution happens only when reading through getFuzcc, so
         * the stored value and the returned value differ after a null is set.
         */
        public void setFuzcc(String fuzcc) {
            this.fuzcc = fuzcc;
        }

        public String getBuyxcysd() {
            return buyxcysd;
        }

        public void setBuyxcysd(String buyxcysd) {
            this.buyxcysd = buyxcysd;
        }

        public String getZuidspfxdu() {
            return zuidspfxdu;
        }

        public void setZuidspfxdu(String zuidspfxdu) {
            this.zuidspfxdu = zuidspfxdu;
        }

        public String getShissd() {
            return shissd;
        }

        public void setShissd(String shissd) {
            this.shissd = shissd;
        }

        public String getZuixsfsd() {
            return zuixsfsd;
        }

        public void setZuixsfsd(String zuixsfsd) {
            this.zuixsfsd = zuixsfsd;
        }

        public String getPingjqlzdxhsd() {
            return pingjqlzdxhsd;
        }

        public void setPingjqlzdxhsd(String pingjqlzdxhsd) {
            this.pingjqlzdxhsd = pingjqlzdxhsd;
        }

        public String getDianbqlzdxhsd() {
            return dianbqlzdxhsd;
        }

        public void setDianbqlzdxhsd(String dianbqlzdxhsd) {
            this.dianbqlzdxhsd = dianbqlzdxhsd;
        }

        public String getShiyzxfw() {
            return shiyzxfw;
        }

        public void setShiyzxfw(String shiyzxfw) {
            this.shiyzxfw = shiyzxfw;
        }

        public String getZuidzlzl() {
            return zuidzlzl;
        }

        public void setZuidzlzl(String zuidzlzl) {
            this.zuidzlzl = zuidzlzl;
        }

        public String getZuidfyjd() {
            return zuidfyjd;
        }

        public void setZuidfyjd(String zuidfyjd) {
            this.zuidfyjd = zuidfyjd;
        }

        public String getZuidzyfxsd() {
            return zuidzyfxsd;
        }

        public void setZuidzyfxsd(String zuidzyfxsd) {
            this.zuidzyfxsd = zuidzyfxsd;
        }

        public String getZuidfxsd() {
            return zuidfxsd;
        }

        public void setZuidfxsd(String zuidfxsd) {
            this.zuidfxsd = zuidfxsd;
        }

        public String getZuidyxqfzl() {
            return zuidyxqfzl;
        }

        public void setZuidyxqfzl(String zuidyxqfzl) {
            this.zuidyxqfzl = zuidyxqfzl;
        }

        public String getZuidsygd() {
            return zuidsygd;
        }

        public void setZuidsygd(String zuidsygd) {
            this.zuidsygd = zuidsygd;
        }

        public String getZuidczrysl() {
            return zuidczrysl;
        }

        public void setZuidczrysl(String zuidczrysl) {
            this.zuidczrysl = zuidczrysl;
        }

        public String getYunxcjxz() {
            return yunxcjxz;
        }

        public void setYunxcjxz(String yunxcjxz) {
            this.yunxcjxz = yunxcjxz;
        }

        /**
         * Starts as ""; after a null is set, this returns null.
         */
        public String getZuidfxsj() {
            return zuidfxsj;
        }

        public void setZuidfxsj(String zuidfxsj) {
            this.zuidfxsj = zuidfxsj;
        }

        public String getLuoxjsl() {
            return luoxjsl;
        }

        public void setLuoxjsl(String luoxjsl) {
            this.luoxjsl = luoxjsl;
        }

        public String getFeixms() {
            return feixms;
        }

        public void setFeixms(String feixms) {
            this.feixms = feixms;
        }

        /**
         * feikcj is declared below its accessors. Java resolves fields by name anywhere in the
         * class, so declaration order does not matter to these methods.
         */
        public String getFeikcj() {
            return feikcj;
        }

        public void setFeikcj(String feikcj) {
            this.feikcj = feikcj;
        }

        /**
         * Its initializer runs during construction like the other field initializers, so getFeikcj
         * returns "" on a fresh row despite the field's late position.
         */
        private String feikcj="";

        public String getWuxdzydk() {
            return wuxdzydk;
        }

        public void setWuxdzydk(String wuxdzydk) {
            this.wuxdzydk = wuxdzydk;
        }

        public String getWuxdgl() {
            return wuxdgl;
        }

        public void setWuxdgl(String wuxdgl) {
            this.wuxdgl = wuxdgl;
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

        /**
         * Returns "" on a fresh row because of the field initializer, and null only if null was
         * set.
         */
        public String getChanpxhid() {
            return chanpxhid;
        }

        public void setChanpxhid(String chanpxhid) {
            this.chanpxhid = chanpxhid;
        }

        public String getShiyyt() {
            return shiyyt;
        }

        public void setShiyyt(String shiyyt) {
            this.shiyyt = shiyyt;
        }

        public String getLianxr() {
            return lianxr;
        }

        public void setLianxr(String lianxr) {
            this.lianxr = lianxr;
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

        public String getChanpxlh() {
            return chanpxlh;
        }

        public void setChanpxlh(String chanpxlh) {
            this.chanpxlh = chanpxlh;
        }

        /**
         * createTime and updateTime are Strings, so this class neither parses nor formats them;
         * their layout is whatever the caller supplies.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getDianzyx() {
            return dianzyx;
        }

        public void setDianzyx(String dianzyx) {
            this.dianzyx = dianzyx;
        }

        public String getErwm() {
            return erwm;
        }

        public void setErwm(String erwm) {
            this.erwm = erwm;
        }

        public String getFeixzg() {
            return feixzg;
        }

        public void setFeixzg(String feixzg) {
            this.feixzg = feixzg;
        }

        /**
         * id starts as null, like the other fields declared without an initializer.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKongjzl() {
            return kongjzl;
        }

        public void setKongjzl(String kongjzl) {
            this.kongjzl = kongjzl;
        }

        /**
         * Returns 0 until setLimit is called; the setter accepts any int, including negatives,
         * because it does not check the range.
         */
        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        /**
         * Returns 0 until set; like limit, any int is accepted by setOffset.
         */
        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        /**
         * Uses the is prefix, as usual for a boolean property; returns false until
         * setPagination(true) is called.
         */
        public boolean isPagination() {
            return pagination;
        }

        public void setPagination(boolean pagination) {
            this.pagination = pagination;
        }

        public String getRenlrzsfcg() {
            return renlrzsfcg;
        }

        public void setRenlrzsfcg(String renlrzsfcg) {
            this.renlrzsfcg = renlrzsfcg;
        }

        public String getShengccsid() {
            return shengccsid;
        }

        public void setShengccsid(String shengccsid) {
            this.shengccsid = shengccsid;
        }

        public String getShengccsmc() {
            return shengccsmc;
        }

        public void setShengccsmc(String shengccsmc) {
            this.shengccsmc = shengccsmc;
        }

        public String getShifgz() {
            return shifgz;
        }

        public void setShifgz(String shifgz) {
            this.shifgz = shifgz;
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

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getTongxfs() {
            return tongxfs;
        }

        public void setTongxfs(String tongxfs) {
            this.tongxfs = tongxfs;
        }

        public String getBianmfs() {
            return bianmfs;
        }

        public void setBianmfs(String bianmfs) {
            this.bianmfs = bianmfs;
        }

        public String getTup1() {
            return tup1;
        }

        public void setTup1(String tup1) {
            this.tup1 = tup1;
        }

        public String getTup2() {
            return tup2;
        }

        public void setTup2(String tup2) {
            this.tup2 = tup2;
        }

        /**
         * Returns null on a fresh row because uasCode has no initializer.
         */
        public String getUasCode() {
            return uasCode;
        }

        public void setUasCode(String uasCode) {
            this.uasCode = uasCode;
        }

        public String getUnitcode() {
            return unitcode;
        }

        public void setUnitcode(String unitcode) {
            this.unitcode = unitcode;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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

        public String getWaixcc() {
            return waixcc;
        }

        public void setWaixcc(String waixcc) {
            this.waixcc = waixcc;
        }

        public String getWaixcccd() {
            return waixcccd;
        }

        public void setWaixcccd(String waixcccd) {
            this.waixcccd = waixcccd;
        }

        public String getWaixcckd() {
            return waixcckd;
        }

        public void setWaixcckd(String waixcckd) {
            this.waixcckd = waixcckd;
        }

        public String getWaixccgd() {
            return waixccgd;
        }

        public void setWaixccgd(String waixccgd) {
            this.waixccgd = waixccgd;
        }

        public String getWeigldjl() {
            return weigldjl;
        }

        public void setWeigldjl(String weigldjl) {
            this.weigldjl = weigldjl;
        }

        public String getWurjzl() {
            return wurjzl;
        }

        public void setWurjzl(String wurjzl) {
            this.wurjzl = wurjzl;
        }

        public String getWuxdgzpl() {
            return wuxdgzpl;
        }

        public void setWuxdgzpl(String wuxdgzpl) {
            this.wuxdgzpl = wuxdgzpl;
        }

        public String getXingm() {
            return xingm;
        }

        public void setXingm(String xingm) {
            this.xingm = xingm;
        }

        public String getZhengjhm() {
            return zhengjhm;
        }

        public void setZhengjhm(String zhengjhm) {
            this.zhengjhm = zhengjhm;
        }

        public String getZhengjlx() {
            return zhengjlx;
        }

        public void setZhengjlx(String zhengjlx) {
            this.zhengjlx = zhengjlx;
        }

        public String getZhuangt() {
            return zhuangt;
        }

        public void setZhuangt(String zhuangt) {
            this.zhuangt = zhuangt;
        }

        public String getZuidfxbj() {
            return zuidfxbj;
        }

        public void setZuidfxbj(String zuidfxbj) {
            this.zuidfxbj = zuidfxbj;
        }

        public String getZuidpfsd() {
            return zuidpfsd;
        }

        public void setZuidpfsd(String zuidpfsd) {
            this.zuidpfsd = zuidpfsd;
        }

        public String getZuidqfzl() {
            return zuidqfzl;
        }

        public void setZuidqfzl(String zuidqfzl) {
            this.zuidqfzl = zuidqfzl;
        }

        /**
         * Returns "" on a fresh row because zuidzj is initialized. Its neighbours zuidfxbj,
         * zuidpfsd and zuidqfzl start as null, so callers cannot assume one default for the whole
         * record.
         */
        public String getZuidzj() {
            return zuidzj;
        }

        /**
         * Like the other setters it stores the value unchanged, so null can replace the initial
         * "".
         */
        public void setZuidzj(String zuidzj) {
            this.zuidzj = zuidzj;
        }
    }
}
