/*
 * Holds the list of unit staff for one system, each entry exposing id, nickname and telephone as
 * text; there are no setters, so values come only from parsing the response.
 */
package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 新系统使用单位人员 /uomCompanyAdminbg/getDengluDWYg/{system} 的返回 {code, msg, uomDwUsers[{id, nickname, telephone}]}。
 */
public class NewSystemBean extends BaseBean {

    /**
     * Stays null when the response omits uomDwUsers, so check it before iterating.
     */
    private List<UomDwUsersBean> uomDwUsers;

    public List<UomDwUsersBean> getUomDwUsers() {
        return uomDwUsers;
    }

    public static class UomDwUsersBean {
        private String id;
        private String nickname;
        private String telephone;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
