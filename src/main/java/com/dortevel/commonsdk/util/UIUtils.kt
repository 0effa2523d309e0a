/*
 * Converts between dp and pixels using the screen density, and returns 0 when no context is given.
 */
package com.dortevel.commonsdk.util

import android.content.Context

object UIUtils {
    /**
     * 判断context不能为空
     */
    fun dip2px(context: Context?, dpValue: Float): Int {
        var px: Int
        if (context != null) {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive values to the nearest pixel. For
            // example, 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
            px = (dpValue * scale + 0.5f).toInt()
        } else {
            px = 0
        }
        return px
    }

    /**
     * 判断context不能为空
     */
    fun px2dip(context: Context?, pxValue: Float): Int {
        var px: Int
        if (context != null) {
            val scale = context.resources.displayMetrics.density
            px = (pxValue / scale + 0.5f).toInt()
        } else {
            px = 0
        }
        return px
    }

}
