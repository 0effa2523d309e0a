package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 操作指南分类 /contentManage/anon/list 的返回 {rs, rows[{contentTitle, fileBelong, …}]}；
 * each row is one tab, fileBelong keys its file list.
 */
public class GuidelinesTabBean {

    private BaseBean rs;
    private List<RowsBean> rows;

    public BaseBean getRs() {
        return rs;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String contentTitle;
        /**
         * Fills the path /home/anon/list/{fileBelong} for this tab's files; a null value gives no
         * usable path.
         */
        private String fileBelong;

        public String getContentTitle() {
            return contentTitle;
        }

        public String getFileBelong() {
            return fileBelong;
        }
    }
}
