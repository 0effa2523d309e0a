/*
 * Holds one address record parsed through Gson field annotations: a native text and an English
 * text, each with its own list of level entries. The accessors carry the upper-case JSON key names
 * while the fields carry readable names. Gson reads and writes the fields directly, so renaming an
 * accessor leaves parsing unchanged. Keys absent from the payload leave their field null.
 */
package com.dortevel.uavproject.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressEnBean {

    /**
     * DIZ : string
     * DIZ_EN : string
     * ZZDJ_LIST : [{"ID":"string","ZZDJ":"string","ISSUE_DATE":"string","INVALID_DATE":"string","UPDATE_DATE":"string"}]
     */

    @SerializedName("DIZ")
    private String address;

    @SerializedName("DIZ_EN")
    private String addressEn;

    @SerializedName("ZZDJ_LIST")
    private List<LevelBean> qualificationLevels;

    /**
     * ZZDJ_EN_LIST is missing from the sample above, so this list stays null when a response omits
     * it; null-check it before iterating.
     */
    @SerializedName("ZZDJ_EN_LIST")
    private List<LevelBean> qualificationLevelsEn;

    public String getDIZ() {
        return address;
    }

    public void setDIZ(String address) {
        this.address = address;
    }

    public String getDIZ_EN() {
        return addressEn;
    }

    public void setDIZ_EN(String addressEn) {
        this.addressEn = addressEn;
    }

    public List<LevelBean> getZZDJ() {
        return qualificationLevels;
    }

    public void setZZDJ(List<LevelBean> qualificationLevels) {
        this.qualificationLevels = qualificationLevels;
    }

    public List<LevelBean> getZZDJ_EN() {
        return qualificationLevelsEn;
    }

    public void setZZDJ_EN(List<LevelBean> qualificationLevelsEn) {
        this.qualificationLevelsEn = qualificationLevelsEn;
    }

    /**
     * Static, so an entry needs no enclosing AddressEnBean to exist; all five values are kept as
     * strings, including the three date fields.
     */
    public static class LevelBean {
        /**
         * ID : string
         * ZZDJ : string
         * ISSUE_DATE : string
         * INVALID_DATE : string
         * UPDATE_DATE : string
         */

        @SerializedName("ID")
        private String id;

        @SerializedName("ZZDJ")
        private String zzdj;

        @SerializedName("ISSUE_DATE")
        private String issue;

        @SerializedName("INVALID_DATE")
        private String invalid;

        @SerializedName("UPDATE_DATE")
        private String update;

        /**
         * The three date fields have getters but no setters, so code holding an entry can read
         * them but not assign them.
         */
        public String getInvalid() {
            return invalid;
        }

        public String getUpdate() {
            return update;
        }

        public String getIssue() {
            return issue;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZzdj() {
            return zzdj;
        }

        public void setZzdj(String zzdj) {
            this.zzdj = zzdj;
        }
    }
}
