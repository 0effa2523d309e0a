/*
 * Models the unit-type tree with a single recursive node class: ChildrenBean holds a list of
 * ChildrenBean, so the depth of nesting is set by the data, not by the class. Only isChecked can
 * change after parsing, through setChecked.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 单位类型树 /home/anon/baseData/data/tree (MD_BASE_SMDJ_UNITTYPE) 的返回 {rs, rows[{children[…]}]}。
 * isChecked is the client-side selection state of the choosing screen.
 */
public class EveryOneBean {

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
             * isHasChildren is a flag kept apart from the children list, so a node may report
             * children while its list is null or empty; check the list before walking it.
             */
            private boolean isHasChildren;
            private boolean isChecked;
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

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }
        }
    }
}
