package com.dortevel.commonsdk.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid分割线
 */
class GridSpaceItemDecoration(private val left: Float, private val top: Float, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets are in dp and converted to px per item.
        outRect.left = UIUtils.dip2px(view.context, left)
        outRect.top = UIUtils.dip2px(view.context, top)
        // Items at positions 0, spanCount, 2·spanCount… get no left. With spanCount 3 that is
        // positions 0, 3 and 6; only the first row (positions 0 to spanCount - 1) gets no top, so
        // every row stays aligned.
        if (parent.getChildLayoutPosition(view) % spanCount == 0){
            outRect.left = 0    //第一列不加
        }
        if (parent.getChildLayoutPosition(view) < spanCount) outRect.top = 0
    }
}
