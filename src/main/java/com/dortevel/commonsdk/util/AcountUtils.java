/*
 * Keeps the logged-in user's record and a token in SharedPreferences and mirrors the user record
 * in the static BaseApplication.sUserInfoBean, which the login checks read. The user record is
 * stored as a JSON string under key "user_info" in the "user_info" file, and the token is stored
 * in a separate "token" file. The saveUserInfo overloads write the cache and the disk together,
 * getUserInfo reloads the cache from disk, and clearUserInfo empties both and also drops HTTP
 * cookies. isLogin, getUserId and getUser read only the static field, so after a restart
 * getUserInfo or saveUserInfo must run before they see a stored user.
 */
package com.dortevel.commonsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.dortevel.commonsdk.application.BaseApplication;
import com.dortevel.commonsdk.entity.UserInfo;
import com.dortevel.commonsdk.http.OkHttpManager;

public class AcountUtils {

    public static void saveUserInfo(JsonObject object) {
        // Takes the response's "obj" member, re-serializes it and parses it as a DataBean; Gson's
        // get returns null and getAsJsonObject throws when "obj" is missing or not an object, so
        // such responses fail here before anything is stored.
        UserInfo.DataBean userInfoBean = GsonUtil.GsonToBean(GsonUtil.GsonString(object.get("obj").getAsJsonObject()), UserInfo.DataBean.class);
        if (BaseApplication.sUserInfoBean == null) {
            BaseApplication.sUserInfoBean = new UserInfo.DataBean();
        }
        String result = GsonUtil.GsonString(userInfoBean);
        SharedPreferences user = BaseApplication.getApplication().getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = user.edit();
        edit.putString("user_info", result);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after already sees the new JSON.
        edit.apply();
        BaseApplication.sUserInfoBean = userInfoBean;
        String aa = user.getString("user_info", null);
    }

    public static void saveToken(String sToken) {
        SharedPreferences user = BaseApplication.getApplication().getSharedPreferences("token",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = user.edit();
        edit.putString("token", sToken);
        edit.apply();
    }

    /**
     * Same steps as the JsonObject overload, for a bean the caller has already parsed.
     */
    public static void saveUserInfo(UserInfo.DataBean userInfoBean) {
        String result = GsonUtil.GsonString(userInfoBean);
        SharedPreferences user = BaseApplication.getApplication().getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = user.edit();
        edit.putString("user_info", result);
        edit.apply();
        BaseApplication.sUserInfoBean = userInfoBean;
        String aa = user.getString("user_info", null);
    }

    /**
     * Returns null when no token was ever saved; this value lives apart from the user record, and
     * isLogin checks the bean's own token instead.
     */
    public static String getToken() {
        SharedPreferences user = BaseApplication.getApplication().getSharedPreferences("token",
                Context.MODE_PRIVATE);
        return user.getString("token", null);
    }

    /**
     * Returns null without touching the static field when nothing is stored, so a bean cached
     * earlier stays in place; otherwise the cache is replaced by the parsed copy from disk.
     */
    public static UserInfo.DataBean getUserInfo() {
        SharedPreferences user = BaseApplication.getApplication().getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        String strTemp = user.getString("user_info", null);
        if (strTemp == null) {
            return null;
        } else {
            if (BaseApplication.sUserInfoBean == null) {
                BaseApplication.sUserInfoBean = new UserInfo.DataBean();
            }
            BaseApplication.sUserInfoBean = GsonUtil.GsonToBean(strTemp, UserInfo.DataBean.class);
            return BaseApplication.sUserInfoBean;
        }
    }

    /**
     * Removes only the user record; the "token" file is left as it is.
     */
    public static void clearUserInfo(){
        SharedPreferences user = BaseApplication.getApplication().getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = user.edit();
        edit.remove("user_info");
        edit.apply();
        BaseApplication.sUserInfoBean = null;
        // Clears the cookie jar of the shared OkHttp client so session cookies do not outlive the
        // cleared user.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
    }

    public static UserInfo.DataBean.ParentUserInfoBean getUser() {
        // Throws NullPointerException when no user is cached, since unlike getUserId it does not
        // check isLogin first.
        return BaseApplication.sUserInfoBean.getParentUserInfo();
    }

    public static String getUserId() {
        // Returns "" when not logged in; isLogin has already proved the bean and its parent info
        // non-null, so the chained getters are guarded.
        return isLogin() ? (String.valueOf(BaseApplication.sUserInfoBean.getParentUserInfo().getUserid())) : "";
    }

    /**
     * 检查用户是否已经登录
     *
     * @return 已登录：true；未登录：false
     */
    public static boolean isLogin() {
        // Needs a cached bean, a non-empty token, parent info and a non-empty username; the &&
        // chain short-circuits, so each getter runs only after its owner was found non-null.
        return BaseApplication.sUserInfoBean != null && BaseApplication.sUserInfoBean.getToken()!=null
                && BaseApplication.sUserInfoBean.getToken().length()>0
                && BaseApplication.sUserInfoBean.getParentUserInfo() != null
                && BaseApplication.sUserInfoBean.getParentUserInfo().getUsername() != null
                && BaseApplication.sUserInfoBean.getParentUserInfo().getUsername().length() > 0;
    }
}
