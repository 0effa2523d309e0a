package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 找回密码账号校验 /home/anon/verifyAccount 的返回 {code, msg, data:[{name, orgCode}]}：
 * 同一手机号下的账号列表。
 */
public class AuthenticationBean extends BaseBean {

    /**
     * Holds one entry for each account under the phone number. There may be several, so the user
     * has to choose one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Account (login) name.
         */
        private String name;
        /**
         * "160" for a personal account, anything else for a unit account.
         */
        private String orgCode;

        public String getName() {
            return name;
        }

        public String getOrgCode() {
            return orgCode;
        }
    }
}
