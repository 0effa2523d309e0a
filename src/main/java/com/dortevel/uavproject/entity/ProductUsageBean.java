/*
 * Holds a purpose tree: each top-level row contains ChildrenBean nodes, and each node may hold
 * further ChildrenBean nodes to any depth. The server's id, text and isHasChildren are read-only.
 * isChecked and isShow are changed only through their setters and are false after parsing unless
 * the response sets them.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 产品用途树 /home/anon/baseData/data/tree (MD_BASE_PURPOSE) 的返回 {rs, rows[{children[…]}]}。
 * isChecked and isShow are client-side states of the choosing screen.
 */
public class ProductUsageBean {

    private BaseBean rs;
    private List<RowsBean> rows;

    public BaseBean getRs() {
        return rs;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String id;
            private String text;
            /**
             * Sent as its own field and not computed from children, so code that walks the tree
             * should still null-check children when this is true.
             */
            private boolean isHasChildren;
            private boolean isChecked;
            private boolean isShow;
            /**
             * Uses the same type as the parent, which makes the tree recursive; a leaf keeps this
             * null unless the response sends an empty list.
             */
            private List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public boolean isHasChildren() {
                return isHasChildren;
            }

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * Changes only this node; checking a parent does not touch its children, so any
             * cascading has to be done by the caller.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }
        }
    }
}
