/*
 * Holds one page of unit administrator change requests: rs carries the status, total the count and
 * rows the entries. Each RowsBean is read-only after parsing, and every one of its fields is a
 * String, so serializing a row involves only standard types.
 */
package com.dortevel.uavproject.event;

import com.dortevel.uavproject.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 单位管理员变更申请列表 /uomCompanyAdminbg/list 与 /uomCompanyAdminbg/listSh 的返回 {rs, total, rows[…]}。
 * A row is passed to the detail screens as an Intent extra, so it is Serializable.
 */
public class UnitAdministratorBean {

    /**
     * The outer bean does not implement Serializable, so pass single rows, not the whole response,
     * as extras.
     */
    private BaseBean rs;
    /**
     * Read from the response separately from rows, so it need not equal rows.size(); it stays 0
     * when absent.
     */
    private int total;
    private List<RowsBean> rows;

    public BaseBean getRs() {
        return rs;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * No serialVersionUID is declared, so adding, removing or retyping a field changes the
     * computed one and makes rows serialized before the change unreadable.
     */
    public static class RowsBean implements Serializable {
        private String id;
        /** 附件引用码 */
        private String belongId;
        /** 新系统管理员用户 id */
        private String nsaId;
        /** 单位名称 */
        private String orgName;
        /** 统一社会信用代码 */
        private String orgUsccode;
        /** 单位类型 */
        private String orgType;
        /** 申请系统 */
        private String applySys;
        private String applyPerson;
        private String applyContents;
        private String telephone;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        private String createTime;
        /** 审核状态 "0"–"3" */
        private String examState;

        public String getId() {
            return id;
        }

        public String getBelongId() {
            return belongId;
        }

        public String getNsaId() {
            return nsaId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgUsccode() {
            return orgUsccode;
        }

        public String getOrgType() {
            return orgType;
        }

        public String getApplySys() {
            return applySys;
        }

        public String getApplyPerson() {
            return applyPerson;
        }

        public String getApplyContents() {
            return applyContents;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the raw state string, so compare it as text, since it is never parsed to a
         * number.
         */
        public String getExamState() {
            return examState;
        }
    }
}
