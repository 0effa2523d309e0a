package com.dortevel.commonsdk.util

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object MathUtil {

    /**
     * 两个Double数相乘
     *
     * @param v1
     * @param v2
     * @return Double
     */
    fun mul(v1: Double, v2: Double): Double {

        // valueOf uses the Double's string form, so mul(0.1, 3.0) gives 0.3 instead of
        // 0.30000000000000004.
        val b1 = BigDecimal.valueOf(v1)
        val b2 = BigDecimal.valueOf(v2)
        return b1.multiply(b2).toDouble()
    }

    /**
     * 两个Double数相加
     *
     * @param v1
     * @param v2
     * @return Double
     */
    fun add(v1: Double, v2: Double): Double {

        val b1 = BigDecimal.valueOf(v1)
        val b2 = BigDecimal.valueOf(v2)
        return b1.add(b2).toDouble()
    }

    /**
     * 两个Double数相减
     *
     * @param v1
     * @param v2
     * @return Double
     */
    fun reduce(v1: Double, v2: Double): Double {

        val b1 = BigDecimal.valueOf(v1)
        val b2 = BigDecimal.valueOf(v2)
        return b1.subtract(b2).toDouble()
    }


    /**
     * Double数相除
     */
    fun div(v1: Double, v2: Double): Float {
        val b1 = BigDecimal.valueOf(v1)
        val b2 = BigDecimal.valueOf(v2)
        // The quotient is rounded HALF_EVEN to 16 significant digits before conversion to Float;
        // a zero v2 throws ArithmeticException here.
        return b1.divide( b2, MathContext.DECIMAL64).toFloat()
    }

    /**
     * double 数 保留两位小数的String
     */
    fun save2Decimal(num: String): String {
        val value = if(num == "") {
            "0.00"
        } else {
            // A non-numeric string throws NumberFormatException; only the exact empty string maps
            // to "0.00", so a blank "  " still throws.
            DecimalFormat("0.00").format(num.toDouble())
        }
        return value
    }

    fun save1Decimal(num: String): String {
        val value = if(num == "") {
            "0.0"
        } else {
            // DecimalFormat rounds HALF_EVEN by default, so "0.25" formats as "0.2".
            DecimalFormat("0.0").format(num.toDouble())
        }
        return value
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     * @param v1
     * @param v2
     * @param scale
     * @return
     */
    fun div(v1: Double, v2: Double, scale: Int): Double {
        if (v2 == 0.0) {
            // A zero divisor returns 0.0 instead of throwing, and this happens before the scale
            // check, so a negative scale with v2 == 0.0 also returns 0.0.
            return v2
        }
        if (scale < 0) {
            throw IllegalArgumentException(
                "The scale must be a positive integer or zero"
            )
        }
        // Building from toString() keeps the short decimal form of each Double, so div(1.0, 3.0,
        // 2) gives 0.33 rather than a long binary expansion.
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 获取数字转换成String类型
     *
     * @param number 数字
     * @return
     */
    fun getNumberStr(number: Double): String {
        // The US-locale formatter groups thousands and keeps at most three fraction digits,
        // so 12345.6789 becomes "12,345.679" and then "12345.679".
        return NumberFormat.getInstance(Locale.US).format(number).toString().replace(",", "")
    }

    /**
     * 解决Float转Double精度丢失问题
     */
    fun floatToDouble(value : Float) : Double{
        // Going through the Float's string form keeps its printed digits, so 0.1f becomes 0.1
        // rather than 0.10000000149011612.
        val b = BigDecimal( value.toString())
        return b.toDouble()
    }


}
