/*
 * Returns the current administrator of one system as id and nickname; uomAdminUserinfo stays null
 * when absent, so guard before reading either value.
 */
package com.dortevel.uavproject.entity;

/**
 * 原系统管理员 /uomCompanyAdminbg/getSysAdmin/{system} 的返回 {code, msg, uomAdminUserinfo{id, nickname}}。
 */
public class SystemUserBean extends BaseBean {

    private UomAdminUserinfoBean uomAdminUserinfo;

    public UomAdminUserinfoBean getUomAdminUserinfo() {
        return uomAdminUserinfo;
    }

    public static class UomAdminUserinfoBean {
        private String id;
        private String nickname;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
