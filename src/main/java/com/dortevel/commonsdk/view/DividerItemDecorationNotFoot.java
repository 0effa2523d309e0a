/*
 * RecyclerView decoration that draws a divider after every item except the last adapter item, for
 * either list orientation. getItemOffsets reserves the divider's intrinsic height (vertical) or
 * width (horizontal) at each item's bottom or right edge. onDraw paints the divider into exactly
 * that reserved strip. Both go through isLast, so space and drawing stay in step. The divider
 * comes from the theme's listDivider unless setDrawable replaces it.
 */
package com.dortevel.commonsdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线：与 DividerItemDecoration 相同，但最后一项之后不画分割线。
 */
public class DividerItemDecorationNotFoot extends RecyclerView.ItemDecoration {

    /**
     * Null when the theme defines no listDivider; then no space is reserved and nothing is drawn.
     */
    private Drawable mDivider;
    private final int mOrientation;
    /**
     * Reused for every child in the draw loops instead of allocating a Rect per child per frame.
     */
    private final Rect mBounds = new Rect();

    /**
     * @param orientation LinearLayoutManager.VERTICAL / LinearLayoutManager.HORIZONTAL
     */
    public DividerItemDecorationNotFoot(Context context, int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws before
        // the theme is read.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
        // Reads listDivider from the context's theme; recycle must come after getDrawable because
        // the array is reused once recycled.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    /**
     * Compares with state.getItemCount(), the count for the current layout pass. A child whose
     * adapter position is unknown (NO_POSITION) is treated as last, so it gets no divider and no
     * offset.
     */
    private boolean isLast(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // drawHorizontal dereferences getLayoutManager(), so a missing manager returns early.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        int left;
        int right;
        // When the list clips to its padding, dividers span the padded width and the canvas is
        // clipped to the padded area; otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        // Only attached children are visited, so items outside the laid-out range cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // mBounds includes decorations and margins; adding translationY keeps the divider with
            // an item moved by animation. The divider fills the last intrinsicHeight pixels above
            // that edge, the strip getItemOffsets reserved; for example bottom 200 and height 2
            // give 198 to 200.
            int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        int top;
        int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // Here the bounds come from the layout manager, while drawVertical asks the
            // RecyclerView; both include decorations and margins.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            int right = mBounds.right + Math.round(child.getTranslationX());
            int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offsets leave the last item flush with the end of the list.
        if (mDivider == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
