package com.dortevel.uavproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的消息 /message/list 的返回 {rs, total, rows[{msgid, title, createtime}]}。
 * A row is handed to the detail screen as an Intent extra, so it is Serializable.
 */
public class MessageDataBean {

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
     * Fields must stay Serializable types, or passing a row in an Intent fails.
     */
    public static class RowsBean implements Serializable {
        private String msgid;
        private String title;
        private String createtime;

        public String getMsgid() {
            return msgid;
        }

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
