package com.dortevel.uavproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 技术支持电话 /home/anon/baseData/data/list (MD_BASE_TEL) 的返回 {rs, rows[{code, xingm, lianxdh}]}。
 * The whole bean is put in a Bundle, so it is Serializable. rs is a Serializable subclass of BaseBean;
 * BaseBean itself is not Serializable, so code and msg are not carried across (only rows are read
 * on the receiving screen).
 */
public class TechnicalSupportBean implements Serializable {

    /**
     * Must stay Serializable for the Bundle. RsBean is declared Serializable for this reason.
     */
    private RsBean rs;
    private List<RowsBean> rows;

    public RsBean getRs() {
        return rs;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Empty on purpose. It only adds Serializable to BaseBean.
     */
    public static class RsBean extends BaseBean implements Serializable {
    }

    /**
     * Every element of rows is written into the Bundle, so this type must stay Serializable.
     */
    public static class RowsBean implements Serializable {
        /** 业务类别, e.g. "002" */
        private String code;
        /** 联系人 */
        private String xingm;
        /** 联系电话, several numbers separated by "," */
        private String lianxdh;

        public String getCode() {
            return code;
        }

        public String getXingm() {
            return xingm;
        }

        public String getLianxdh() {
            // Split on "," to get the single numbers.
            return lianxdh;
        }
    }
}
