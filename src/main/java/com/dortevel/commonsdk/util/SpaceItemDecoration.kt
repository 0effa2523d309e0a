/*
 * Adds spacing between linear RecyclerView items along the orientation axis. Position 0 gets a
 * leading gap when isIncludeHead is set. When isContent is set, every item gets a trailing gap;
 * otherwise only the last item does. space is in dp and converted on each call, and any other
 * orientation value adds no offset.
 */
package com.dortevel.commonsdk.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 间距工具类
 */
class SpaceItemDecoration(private val orientation: Int,  //0 横向  1 竖向
                          private val isIncludeHead: Boolean, //是否包括头部区间
                          private val space: Float,  //间距
                          private val isContent: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                if (isIncludeHead && position == 0) {
                    //头部区间且为第一个
                    outRect.left = UIUtils.dip2px(view.context, space)
                }
                // For example, with 3 items and both flags false, only position 2 gets a right
                // gap, so the items sit flush together but the list ends with a gap.
                if (isContent) {
                    //包括指定第一个  和 其余为一个
                    outRect.right = UIUtils.dip2px(view.context, space)
                } else {
                    //剩余不包括
                    if (position == state.itemCount - 1) {
                        //最后一个
                        outRect.right = UIUtils.dip2px(view.context, space)
                    }
                }
            }
            // This follows the horizontal rules, with top and bottom in place of left and right.
            LinearLayoutManager.VERTICAL -> {
                if (isIncludeHead && position == 0) {
                    //头部区间且为第一个
                    outRect.top = UIUtils.dip2px(view.context, space)
                }
                if (isContent) {
                    //包括指定第一个 和 其余为一个
                    outRect.bottom = UIUtils.dip2px(view.context, space)
                } else {
                    //剩余不包括
                    if (position == state.itemCount - 1) {
                        //最后一个
                        outRect.bottom = UIUtils.dip2px(view.context, space)
                    }
                }
            }
        }
    }

}
