/*
 * Holds a list of LevelData records whose private fields are bound to upper-case JSON keys through
 * Gson's @SerializedName, so JSON key names and Java field names can differ. The outer bean only
 * exposes the list for reading.
 */
package com.dortevel.uavproject.event;

import com.google.gson.annotations.SerializedName;
import com.dortevel.uavproject.entity.BaseBean;

import java.util.List;

public class LevelDataBean extends BaseBean {

    /**
     * No setter exists, so this is null unless something fills the field directly; callers of
     * getData should check for null.
     */
    private List<LevelData>data;

    public List<LevelData> getData() {
        return data;
    }

    /**
     * Inner, not static, so new LevelData() needs an enclosing LevelDataBean instance.
     */
    public class LevelData{
        @SerializedName("INSTRUCTOR")
        private String iNSTRUCTOR;
        @SerializedName("QIANZRQ")
        private String qIANZRQ;
        @SerializedName("SHIJLB")
        private String sHIJLB;
        @SerializedName("ZHIZQZLX")
        private String zHIZQZLX;

        public  String getiNSTRUCTOR() {
            return iNSTRUCTOR;
        }
        public String getQIANZRQ() {
            return qIANZRQ;
        }
        public void setQIANZRQ(String qIANZRQ) {
            this.qIANZRQ = qIANZRQ;
        }
        public String getSHIJLB() {
            return sHIJLB;
        }
        public String getZHIZQZLX() {
            return zHIZQZLX;
        }
        public void setSHIJLB(String sHIJLB) {
            this.sHIJLB = sHIJLB;
        }

        /**
         * Reads the same field as getiNSTRUCTOR above.
         */
        public String getINSTRUCTOR() {
            return iNSTRUCTOR;
        }

        public void setINSTRUCTOR(String INSTRUCTOR){
            this.iNSTRUCTOR=INSTRUCTOR;
        }

    }

}
