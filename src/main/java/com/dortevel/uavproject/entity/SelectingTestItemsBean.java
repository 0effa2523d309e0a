/*
 * Models the exam info response, which is also wrapped twice: the outer data is a
 * TestItemsDataBean whose own data holds the candidate's name, ID card number and list of papers.
 * Each PaperArrBean carries a paper id, a description, an exam date and dataState. dataState is
 * the only writable field, so the selection is kept by rewriting it on the parsed objects.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 考试信息 /app/uomservice/exam/info/getExamInfo 的返回，两层信封：
 * {code, msg, data{code, msg, data{idCard, name, paperArr[{pid, desc, examDate, dataState}]}}}。
 * dataState "1" also marks the paper the user picked on screen.
 */
public class SelectingTestItemsBean extends BaseBean {

    private TestItemsDataBean data;

    public TestItemsDataBean getData() {
        return data;
    }

    /**
     * Extending BaseBean keeps the inner code and msg beside the payload, apart from the outer
     * envelope's.
     */
    public static class TestItemsDataBean extends BaseBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String name;
            private String idCard;
            private List<PaperArrBean> paperArr;

            public String getName() {
                return name;
            }

            public String getIdCard() {
                return idCard;
            }

            public List<PaperArrBean> getPaperArr() {
                return paperArr;
            }

            public static class PaperArrBean {
                private String pid;
                private String desc;
                private String examDate;
                private String dataState;

                public String getPid() {
                    return pid;
                }

                public String getDesc() {
                    return desc;
                }

                public String getExamDate() {
                    return examDate;
                }

                public String getDataState() {
                    return dataState;
                }

                /**
                 * Changes this paper only; earlier selections are not cleared here, so the caller
                 * resets the other rows.
                 */
                public void setDataState(String dataState) {
                    this.dataState = dataState;
                }
            }
        }
    }
}
