package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 科目考试明细 /shijksgzd/getMxksx (kaosType "MINGXKSX") 的返回 {code, id, masterid, mingxksx[…]}。
 * The rows are edited on the subject screen and sent back serialized with Gson (MINGXKSX), so only
 * the fields declared here survive the round trip; they mirror the assessment rows
 * (ComprehensiveAssessmentBean.DataBean).
 */
public class SubjectExaminationBean extends BaseBean {

    private String id;
    private String masterid;
    private List<DataBean> mingxksx;

    public String getId() {
        return id;
    }

    public String getMasterid() {
        return masterid;
    }

    public List<DataBean> getMingxksx() {
        return mingxksx;
    }

    /**
     * Gson writes these fields back under the same names. Renaming one changes the key the server
     * receives.
     */
    public static class DataBean {
        /** 考试科目名称 */
        private String text;
        /** 评分, a number as text; null until scored */
        private String score;
        /** "1" 通过, "0" 未通过 */
        private String ispass;
        /**
         * No setter, so the remark goes back exactly as received.
         */
        private String remark;

        public String getText() {
            return text;
        }

        public String getScore() {
            return score;
        }

        /**
         * Kept as text. The screen stores whatever string was entered, and nothing here checks it
         * is numeric.
         */
        public void setScore(String score) {
            this.score = score;
        }

        public String getIspass() {
            return ispass;
        }

        /**
         * Set to "1" or "0" as the existing field comment gives.
         */
        public void setIspass(String ispass) {
            this.ispass = ispass;
        }

        public String getRemark() {
            return remark;
        }
    }
}
