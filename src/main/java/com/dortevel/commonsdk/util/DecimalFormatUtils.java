/*
 * Formats a Double as text with exactly two decimal places, using half-down rounding; main is a
 * sample call.
 */
package com.dortevel.commonsdk.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalFormatUtils {

    public static void main(String[] args) {
        Double location = 20d;
        DecimalFormatUtils.getLastLocationTwo(location);
    }

    public static String getLastLocationTwo(Double location) {
        // NaN and zero both return "0.00" directly; a null argument throws here when isNaN is
        // called on it.
        if (location.isNaN() || 0d == location) {
            return "0.00";
        }
        DecimalFormat decimalFormat01 = new DecimalFormat("0.00");
        // Exact ties round toward zero, so 0.125 prints as "0.12".
        decimalFormat01.setRoundingMode(RoundingMode.HALF_DOWN);
        return decimalFormat01.format(location);
    }
}
