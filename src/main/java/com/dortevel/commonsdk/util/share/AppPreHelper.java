package com.dortevel.commonsdk.util.share;

/**
 * Description : APP SharedPreferences
 */
public class AppPreHelper {
    private static SPUtils getAppPreShares(){
        return SPUtils.getInstance(SPUtilsName.APP_TABLE);
    }

    /**
     * 获取是否同意协议
     *
     * @return
     */
    public static Boolean getIsAgreeProtocol() {
        // Defaults to false when nothing is stored. UserPreHelper reads the same key from its own
        // table with a false default.
        return getAppPreShares().getBoolean(SPUtilsName.IS_AGREE_PROTOCOL, false);
    }

    /**
     * 保存是否同意协议
     *
     */
    public static void setIsAgreeProtocol(boolean agreeProtocol) {
        getAppPreShares().put(SPUtilsName.IS_AGREE_PROTOCOL, agreeProtocol);
    }

    /**
    * 清空数据包含协议状态
     */
    public static void clearAllData(){
        // Clears all of APP_TABLE, including the protocol flag.
        getAppPreShares().clear();
    }

}
