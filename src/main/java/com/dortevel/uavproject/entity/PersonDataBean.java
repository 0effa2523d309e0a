/*
 * Carries one user's profile, of which only the nickname is read; uomUserinfo stays null when the
 * response omits it, so guard before calling getNickname.
 */
package com.dortevel.uavproject.entity;

/**
 * 用户信息 /uomCompanyAdminbg/getUserInfoById/{userId} 的返回 {code, msg, uomUserinfo{nickname, …}}。
 */
public class PersonDataBean extends BaseBean {

    private UomUserinfoBean uomUserinfo;

    public UomUserinfoBean getUomUserinfo() {
        return uomUserinfo;
    }

    public static class UomUserinfoBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
