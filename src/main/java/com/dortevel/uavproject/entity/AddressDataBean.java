/*
 * Holds one response of the base-data tree as three nested node classes, with ChildrenBeanB as the
 * leaf. Each class repeats id, text, status and attributes and holds a list of the class one level
 * down. Fields are private and, apart from status, have only getters, so the tree is filled by
 * JSON parsing and is read-only afterwards. The pickers change just the status flags of the nodes
 * the user selects.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 基础数据树 /home/anon/baseData/data/tree 的返回 {rs, rows[{id, text, children[…]}]}。
 * For MD_BASE_REGION rows[0].children are the provinces, their children the cities and theirs the
 * counties (ChildrenBean / ChildrenBeanA / ChildrenBeanB); ids are area-code prefixes. The same
 * shape is used for the unit-type tree (MD_BASE_SMDJ_UNITTYPE). status is a client-side selection
 * flag of the pickers.
 */
public class AddressDataBean {

    private BaseBean rs;
    /**
     * Nothing here initialises rows, so it stays null unless the response carries it; readers must
     * check it before indexing rows[0].
     */
    private List<RowsBean> rows;

    public BaseBean getRs() {
        return rs;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * attributes of a tree node; stopflag 1 marks a disabled (stopped) entry, 0 an active one.
     */
    public static class AttributesBean {
        /**
         * A primitive int, so a node whose attributes object lacks stopflag reads 0, the active
         * value; a node with no attributes object returns null from getAttributes instead.
         */
        private int stopflag;

        public int getStopflag() {
            return stopflag;
        }
    }

    public static class RowsBean {
        private String id;
        private String text;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String id;
            private String text;
            /**
             * Primitive boolean, so every parsed node starts false (unselected) unless the JSON
             * sends a status; Kotlin sees the getStatus/setStatus pair as a status property.
             */
            private boolean status;
            private AttributesBean attributes;
            private List<ChildrenBeanA> children;

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public boolean getStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public AttributesBean getAttributes() {
                return attributes;
            }

            public List<ChildrenBeanA> getChildren() {
                return children;
            }

            public static class ChildrenBeanA {
                private String id;
                private String text;
                private boolean status;
                private AttributesBean attributes;
                private List<ChildrenBeanB> children;

                public String getId() {
                    return id;
                }

                public String getText() {
                    return text;
                }

                public boolean getStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public AttributesBean getAttributes() {
                    return attributes;
                }

                public List<ChildrenBeanB> getChildren() {
                    return children;
                }

                /**
                 * Leaf level: it declares no children field, so nodes nested below it in the JSON
                 * have no field to land in and the tree is at most four levels deep here.
                 */
                public static class ChildrenBeanB {
                    private String id;
                    private String text;
                    private boolean status;
                    private AttributesBean attributes;

                    public String getId() {
                        return id;
                    }

                    public String getText() {
                        return text;
                    }

                    public boolean getStatus() {
                        return status;
                    }

                    public void setStatus(boolean status) {
                        this.status = status;
                    }

                    public AttributesBean getAttributes() {
                        return attributes;
                    }
                }
            }
        }
    }
}
