package com.dortevel.commonsdk.util

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.commonsdk.view.DividerItemDecorationNotFoot

/**
 * 分割线工具类
 */
object RecyclerViewLineUtil {


    /**
     *  画line
     * @param context
     * @param recyclerView
     * @param resId drawable
     * @param orientation 方向 LinearLayoutManager.VERTICAL / LinearLayoutManager.HORIZONTAL
     */
    fun drawLine(context: Context?, recyclerView: RecyclerView, resId: Int, orientation: Int = LinearLayoutManager.VERTICAL) {
        // A null context adds no decoration at all, so it is safe to call from a detached
        // fragment.
        if (context != null) {
            val dividerItemDecoration = DividerItemDecoration(context, orientation)
            val dividerDrawable = ContextCompat.getDrawable(context, resId)
            // If the drawable cannot be loaded, DividerItemDecoration keeps its default divider
            // drawable.
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            // Decorations stack, so calling this twice on one RecyclerView draws two dividers.
            recyclerView.addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     *  画line
     * @param context
     * @param recyclerView
     * @param resId drawable
     * @param orientation 方向 LinearLayoutManager.VERTICAL / LinearLayoutManager.HORIZONTAL
     */
    fun drawLineNotFoot(context: Context?, recyclerView: RecyclerView, resId: Int, orientation: Int = LinearLayoutManager.VERTICAL) {
        if (context != null) {
            // Same as drawLine but uses DividerItemDecorationNotFoot in place of the stock
            // divider.
            val dividerItemDecoration = DividerItemDecorationNotFoot(context, orientation)
            val dividerDrawable = ContextCompat.getDrawable(context, resId)
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            recyclerView.addItemDecoration(dividerItemDecoration)
        }
    }


    /**
     * 画space
     * @param recyclerView
     * @param space 默认0 单位DP
     * @param orientation 方向 LinearLayoutManager.VERTICAL / LinearLayoutManager.HORIZONTAL 默认VERTICAL
     * @param isIncludeHead 是否包含头部 默认false
     * @param isContent 是否包含内容 默认true
     * isContent 表示除了头部之外 底部是否包括 为true 包含底部空出 否则只有最后一个空出
     */
    fun drawSpace(recyclerView: RecyclerView, space: Float = 0f, orientation: Int = LinearLayoutManager.VERTICAL, isIncludeHead: Boolean = false, isContent: Boolean = true) {
        // space is in dp and is converted to px per item. Each call adds another decoration, so
        // repeated calls add up their offsets.
        recyclerView.addItemDecoration(SpaceItemDecoration(orientation = orientation, isIncludeHead = isIncludeHead, space = space, isContent = isContent))
    }

    /**
     * 画space
     * @param recyclerView
     * @param left 默认0 单位DP
     * @param top 默认0 单位DP
     * @param spanCount
     *
     */
    fun drawSpaceGridLayoutManager(recyclerView: RecyclerView, left: Float = 0f, top: Float = 0f, spanCount: Int) {
        // spanCount must be nonzero, because the decoration takes the layout position modulo it.
        recyclerView.addItemDecoration(GridSpaceItemDecoration(top = top, left = left, spanCount = spanCount))
    }
}
