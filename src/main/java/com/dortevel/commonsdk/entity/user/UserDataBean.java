package com.dortevel.commonsdk.entity.user;

/**
 * 个人信息详情 /persionalInformation/getPersonalInformationDetail 的返回 {code, msg, data{…}}。
 * The raw JSON is cached by UserPreHelper.setUserData and parsed back by getUserData.
 */
public class UserDataBean {

    private int code;
    private String msg;
    /**
     * Null when the response carries no data object, so check it before reading fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Static, so it can be created without an enclosing UserDataBean instance.
     */
    public static class DataBean {
        /**
         * Every field is a String, including numeric-looking ones like telephone and addrArea, so
         * leading zeros are kept.
         */
        private String id;
        private String userId;
        private String name;
        private String nickname;
        private String telephone;
        private String email;
        /**
         * "160" marks a natural person (个人用户); other values are unit accounts.
         */
        private String orgCode;
        private String orgTitle;
        private String certType;
        private String certificateType;
        private String certNum;
        private String sex;
        private String unitName;
        /**
         * Area code of the county, e.g. "110105"; may be null or empty.
         */
        private String addrArea;
        private String addrDetail;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getEmail() {
            return email;
        }

        /**
         * May be null; compare as "160".equals(getOrgCode()) to avoid dereferencing it.
         */
        public String getOrgCode() {
            return orgCode;
        }

        public String getOrgTitle() {
            return orgTitle;
        }

        public String getCertType() {
            return certType;
        }

        public String getCertificateType() {
            return certificateType;
        }

        public String getCertNum() {
            return certNum;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Unit name of a unit account; null for personal accounts.
         */
        public String getUnitName() {
            return unitName;
        }

        public String getAddrArea() {
            return addrArea;
        }

        public String getAddrDetail() {
            return addrDetail;
        }
    }
}
