/*
 * Converts between bytes and Base64 characters using the standard alphabet with '=' padding. The
 * static block builds a 256-entry reverse table that decode looks characters up in. encode turns
 * each group of up to three bytes into four characters, padding short groups with '='. decode
 * skips any character not in the table, including '=', and trims its output when fewer bytes come
 * out than it estimated.
 */
package com.dortevel.commonsdk.util;

import java.util.Arrays;

/**
 * base64加密工具类
 */

public class Base64 {

    /**
     * 待转化成base64的字符数组字典
     */
    private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();

    /**
     * base64解密数组字典(大小为256，将连续的字符ASCII码作为字典的key)
     */
    private static byte[] codes = new byte[256];

    static {

        // 初始化解密字典
        for (int i = 0; i < 256; i++) {
            // -1 marks characters outside the alphabet; '=' keeps this value, so decode skips
            // padding.
            codes[i] = -1;
        }

        // 获取字母的ASCII码
        // A到Z对应0到25
        for (int i = 'A'; i <= 'Z'; i++) {
            codes[i] = (byte) (i - 'A');
        }
        // a到z对应26到51
        for (int i = 'a'; i <= 'z'; i++) {
            codes[i] = (byte) (i + 26 - 'a');
        }
        // 0到9对应52到61
        for (int i = '0'; i <= '9'; i++) {
            codes[i] = (byte) (i + 52 - '0');
        }

        // + 对应62
        codes['+'] = 62;

        // / 对应63
        codes['/'] = 63;
    }

    /**
     * 将原生的字节数组转化成base64的字节数组
     *
     * @param in
     * @return byte[]
     */
    public static char[] encode(byte[] in) {
        // 输出长度一定是4的倍数
        char[] out = new char[((in.length + 2) / 3) * 4];

        // 每次处理3个字节，输出4个字符
        for (int i = 0, index = 0; i < in.length; i += 3, index += 4) {
            // Packs up to three bytes into a 24-bit value; & 0xff stops negative bytes from
            // sign-extending over the higher bits.
            int val = (in[i] & 0xff) << 8;
            boolean trip = false;
            if (i + 1 < in.length) {
                val |= in[i + 1] & 0xff;
                trip = true;
            }
            // Shifts even when the second byte is missing so the first byte always sits in bits 16
            // to 23; e.g. {0x4D} gives 0x4D0000, whose top two 6-bit groups are 19 and 16,
            // producing "TQ==".
            val <<= 8;
            boolean quad = false;
            if (i + 2 < in.length) {
                val |= in[i + 2] & 0xff;
                quad = true;
            }
            // 不足的字节用字典中的'='（下标64）填充
            out[index + 3] = alphabet[quad ? (val & 0x3f) : 64];
            val >>= 6;
            out[index + 2] = alphabet[trip ? (val & 0x3f) : 64];
            val >>= 6;
            out[index + 1] = alphabet[val & 0x3f];
            val >>= 6;
            out[index] = alphabet[val & 0x3f];
        }

        return out;
    }

    /**
     * 将base64的字符数组还原成原生的字节数组
     *
     * @param in
     * @return byte[]
     */
    public static byte[] decode(char[] in) {

        // Estimates three bytes per four characters and subtracts one per trailing '='; "TQ=="
        // gives (4+3)/4*3 = 3, minus 2 = 1.
        int iLen = (in.length + 3) / 4 * 3;
        // 尾部由0到2个"="组成的填充内容不计入输出长度
        if (in.length > 0 && in[in.length - 1] == '=') {
            iLen--;
        }
        if (in.length > 1 && in[in.length - 2] == '=') {
            iLen--;
        }

        byte[] out = new byte[iLen];

        // 每个有效字符带6位，累计满8位输出一个字节
        int accum = 0;
        int shift = 0;
        int op = 0;
        for (int ip = 0; ip < in.length; ip++) {
            // Masks the char to its low byte so the index always falls inside the 256-entry table.
            int value = codes[in[ip] & 0xff];
            // 跳过字典外的字符
            if (value >= 0) {
                shift += 6;
                // Bits shifted out of the top of the int do no harm, since only the lowest shift+8
                // bits are read; for "TQ==" accum reaches 19<<6|16 = 1232, and 1232>>4 = 77 =
                // 0x4D.
                accum = (accum << 6) | value;
                if (shift >= 8) {
                    shift -= 8;
                    out[op++] = (byte) ((accum >> shift) & 0xff);
                }
            }
        }

        // Skipped characters such as whitespace leave op below the estimate, so the array is cut
        // to the bytes actually written.
        return op == out.length ? out : Arrays.copyOf(out, op);
    }
}
