package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 综合评估 /shijksgzd/getMxksx (kaosType "ZONGHPG") 的返回 {code, id, masterid, zonghpg[…]}。
 * The zonghpg rows are edited on screen and sent back serialized with Gson.
 */
public class ComprehensiveAssessmentBean extends BaseBean {

    private String id;
    private String masterid;
    /**
     * Gson sends back every field of each row, including text and remark, which have no setters,
     * so those pass through unchanged.
     */
    private List<DataBean> zonghpg;

    public String getId() {
        return id;
    }

    public String getMasterid() {
        return masterid;
    }

    public List<DataBean> getZonghpg() {
        return zonghpg;
    }

    public static class DataBean {
        /**
         * 评估项目名称
         */
        private String text;
        /**
         * 评分, a number as text ("4.5"); null until scored.
         */
        private String score;
        /**
         * "1" 通过, "0" 未通过.
         */
        private String ispass;
        private String remark;

        public String getText() {
            return text;
        }

        public String getScore() {
            return score;
        }

        /**
         * Kept as text. Parse it to a number only after a null check, since unscored rows hold
         * null.
         */
        public void setScore(String score) {
            this.score = score;
        }

        public String getIspass() {
            return ispass;
        }

        public void setIspass(String ispass) {
            this.ispass = ispass;
        }

        public String getRemark() {
            return remark;
        }
    }
}
