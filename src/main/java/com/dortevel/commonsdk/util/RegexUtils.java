package com.dortevel.commonsdk.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class RegexUtils {

    /** 手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 18 位居民身份证号：地区码 + 出生日期 + 顺序码 + 校验位（数字或 X） */
    private static final Pattern ID_NUMBER = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    /** 登录账号：5 到 50 位中文、英文、数字和符号 .-_,#@ */
    private static final Pattern LOGIN_NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9.\\-_,#@]{5,50}$");

    /** 唯一识别码允许的字符：数字与大写字母，不含 I、O */
    private static final Pattern SBM_CHARS = Pattern.compile("^[0-9A-HJ-NP-Z]+$");

    private static final int PASSWORD_MIN = 8;
    private static final int PASSWORD_MAX = 20;

    public static boolean isPhone(String input) {
        return input != null && PHONE.matcher(input).matches();
    }

    public static boolean isIdNumber(String input) {
        return input != null && ID_NUMBER.matcher(input).matches();
    }

    public static boolean isLoginName(String input) {
        return input != null && LOGIN_NAME.matcher(input).matches();
    }

    /**
     * 密码规则：8-20 位，不含空格与中文，且至少包含大写字母、小写字母、数字、特殊字符中的三种。
     *
     * @return 符合时返回 null，否则返回错误提示
     */
    public static String isCorrectPassword(String input) {
        if (input == null || input.isEmpty()) {
            return "请输入密码";
        }
        if (input.length() < PASSWORD_MIN || input.length() > PASSWORD_MAX) {
            return "密码长度须为" + PASSWORD_MIN + "-" + PASSWORD_MAX + "位";
        }
        boolean upper = false;
        boolean lower = false;
        boolean digit = false;
        boolean special = false;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c <= ' ' || c > '~') {
                return "密码不能包含空格、中文或全角字符";
            }
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                special = true;
            }
        }
        int kinds = (upper ? 1 : 0) + (lower ? 1 : 0) + (digit ? 1 : 0) + (special ? 1 : 0);
        if (kinds < 3) {
            return "密码须包含大写字母、小写字母、数字、特殊字符中的至少三种";
        }
        return null;
    }

    /**
     * 无人机产品唯一识别码：4 位厂商代码 + 1 位长度码（1-9、A-F，表示 1-15）+ 与长度码相符位数的产品序列号，
     * 全部由数字和大写字母（不含 I、O）组成。
     *
     * @return 符合时返回 null，否则返回错误提示
     */
    public static String isCorrectSbm(String input) {
        if (input == null || input.isEmpty()) {
            return "请输入唯一识别码";
        }
        if (!SBM_CHARS.matcher(input).matches()) {
            return "唯一识别码只能由数字和大写英文字母（不含I、O）组成";
        }
        if (input.length() < 6 || input.length() > 20) {
            return "唯一识别码长度应为6-20位";
        }
        int serialLength = Character.digit(input.charAt(4), 16);
        if (serialLength < 1) {
            return "唯一识别码第5位（长度码）应为1-9或A-F";
        }
        if (input.length() - 5 != serialLength) {
            return "唯一识别码的序列号位数与长度码不符";
        }
        return null;
    }
}
