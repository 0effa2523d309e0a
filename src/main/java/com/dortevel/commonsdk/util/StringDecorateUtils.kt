/*
 * Turns nullable prices and distances into display strings. Null or zero prices become the free
 * label, and null distances become an empty string.
 */
package com.dortevel.commonsdk.util

import java.math.BigDecimal

object StringDecorateUtils {
    /**
     * Falls back to the free label when price is null or 0.0, or when price minus discountPrice is
     * exactly 0.0. Otherwise it returns the currency sign plus either price or the difference. The
     * difference uses BigDecimal, so 0.3 minus 0.1 prints as 0.2 rather than 0.19999999999999998.
     */
    fun getNowPrice(price: Double?, discountPrice: Double?): String {
        var price = price
        var discountPrice = discountPrice
        if (price == 0.0 || price == null) {
            price = null
        } else if (discountPrice != null) {
            val amount = price - discountPrice
            if (amount == 0.0) {
                price = null
            }
        }
        if (price != null) {
            if (discountPrice == null || discountPrice == 0.0) {
                return "￥" + price
            } else {
                val amount = BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(discountPrice)).toDouble()
                return "￥" + amount
            }

        } else {
            return "免费"
        }
    }

    /**
     * Values below 1000 keep the metre suffix, and larger ones are divided by 1000. For example,
     * 1500 gives "1.5" with the kilometre suffix. Rounding happens after the check, so 999.96
     * gives "1000.0" metres. String.format uses the default locale, so the decimal separator
     * follows the device.
     */
    fun getDistance(distance: Double?): String {
        if (distance != null && distance < 1000) {
            return String.format("%.1f", distance) + "米"
        } else if (distance != null) {
            return String.format("%.1f", distance / 1000) + "公里"
        }
        return ""
    }

    /**
     * Same thresholds and rounding as getDistance, but with Latin unit suffixes.
     */
    fun getDistance2(distance: Double?): String {
        if (distance != null && distance < 1000) {
            return String.format("%.1f", distance) + "m"
        } else if (distance != null) {
            return String.format("%.1f", distance / 1000) + "km"
        }
        return ""
    }



    /**
     * Produces the same strings as getDistance2.
     */
    fun getDistance1(distance: Double?): String {
        if (distance != null && distance < 1000) {
            return String.format("%.1f", distance) + "m"
        } else if (distance != null) {
            return String.format("%.1f", distance / 1000) + "km"
        }
        return ""
    }
}
