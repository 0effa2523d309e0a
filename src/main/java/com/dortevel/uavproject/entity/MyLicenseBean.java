package com.dortevel.uavproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 单据列表 /billList/excute 与 /billList/data/master/query 的返回 {rs, total, rows[…]}（执照、合格证、委任代表）。
 * Row fields keep the server's names and are public because the screens read them directly
 * (BILLCODE, DEFINECODE, XINGM…). BILLCODE and DEFINECODE also have getters, which Kotlin reads as
 * billcode / definecode. A row is passed in an Intent and round-tripped as Gson JSON, so it and its
 * nested objects are Serializable.
 */
public class MyLicenseBean {

    private BaseBean rs;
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
     * A field of a non-Serializable type would make writing a row to an Intent fail at run time.
     */
    public static class RowsBean implements Serializable {
        /**
         * Lower case, unlike the other fields; it must match the JSON key exactly.
         */
        public String id;
        public String BILLCODE;
        /**
         * An object, not a string: pass DEFINECODE.getName() where a define code is needed.
         */
        public DEFINECODEBean DEFINECODE;
        public String XINGM;
        /** 执照编号 */
        public String ZHIZBH;
        public String CREATETIME;
        /** 执照等级说明 */
        public String cert_content;
        /** 执照种类 */
        public TitleBean CHILD_ZHIZZL;
        /** 教员等级 */
        public TitleBean CHILD_JIAOYDJ;
        public String verifyCode;
        /** 过期日期, e.g. "2025-01-01 00:00:00" */
        public String guoqi;
        /** 委任代表编号 */
        public String weirdbbh;

        public String getBILLCODE() {
            return BILLCODE;
        }

        public DEFINECODEBean getDEFINECODE() {
            return DEFINECODE;
        }

        /**
         * The bill definition; name is the define code used by /bill/view/get.
         */
        public static class DEFINECODEBean implements Serializable {
            /**
             * No setters: both values come only from the parsed JSON.
             */
            private String name;
            private String title;

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * A dictionary value: name is the code, title the text shown.
         */
        public static class TitleBean implements Serializable {
            private String name;
            private String title;

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
