/*
 * An InputFilter for numeric text fields that limits typed input to digits and one decimal point,
 * a maximum number of decimal places and a maximum value. filter builds the text the field would
 * hold after the edit, checks it, and returns either the accepted characters or the replaced text,
 * which undoes the change. Leading-zero rules depend on isCanZero; integer mode rejects a lone
 * decimal point.
 */
package com.dortevel.commonsdk.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextInputFilter implements InputFilter {
    /**
     * Matches any run of digits and dots, including the empty string; it checks characters only,
     * not how many points there are.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private double MAX_VALUE = 99.99;
    private Double MIN_VALUE = null;
    /**
     * Maximum number of digits allowed after the point.
     */
    private int POINTER_LENGTH = 1;
    private boolean isIsInt = false;
    private boolean isCanZero = true;

    /***
     * 体温
     *
     * @param isCanZero
     * @param MAX_VALUE
     * @param POINTER_LENGTH
     * @param isIsInt
     */
    public EditTextInputFilter(boolean isCanZero, double MAX_VALUE, boolean isIsInt, int POINTER_LENGTH) {
        this.isCanZero = isCanZero;
        // A limit of exactly 999 is widened to 999.9 so that one decimal place is still accepted
        // at the top.
        this.MAX_VALUE = (999 == MAX_VALUE ? 999.9 : MAX_VALUE);
        this.POINTER_LENGTH = POINTER_LENGTH;
        this.isIsInt = isIsInt;
    }

    public EditTextInputFilter(boolean isCanZero, double MIN_VALUE, double MAX_VALUE, int POINTER_LENGTH) {
        this.isCanZero = isCanZero;
        this.MAX_VALUE = (999 == MAX_VALUE ? 999.9 : MAX_VALUE);
        this.MIN_VALUE = MIN_VALUE;
        this.POINTER_LENGTH = POINTER_LENGTH;
    }

    public EditTextInputFilter(boolean isCanZero, double MAX_VALUE, int POINTER_LENGTH) {
        this.isCanZero = isCanZero;
        this.MAX_VALUE = MAX_VALUE;
        this.POINTER_LENGTH = POINTER_LENGTH;
    }

    public EditTextInputFilter(boolean isCanZero, double MAX_VALUE, int POINTER_LENGTH, boolean isIsInt) {
        this.isCanZero = isCanZero;
        this.MAX_VALUE = MAX_VALUE;
        this.isIsInt = isIsInt;
        this.POINTER_LENGTH = POINTER_LENGTH;
    }

    /**
     * Returning "" drops the inserted text, and returning dest.subSequence(dstart, dend) puts back
     * any replaced selection, so the edit is undone.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceString = source.toString();
        String destString = dest.toString();
        // Empty source is a deletion; returning "" lets it go through.
        if (TextUtils.isEmpty(sourceString)) {
            return "";
        }
        //验证是否为整数
        if (isIsInt) {
            if (sourceString.equals(POINTER)) {
                return "";
            }
        }
        Matcher matcher = mPattern.matcher(source);
        if (destString.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            }
            if (source.toString().contains(POINTER)) {
                return "";
            }
            //输入位置距小数点的位数
            int poinLength = dend - destString.indexOf(POINTER);
            if (poinLength > POINTER_LENGTH) {
                // 超过允许的小数位数则不接受输入
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) {
                return "";
            }
            // A point may not be the first character.
            if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destString)) {
                //小数点不能出现在第一位
                return "";
            }
            if (ZERO.equals(source.toString()) && TextUtils.isEmpty(destString)) {
                //不允许为0时，第一位不能输入0
                if (!isCanZero) return "";
            } else {
                // When the field holds just "0", only a point may follow, which blocks "05".
                if (!POINTER.equals(source.toString()) && ZERO.equals(destString)) {
                    return "";
                }
            }
        }
        //检查当前输入的数字之后，是否超过输入的最大值
        StringBuilder builder = new StringBuilder(destString);
        // The candidate value is the current text with the new characters inserted at the cursor.
        builder.insert(dstart, sourceString);
        String sourceDoubleStr = builder.toString();
        if (sourceDoubleStr.length() > 0 && sourceDoubleStr.startsWith("0")) {
            //截取除去第一位的剩余字符串
            if (sourceDoubleStr.length() > 1 && sourceDoubleStr.charAt(1) != '\0' && !POINTER.equals("" + sourceDoubleStr.charAt(1))) {
                // Typing "0" before "5" gives "05"; only "5" is parsed and sourceString is
                // cleared, so the zero is not inserted.
                sourceDoubleStr = sourceDoubleStr.substring(1);
                sourceString = "";
            }
        }
        // When the combined text, for example from a paste, has too many decimals, the character
        // at the cursor is removed and the source is dropped.
        if (sourceDoubleStr.contains(POINTER)&&(sourceDoubleStr.length() - sourceDoubleStr.lastIndexOf(POINTER)-1 > POINTER_LENGTH)) {
            builder.deleteCharAt(dstart);
            sourceDoubleStr = builder.toString();
            sourceString = "";
        }
        // Only digits and at most one point reach this line, so parseDouble accepts the text (for
        // example "12." reads as 12.0).
        double doubleValue = Double.parseDouble(sourceDoubleStr);
        if (doubleValue > MAX_VALUE) {
            if (isIsInt) {
                // In integer mode the limit is shown without its fraction, so 999.9 appears as
                // 999.
                ToastUtil.showShortToast("最大填写数为" + (int) MAX_VALUE);
            } else {
                ToastUtil.showShortToast("最大填写数为" + MAX_VALUE);
            }
            return dest.subSequence(dstart, dend);
        }
        // On success the replaced selection is kept and followed by the accepted characters.
        return dest.subSequence(dstart, dend) + sourceString;
    }
}
