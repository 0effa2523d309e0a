/*
 * Holds one parsed test-point response: a BaseBean under rs, an int total, and a list of RowsBean
 * records, each made of private String fields with a getter and setter apiece. Unlike the other
 * row beans here, no field carries @SerializedName. A name-based mapper such as Gson therefore has
 * to find JSON keys spelled exactly like these lower-case field names.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

public class TheTestPointBean {

    /**
     * Defaults to 0 and is never checked against rows.size().
     */
    private int total;
    private BaseBean rs;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }



    /**
     * Returns the stored list reference, not a copy, and is null until setRows runs or a mapper
     * fills it.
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
     * One test-point record of thirteen private Strings. Gson can still fill private fields by
     * reflection, but with no annotations, renaming a field here also changes the key it is read
     * from.
     */
    public static class RowsBean {

        /**
         * Any field whose key is absent stays null, so callers must check for null before using
         * the value.
         */
        private String code;
        private String usc;
        private String showTitle;
        private String localizedName;
        private String name;
        private String kaosfwtgfcode;
        private String kaosfwtgfname;
        private String objectcode;
        private String shijksdz;
        private String lilrq;
        private String shijrq;
        private String lilksdz;
        private String memo;

        public String getShijksdz() {
            return shijksdz;
        }

        public void setShijksdz(String shijksdz) {
            this.shijksdz = shijksdz;
        }

        public String getObjectcode() {
            return objectcode;
        }

        public void setObjectcode(String objectcode) {
            this.objectcode = objectcode;
        }

        public String getKaosfwtgfname() {
            return kaosfwtgfname;
        }

        public void setKaosfwtgfname(String kaosfwtgfname) {
            this.kaosfwtgfname = kaosfwtgfname;
        }

        public String getLocalizedName() {
            return localizedName;
        }

        public void setLocalizedName(String localizedName) {
            this.localizedName = localizedName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUsc() {
            return usc;
        }

        public void setUsc(String usc) {
            this.usc = usc;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKaosfwtgfcode() {
            return kaosfwtgfcode;
        }

        public void setKaosfwtgfcode(String kaosfwtgfcode) {
            this.kaosfwtgfcode = kaosfwtgfcode;
        }

        public String getLilrq() {
            return lilrq;
        }

        public void setLilrq(String lilrq) {
            this.lilrq = lilrq;
        }

        public String getShijrq() {
            return shijrq;
        }

        public void setShijrq(String shijrq) {
            this.shijrq = shijrq;
        }

        public String getLilksdz() {
            return lilksdz;
        }

        public void setLilksdz(String lilksdz) {
            this.lilksdz = lilksdz;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
