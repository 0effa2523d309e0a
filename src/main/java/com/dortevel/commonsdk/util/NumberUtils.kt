/*
 * Formats a heat value as text, truncating to one fraction digit without rounding, so 2.59 gives
 * "2.5" and zero gives "0".
 */
package com.dortevel.commonsdk.util

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtils {

    /**
     * 热量数字转换
     * 小数位只保留一位，不四舍五入
     * */
    fun getHeatNum(heat: Double): String {
        return if (heat == 0.0) {
            "0"
        } else {
            val df = DecimalFormat("#.0")
            df.roundingMode = RoundingMode.DOWN
            df.format(heat)
        }
    }

}
