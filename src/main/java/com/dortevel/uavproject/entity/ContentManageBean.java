package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 内容列表 /contentManage/anon/list 的返回 {rs, total, rows[…]}（通知公告、法规、办事指南、常见问题等）。
 * A row is also passed between screens as its Gson JSON text and parsed back.
 */
public class ContentManageBean {

    private BaseBean rs;
    /**
     * The server's count, which may be larger than rows.size().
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
     * The field names are the JSON keys for both the server and the screen-to-screen JSON, so
     * renaming one breaks both.
     */
    public static class RowsBean {
        /**
         * Kept as text; Gson also accepts a numeric id here.
         */
        private String id;
        private String contentTitle;
        /**
         * HTML body.
         */
        private String contentCont;
        private String contentDesc;
        private String pubDate;
        private String updateTime;
        /**
         * "1" = published.
         */
        private String dataState;

        public String getId() {
            return id;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getContentCont() {
            return contentCont;
        }

        public String getContentDesc() {
            return contentDesc;
        }

        public String getPubDate() {
            return pubDate;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getDataState() {
            return dataState;
        }
    }
}
