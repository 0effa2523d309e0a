package com.dortevel.commonsdk.util.share;

/**
 * <p>Description : SharedPreferences 表名与键名</p>
 */
public final class SPUtilsName {
    /**
     * 用户 复用表
     */
    public static final String USER_TABLE = "USER_TABLE_NEW";
    /**
     * 登录 复用表
     */
    public static final String APP_TABLE = "APP_TABLE";

    /**
     * 用户登录 refreshTaken
     */
    public static final String USER_REFRESHTAKEN = "USER_REFRESH_TAKEN";
    /**
     * 用户登录 taken
     */
    public static final String USER_LOGIN_TAKEN = "USER_LOGIN_TAKEN";
    /**
     * 用户角色
     */
    public static final String USER_ROLE = "USER_ROLE";
    /**
     * 用户身份id
     */
    public static final String USER_USERID = "USER_USERID";
    /**
     * 用户名称
     */
    public static final String USER_NAME = "USER_NAME";
    /**
     * 用户昵称
     */
    public static final String NICK_NAME = "NICK_NAME";
    /**
     * 用户账号详情
     */
    public static final String USER_DATA = "USER_DATA";
    /**
     * 用户账号
     */
    public static final String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";
    /**
     * 用户登录密钥 rsa
     * userRsa
     */
    public static final String USER_RSA = "USER_LOGIN_RSA";
    /**
     * aes
     * sign用于aes加密
     */
    public static final String USER_AES = "USER_LOGIN_AES";
    /**
     * 用户端登录状态
     */
    public static final String USER_LOGIN_STATE = "USER_LOGIN_STATE";
    /**
     * 手势密码密钥
     */
    public static final String GESTURE_PWD_KEY = "gesture_pwd_key";
    /**
     * 是否同意隐私政策key值
     */
    public static final String IS_AGREE_PROTOCOL = "IS_AGREE";

    /**
     * 手机用户访问服务端版本key值
     */
    public static final String IS_LOOK_PHONE_VERSION = "IS_LOOK_PHONE_VERSION";
}
