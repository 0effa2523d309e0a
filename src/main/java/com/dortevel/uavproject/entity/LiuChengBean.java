/*
 * Holds a flow-record list: rs gives the status, and each row records one step with its creation
 * time, action, operator and description. All values are server text with getters only, so the
 * rows are read-only once parsed.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 流程记录 /uomFlowRecord/list 的返回 {rs, rows[{createTime, caozdz, caozr, caozms}]}。
 */
public class LiuChengBean {

    private BaseBean rs;
    private List<RowsBean> rows;

    public BaseBean getRs() {
        return rs;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String createTime;
        /** 操作动作 */
        private String caozdz;
        /** 操作人 */
        private String caozr;
        /** 操作描述 */
        private String caozms;

        public String getCreateTime() {
            return createTime;
        }

        public String getCaozdz() {
            return caozdz;
        }

        public String getCaozr() {
            return caozr;
        }

        public String getCaozms() {
            return caozms;
        }
    }
}
