package com.dortevel.uavproject.entity;

import java.util.List;

/**
 * 可用应用列表 /uomUavAppModelMapping/getAvailableAppList 的返回
 * {code, roles[], appys[{appcode, appname}], commonFunctionAppModel}。
 */
public class AvailableListBean extends BaseBean {

    private List<String> roles;
    private List<AppysBean> appys;
    /**
     * Codes of the apps chosen as common functions, joined with ";"; null when none were set.
     */
    private String commonFunctionAppModel;

    public List<String> getRoles() {
        return roles;
    }

    public List<AppysBean> getAppys() {
        return appys;
    }

    /**
     * Split on ";" to get the codes, then match each against appys[].appcode.
     */
    public String getCommonFunctionAppModel() {
        return commonFunctionAppModel;
    }

    /**
     * One entry for each app the user may open. appcode identifies the app and appname is the text
     * shown.
     */
    public static class AppysBean {
        private String appcode;
        private String appname;

        public String getAppcode() {
            return appcode;
        }

        public String getAppname() {
            return appname;
        }
    }
}
