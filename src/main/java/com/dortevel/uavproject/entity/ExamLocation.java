/*
 * Models a list response of exam location records: rows of string fields, a BaseBean status rs and
 * a total count. No row field has an annotation, so each field name decides which payload key
 * binds to it. Renaming a field therefore breaks that binding. Nothing checks or converts the date
 * and place values; they pass through as plain text.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

public class ExamLocation {

    private List<RowsBean> rows;
    private BaseBean rs;
    private int total;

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
     * A non-static inner class, so each RowsBean instance holds a hidden reference to an enclosing
     * ExamLocation. Code outside an instance must create one through outer.new RowsBean().
     */
    public class RowsBean {


        /**
         * The fields are package-private, so other classes in this package can read and write them
         * without the accessors.
         */
        String  lilrq;  //理论考试时间
        String shijksdz; //实际考试地点

        String  lilksdz;// 理论考试地点
        String  name;// 流程名字
        String  showTitle;// 名字显示标题
        String objectcode; // 流程ID
        String  kaosdlx; //考试大类型
        String  kaosfwtgfcode; //考试服务提供方ID

        String kaosfwtgfname;// 考试服务机构名称


        String code; //流程code
        String usc;// 纳税人编码
        String shijrq;//实际考试时间

        String localizedName;// 英文名称
        String examPlace; //考点名称

        /**
         * Each accessor touches only its own field; for example, setting name leaves showTitle and
         * localizedName unchanged.
         */
        public String getExamPlace() {
            return examPlace;
        }

        public void setExamPlace(String examPlace) {
            this.examPlace = examPlace;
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



        /**
         * code and objectcode are separate fields with separate accessors, so setting one never
         * updates the other.
         */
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

        public String getKaosdlx() {
            return kaosdlx;
        }

        public void setKaosdlx(String kaosdlx) {
            this.kaosdlx = kaosdlx;
        }

        public String getLilrq() {
            return lilrq;
        }

        public void setLilrq(String lilrq) {
            this.lilrq = lilrq;
        }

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


    }
}
