/*
 * Generic code and name list shared by several base data dictionaries, with status in rs and the
 * entries in rows.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 基础数据列表 /home/anon/baseData/data/list 的返回 {rs, rows[{code, name, objectcode}]}
 * （统计报表 MD_QR_REPORTS_DATA、教员 MD_CAOKY_INSTRUCTOR 等）。
 */
public class StatisticsDataBean {

    private BaseBean rs;
    /**
     * Null when the response has no rows key, so check before iterating.
     */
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
        /**
         * Stored as a separate key from code, so the two may hold different values.
         */
        private String objectcode;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getObjectcode() {
            return objectcode;
        }
    }
}
