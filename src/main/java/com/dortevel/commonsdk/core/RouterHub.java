/*
 * Route path strings; LOGIN_LOGINACTIVITY composes to "/logins/LoginActivity".
 */
package com.dortevel.commonsdk.core;

public interface RouterHub {

    /**
     * 主页
     */
    String APP = "/app";

    /**
     * 登录
     */
    String LOGIN = "/logins";

    String LOGIN_LOGINACTIVITY = LOGIN + "/LoginActivity";
}
