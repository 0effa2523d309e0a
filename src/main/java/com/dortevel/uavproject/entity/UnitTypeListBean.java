/*
 * Lists unit types as objectcode and name pairs under rows, with status in rs; the rows match
 * StatisticsDataBean's rows without the code field.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 单位类型列表 /baseData/data/list (MD_BASE_SMDJ_UNITTYPE) 的返回 {rs, rows[{objectcode, name}]}。
 */
public class UnitTypeListBean {

    private BaseBean rs;
    /**
     * Null when the response omits rows, and an empty list when there are no types.
     */
    private List<RowsBean> rows;

    public BaseBean getRs() {
        return rs;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String objectcode;
        private String name;

        public String getObjectcode() {
            return objectcode;
        }

        public String getName() {
            return name;
        }
    }
}
