/*
 * Static getters and setters that save and read device Bluetooth addresses, a device name, print
 * options, a printer connection flag and a finger address. Each pair shares one key in a single
 * named SPUtils store. No instance state is kept, and each call goes straight to the store.
 */
package com.dortevel.commonsdk.print;

import android.text.TextUtils;

import com.dortevel.commonsdk.util.share.SPUtils;

public class BlueShareHelper {

    /**
     * These key strings are what gets written to the store, so renaming one leaves values saved
     * earlier unreachable under the new key.
     */
    private static String KEY_EQUIP_TEM = "BULE_EQUIP_TEM_ADDRESS";
    public static String getBlueTemAddress() {
        return getShares().getString(KEY_EQUIP_TEM);
    }
    public static void setBlueTemAddress(String blueTemAddress) {
        getShares().put(KEY_EQUIP_TEM,blueTemAddress);
    }


    private static String KEY_EQUIP_BPM = "BULE_EQUIP_BPM_ADDRESS";
    public static String getBlueBPMAddress() {
        return getShares().getString(KEY_EQUIP_BPM);
    }
    public static void setBlueBPMAddress(String blueBPMAddress) {
        getShares().put(KEY_EQUIP_BPM,blueBPMAddress);
    }

    /**
     * The accessor names say EQUIP, but the value is stored under the key ura.
     */
    private static String KEY_EQUIP_URA = "ura";
    public static String getBlueEQUIPAddress() {
        return getShares().getString(KEY_EQUIP_URA);
    }
    public static void setBlueEQUIPAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_URA,blueAddress);
    }

    private static String KEY_EQUIP_BFT = "bft";
    public static String getBlueBFTAddress() {
        return getShares().getString(KEY_EQUIP_BFT);
    }
    public static void setBlueBFTAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_BFT,blueAddress);
    }


    private static String KEY_EQUIP_BMI = "bmi";
    public static String getBlueBMIAddress() {
        return getShares().getString(KEY_EQUIP_BMI);
    }
    public static void setBlueBMIAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_BMI,blueAddress);
    }

    private static String KEY_EQUIP_PRINT = "print";
    public static String getBluePrintAddress() {
        return getShares().getString(KEY_EQUIP_PRINT);
    }
    public static void setBluePrintAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_PRINT,blueAddress);
    }

    private static String KEY_EQUIP_BGM = "bgm";
    public static String getBlueBGMAddress() {
        return getShares().getString(KEY_EQUIP_BGM);
    }
    public static void setBlueBGMAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_BGM,blueAddress);
    }


    private static String KEY_EQUIP_OXI = "oxi";
    public static String getBlueOXIAddress() {
        return getShares().getString(KEY_EQUIP_OXI);
    }
    public static void setBlueOXIAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_OXI,blueAddress);
    }

    private static String KEY_EQUIP_HGB = "hgb";
    public static String getBlueHGBAddress() {
        return getShares().getString(KEY_EQUIP_HGB);
    }
    public static void setBlueHGBAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_HGB,blueAddress);
    }

    private static String KEY_EQUIP_GLHGB = "glhgb";
    public static String getBlueGLHGBAddress() {
        return getShares().getString(KEY_EQUIP_GLHGB);
    }
    public static void setBlueGLHGBAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_GLHGB,blueAddress);
    }

    private static String KEY_EQUIP_BUA = "bua";
    public static String getBlueBUAAddress() {
        return getShares().getString(KEY_EQUIP_BUA);
    }
    public static void setBlueBUAAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_BUA,blueAddress);
    }

    private static String KEY_EQUIP_NIBP = "NIBP";
    /**
     * The accessor names say TWO, but the value is stored under the key NIBP.
     */
    public static String getBlueTWOAddress() {
        return getShares().getString(KEY_EQUIP_NIBP);
    }
    public static void setBlueTWOAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_NIBP,blueAddress);
    }



    //心电设备1代
    private static String KEY_EQUIP_ONE_ECM = "ecm";
    public static String getBlueOneEcmAddress() {
        return getShares().getString(KEY_EQUIP_ONE_ECM);
    }
    public static void setBlueOneEcmAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_ONE_ECM,blueAddress);
    }

    //心电设备2代
    private static String KEY_EQUIP_ONE_ECMII= "ecmii";
    public static String getBlueOneEcmIIAddress() {
        return getShares().getString(KEY_EQUIP_ONE_ECMII);
    }
    public static void setBlueOneEcmIIAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_ONE_ECMII, blueAddress);
    }

    //身份阅读器
    private static String KEY_EQUIP_ID_CARD= "idr";
    public static String getBlueIdCardAddress() {
        return getShares().getString(KEY_EQUIP_ID_CARD);
    }
    public static void setBlueIdCardAddress(String blueAddress) {
        getShares().put(KEY_EQUIP_ID_CARD, blueAddress);
    }

    //身份阅读器名称
    private static String KEY_EQUIP_ID_CARD_NAME= "idrName";
    /**
     * Stores a device name rather than an address, although the setter's parameter is named
     * blueAddress.
     */
    public static String getBlueIdCardName() {
        return getShares().getString(KEY_EQUIP_ID_CARD_NAME);
    }
    public static void setBlueIdCardName(String blueAddress) {
        getShares().put(KEY_EQUIP_ID_CARD_NAME, blueAddress);
    }


    /**
     * Every accessor calls this, so all keys in the class share one store and must not collide
     * with each other.
     */
    private static SPUtils getShares(){
        return SPUtils.getInstance("ALL_BLUE_EQUIP_ADDRESS");
    }

    /**
     * The print number and the print setting are kept under separate keys, with different value
     * types: an int and a string.
     */
    private static String KEY_PRINT_NUM = "blue_print_number";
    private static String KEY_PRINT_SETTING = "blue_print_setting1";



    //------------------------------打印设置--------------------------------------

    public static void setPrintSetting(String setting){
        getShares().put(KEY_PRINT_SETTING,setting);
    }

    public static String getPrintSetting(){
        // Returns "1" when no setting has been saved.
        return getShares().getString(KEY_PRINT_SETTING,"1");
    }

    /**
     * 打印个数
     * @param num
     */
    public static void setPrintNumber(int num){
        getShares().put(KEY_PRINT_NUM,num);
    }

    public static int getPrintNumber(){
        // Returns 1 when no count has been saved.
        return getShares().getInt(KEY_PRINT_NUM, 1);
    }

    public static void setBluePrintConnectSuccess(boolean status){
        // The key is an inline literal rather than a field, so any code reading this flag must use
        // the same string.
        getShares().put("BLUE_CONNECT_STATUS",status);
    }
    public static boolean getBluePrintConnectSuccess(){
        // Returns false until a status has been saved.
        return getShares().getBoolean("BLUE_CONNECT_STATUS", false);
    }

    private static String KEY_FINGER = "finger";
    public static void setFingerAddress(String addr){
        // TextUtils.isEmpty is true for both null and "", so either one removes the key instead of
        // storing an empty value. No other setter here does this; the others store whatever they
        // are given.
        if(TextUtils.isEmpty(addr)){
            getShares().remove(KEY_FINGER);
            return;
        }
        getShares().put(KEY_FINGER,addr);
    }

    public static String getFingerAddress() {
        return getShares().getString(KEY_FINGER);
    }
}
