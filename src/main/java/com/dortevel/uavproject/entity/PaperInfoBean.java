/*
 * Models an exam paper that is wrapped twice: PaperInfoBean's data holds a DataBea, whose own data
 * holds the paper name and its single- and multiple-choice groups. Each group is a MultipleBean
 * with a title and a list of topics, and each topic lists its options. The one mutable value is
 * each option's isSelected flag, written through setIsSelected while the paper is being answered
 * and read back with getIsSelected. Everything else is read-only after parsing.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 试卷 /app/uomservice/exam/info/getPaperInfo 的返回，两层信封：
 * {code, msg, data{code, msg, data{examName, single{…}, multiple{…}}}}。
 * isSelected on an option is set on the client as the user answers.
 */
public class PaperInfoBean extends BaseBean {

    /**
     * Outer payload; null when the response carries no data, so getData().getData() needs a null
     * check at each level.
     */
    private DataBea data;

    public DataBea getData() {
        return data;
    }

    /**
     * Extending BaseBean lets the inner code and msg be read apart from the outer envelope's.
     */
    public static class DataBea extends BaseBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String examName;
            /** 单项选择题 */
            private MultipleBean single;
            /** 多项选择题, absent when the paper has none */
            private MultipleBean multiple;

            public String getExamName() {
                return examName;
            }

            public MultipleBean getSingle() {
                return single;
            }

            public MultipleBean getMultiple() {
                return multiple;
            }

            /**
             * One type serves both groups; whether a group is single or multiple choice depends
             * only on which DataBean field holds it, not on anything inside.
             */
            public static class MultipleBean {
                private String title;
                private List<TopicArrBean> topicArr;

                public String getTitle() {
                    return title;
                }

                public List<TopicArrBean> getTopicArr() {
                    return topicArr;
                }

                public static class TopicArrBean {
                    /** 题目 id, sent back with the answer */
                    private String tid;
                    private String title;
                    private List<OptionArrBean> optionArr;

                    public String getTid() {
                        return tid;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public List<OptionArrBean> getOptionArr() {
                        return optionArr;
                    }

                    public static class OptionArrBean {
                        private String id;
                        private String title;
                        /** 1 = chosen, 0 = not */
                        private int isSelected;

                        public String getId() {
                            return id;
                        }

                        public String getTitle() {
                            return title;
                        }

                        /**
                         * Reads 0 unless the response or the setter changed it, because an absent
                         * int field keeps Java's default.
                         */
                        public int getIsSelected() {
                            return isSelected;
                        }

                        /**
                         * Writes the flag on this option only; nothing here clears the other
                         * options of a topic, so a single-choice caller has to reset them itself.
                         */
                        public void setIsSelected(int isSelected) {
                            this.isSelected = isSelected;
                        }
                    }
                }
            }
        }
    }
}
