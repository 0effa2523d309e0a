/*
 * Reads one flat base-data table: rs carries the status, and each row gives code, name,
 * localizedName, parents and objectcode as server text. Fields are private with getters only, so
 * the rows are fixed once parsed, whichever table they came from.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 基础数据列表 /home/anon/baseData/data/list 的返回 {rs, rows[…]}：国家/地区（MD_BASE_NATIONALITY）、
 * 民族（MD_BASE_NATION）、考试服务提供方等表都按此结构读取。
 */
public class CountryDataBean {

    private BaseBean rs;
    private List<RowsBean> rows;

    public BaseBean getRs() {
        return rs;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String code;
        private String name;
        private String localizedName;
        private String parents;
        private String objectcode;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLocalizedName() {
            return localizedName;
        }

        public String getParents() {
            return parents;
        }

        public String getObjectcode() {
            return objectcode;
        }
    }
}
