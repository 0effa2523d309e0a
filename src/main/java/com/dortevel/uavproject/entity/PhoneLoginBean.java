/*
 * Lists the accounts that share one phone number, each with its login name and orgCode. Unlike
 * most responses it does not extend BaseBean and declares its own code and msg.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 手机号登录时同一手机号对应多个账号的返回 {code, msg, data:[{name, orgCode}]}，用户从中选择账号后再登录。
 */
public class PhoneLoginBean {

    private int code;
    private String msg;
    /**
     * Null when the response omits data; each entry is one account that can be chosen.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Account (login) name.
         */
        private String name;
        /**
         * "160"/"920" personal, other values unit accounts.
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
