/*
 * Splits a log body into chunks of at most 3072 characters and writes each chunk in order under
 * the same tag, at error level through e or info level through i, so a long body shows up as
 * several consecutive entries.
 */
package com.dortevel.commonsdk.util;

import android.util.Log;

/**
 * 类描述：log 分段打印工具
 */
public class LogUtil {

    public static void e(String tag,String aBody) {//aBody为需要打印的全部数据，tag为tag标识
        // A null or empty tag or body logs nothing at all.
        if (null != tag && tag.length() != 0  && null != aBody && aBody.length() != 0) {
            long NUM = 3072; // 每次打印3072个字符
            if (aBody.length() <= NUM) {
                Log.e(tag, aBody);
            } else {
                // Example: a 7000-character body logs 3072, then 3072, and the last 856 characters
                // are logged after the loop.
                while (aBody.length() > NUM) {// 超过单次长度
                    String bodyTem = aBody.substring(0, (int) NUM);
                    aBody = aBody.substring((int) NUM);
                    Log.e(tag, bodyTem);
                }
                Log.e(tag, aBody);// 剩余的
            }
        }
    }


    /**
     * Same chunking as e, written at info level.
     */
    public static void i(String tag,String aBody) {//aBody为需要打印的全部数据，tag为tag标识
        if (null != tag && tag.length() != 0  && null != aBody && aBody.length() != 0) {
            long NUM = 3072; // 每次打印3072个字符
            if (aBody.length() <= NUM) {
                Log.i(tag, aBody);
            } else {
                while (aBody.length() > NUM) {// 超过单次长度
                    String bodyTem = aBody.substring(0, (int) NUM);
                    aBody = aBody.substring((int) NUM);
                    Log.i(tag, bodyTem);
                }
                Log.i(tag, aBody);// 剩余的
            }
        }
    }
}
