/*
 * Maps order status codes, given as strings, to Chinese labels for a status and for the next
 * action, and closes streams while ignoring IOExceptions. All methods are static, and the class
 * cannot be instantiated.
 */
package com.dortevel.commonsdk.util;

import java.io.Closeable;
import java.io.IOException;

public final class CommonUtils {

    private CommonUtils() {
        // Throws so that even a reflective call cannot create an instance.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 根据code转变消息内容
     *
     * @param code
     * @return String
     */
    public static String transfromMessageFomeCode(String code) {
        // A switch on a null String throws NullPointerException; any unlisted code, such as "8" or
        // "", falls to "未知".
        switch (code) {
            case "-1":
                return "待支付";
            case "0":
                return "待收款";
            case "1":
                return "已取消";
            case "2":
                return "待备菜";
            case "3":
                return "待炒菜";
            case "4":
                return "待配送";
            case "5":
                return "待取餐";
            case "6":
                return "已完成";
            case "7":
                return "待核销";
            default:
                return "未知";
        }
    }

    /**
     * 根据code转变动作内容
     *
     * @param code
     * @return String
     */
    public static String transfromActionFomeCode(String code) {
        // Only codes with a follow-up step appear here; "1" and "6" have no case and return "未知"
        // like any unknown code.
        switch (code) {
            case "-1":
                return "去支付";
            case "0":
                return "收款";
            case "2":
                return "去备菜";
            case "3":
                return "去炒菜";
            case "4":
                return "去配送";
            case "5":
                return "取餐";
            case "7":
                return "去核销";
            default:
                return "未知";
        }
    }

    /**
     * 关闭多个IO流
     *
     * @param closeables
     */
    public static void closeIOQuietly(Closeable... closeables) {
        // A null array returns at once and null elements are skipped.
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    // A failing close is swallowed so the remaining closeables are still closed.
                    closeable.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }
    }
}
