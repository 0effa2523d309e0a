/*
 * Reads and writes per-user values in the USER_TABLE preferences table through SPUtils, with each
 * setter paired to a getter on the same key. No state is held in the class; every call fetches the
 * table again through getUserShares. Keys come from SPUtilsName, except the image entries near the
 * end, which use literal names. There are two reset paths: clearUserData blanks a chosen set of
 * login fields, and clearAllData empties the whole table.
 */
package com.dortevel.commonsdk.util.share;

import com.dortevel.commonsdk.entity.user.UserDataBean;
import com.dortevel.commonsdk.util.GsonUtil;

/**
 * Description : 用户 SharedPreferences
 */
public class UserPreHelper {
    /**
     * Every accessor in this class goes through this method, so changing the table here moves all
     * user values at once. AppPreHelper keeps its values in a separate table, APP_TABLE.
     */
    private static SPUtils getUserShares(){
        return SPUtils.getInstance(SPUtilsName.USER_TABLE);
    }

    /**
     * 获取登录状态
     *
     * @return
     */
    public static int getLoginState() {
        // Returns 0 when nothing is stored. getUserRole uses the same default, so in neither case
        // can a caller tell an unset value from a stored 0.
        return getUserShares().getInt(SPUtilsName.USER_LOGIN_STATE, 0);
    }

    /**
     * 设置登录状态
     */
    public static void setLoginState(int state) {
        getUserShares().put(SPUtilsName.USER_LOGIN_STATE, state);
    }

    /**
     * 获取refreshToken
     *
     * @return
     */
    public static String getRefreshToken() {
        // The one-argument getString leaves the result for a missing key to SPUtils. By contrast,
        // getGesture passes null as its default explicitly.
        return getUserShares().getString(SPUtilsName.USER_REFRESHTAKEN);
    }

    /**
     * 设置refreshToken
     *
     * @param refreshToken
     */
    public static void setRefreshToken(String refreshToken) {
        getUserShares().put(SPUtilsName.USER_REFRESHTAKEN, refreshToken);
    }

    /**
     * 获取Token
     *
     * @return
     */
    public static String getToken() {
        return getUserShares().getString(SPUtilsName.USER_LOGIN_TAKEN);
    }

    /**
     * 设置Token
     *
     * @param token
     */
    public static void setToken(String token) {
        getUserShares().put(SPUtilsName.USER_LOGIN_TAKEN, token);
    }

    /**
     * 保存用户角色
     */
    public static void setUserRole(int userRole) {
        getUserShares().put(SPUtilsName.USER_ROLE, userRole);
    }

    /**
     * 获取用户角色
     */
    public static int getUserRole() {
        return getUserShares().getInt(SPUtilsName.USER_ROLE, 0);
    }

    /**
     * 获取用户id
     *
     * @return
     */
    public static String getUserId() {
        return getUserShares().getString(SPUtilsName.USER_USERID);
    }

    /**
     * 设置用户id
     */
    public static void setUserId(String userId) {
        getUserShares().put(SPUtilsName.USER_USERID, userId);
    }

    /**
     * 获取用户名
     *
     * @return
     */
    public static String getUserName() {
        return getUserShares().getString(SPUtilsName.USER_NAME);
    }

    /**
     * 设置用户名
     *
     * @param userName
     */
    public static void setUserName(String userName) {
        getUserShares().put(SPUtilsName.USER_NAME, userName);
    }

    /**
     * 获取用户昵称
     *
     * @return
     */
    public static String getUserNickName() {
        return getUserShares().getString(SPUtilsName.NICK_NAME);
    }

    /**
     * 设置用户昵称
     *
     * @param nickName
     */
    public static void setUserNickName(String nickName) {
        getUserShares().put(SPUtilsName.NICK_NAME, nickName);
    }

    /**
     * 获取用户账号详情
     *
     * @return
     */
    public static UserDataBean.DataBean getUserData() {
        // The stored value is the full JSON text given to setUserData. It is parsed as a
        // UserDataBean and only its data part is returned, so the saved text must have the outer
        // wrapper shape, not just the inner object.
        return GsonUtil.GsonToBean(getUserShares().getString(SPUtilsName.USER_DATA), UserDataBean.class).getData();
    }

    /**
     * 设置用户账号详情
     *
     * @param userData
     */
    public static void setUserData(String userData) {
        getUserShares().put(SPUtilsName.USER_DATA, userData);
    }

    /**
     * 获取用户手机号码
     *
     * @return
     */
    public static String getUserPhoneNumber() {
        return getUserShares().getString(SPUtilsName.USER_PHONE_NUMBER);
    }

    /**
     * 设置用户手机号码
     *
     * @param userPhoneNumber
     */
    public static void setUserPhoneNumber(String userPhoneNumber) {
        getUserShares().put(SPUtilsName.USER_PHONE_NUMBER, userPhoneNumber);
    }

    /**
     * 获取Rsa
     *
     * @return
     */
    public static String getLoginRsa() {
        return getUserShares().getString(SPUtilsName.USER_RSA);
    }

    /**
     * 设置Rsa
     */
    public static void setLoginRsa(String loginRsa) {
        getUserShares().put(SPUtilsName.USER_RSA, loginRsa);
    }

    /**
     * 获取Aes
     *
     * @return
     */
    public static String getLoginAes() {
        return getUserShares().getString(SPUtilsName.USER_AES);
    }

    /**
     * 设置Aes
     */
    public static void setLoginAes(String userAes) {
        getUserShares().put(SPUtilsName.USER_AES, userAes);
    }

    /**
     * 获取gesture
     */
    public static String getGesture() {
        // The explicit null default matches clearUserData, which writes null to this key rather
        // than an empty string.
        return getUserShares().getString(SPUtilsName.GESTURE_PWD_KEY, null);
    }

    /**
     * 设置gesture
     */
    public static void setGesture(String gesture) {
        getUserShares().put(SPUtilsName.GESTURE_PWD_KEY, gesture);
    }

    /**
     * 获取是否同意隐私条款
     *
     * @return
     */
    public static boolean getAgreement() {
        // This uses the same IS_AGREE key as AppPreHelper, but in USER_TABLE, so the two flags are
        // stored independently. For example, clearAllData here resets this one to the false
        // default while AppPreHelper's copy is kept.
        return getUserShares().getBoolean(SPUtilsName.IS_AGREE_PROTOCOL, false);
    }

    /**
     * 保存是否同意隐私条款
     */
    public static void setAgreement(boolean agreement) {
        getUserShares().put(SPUtilsName.IS_AGREE_PROTOCOL, agreement);
    }


    /**
     * 获取手机用户访问服务端版本
     *
     * @return
     */
    public static boolean getPhoneVersion() {
        // Reads false until setPhoneVersion has stored a value, and again after clearAllData.
        return getUserShares().getBoolean(SPUtilsName.IS_LOOK_PHONE_VERSION, false);
    }

    /**
     * 手机用户访问服务端版本
     */
    public static void setPhoneVersion(boolean agreement) {
        getUserShares().put(SPUtilsName.IS_LOOK_PHONE_VERSION, agreement);
    }

    /**
     * 清空数据 包含协议状态 用于登出和注销
     */
    public static void clearAllData(){
        // Removes every key in USER_TABLE, including the agreement flag, the phone-version flag,
        // the login state, the RSA/AES values and the image entries. It does not touch APP_TABLE.
        getUserShares().clear();
    }

    /**
     * 清空用户数据
     */
    public static void clearUserData(){
        // Overwrites fields with empty strings instead of removing their keys. Login state, role,
        // phone number, RSA/AES values, the agreement flag, the phone-version flag and every image
        // entry are left as they were.
        setToken("");
        setRefreshToken("");
        setUserId("");
        setUserName("");
        setUserNickName("");
        setUserData("");
        // The gesture is the only field this reset sets to null rather than "", which matches the
        // null default in getGesture.
        setGesture(null);
    }


    /**
     * 保存签名图片
     */
    public static void setSignImage(String data) {
        // The image entries use literal key names that are not defined in SPUtilsName. Each setter
        // and its getter must spell the key the same way, as "SignImage" does here in both
        // setSignImage and getSignImage.
        getUserShares().put("SignImage", data);
    }

    /**
     * 获取签名图片
     */
    public static String getSignImage(){
        // A missing key here is handled by SPUtils' own default, like the other one-argument
        // getString calls.
        return getUserShares().getString("SignImage");
    }

    /**
     * 保存公章
     */
    public static void setOfficial(String data) {
        getUserShares().put("official", data);
    }

    /**
     * 获取公章
     */
    public static String getOfficial(){
        return getUserShares().getString("official");
    }

    /**
     * 保存个人身份证正面图片
     */
    public static void setPersonalImage(String data) {
        getUserShares().put("PersonalImage", data);
    }

    /**
     * 获取个人身份证正面图片
     */
    public static String getPersonalImage(){
        return getUserShares().getString("PersonalImage");
    }


    /**
     * 保存个人身份证反面图片
     */
    public static void setIdentificationPhoto(String data) {
        getUserShares().put("IdentificationPhoto", data);
    }

    /**
     * 获取个人身份证反面图片
     */
    public static String getIdentificationPhoto(){
        return getUserShares().getString("IdentificationPhoto");
    }

    /**
     * 保存手机二维码图片
     */
    public static void setQrImage(String data) {
        getUserShares().put("QrImage", data);
    }

    /**
     * 获取手机二维码图片
     */
    public static String getQrImage(){
        return getUserShares().getString("QrImage");
    }

    /**
     * 保存营业执照图片
     */
    public static void setLicenseData(String data) {
        // "LicenseData" is stored as a plain string like the other image entries. clearUserData
        // leaves it in place and only clearAllData removes it.
        getUserShares().put("LicenseData", data);
    }

    /**
     * 获取营业执照图片
     */
    public static String getLicenseData(){
        return getUserShares().getString("LicenseData");
    }

    /**
     * 保存签发机构图片
     */
    public static void setGradeAddress(String data) {
        getUserShares().put("GradeAddress", data);
    }

    /**
     * 获取签发机构图片
     */
    public static String getGradeAddress(){
        return getUserShares().getString("GradeAddress");
    }
}
