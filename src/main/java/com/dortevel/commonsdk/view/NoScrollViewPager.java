/*
 * ViewPager that ignores all touch input, so pages change only from code, and setCurrentItem(int)
 * always jumps without the smooth scroll.
 */
package com.dortevel.commonsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止手指左右滑动翻页的 ViewPager，只能通过 setCurrentItem 切换（切换时无滑动动画）。
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods means swipes are neither intercepted from child
        // views nor consumed, so children still receive their touches.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // The two-argument setCurrentItem is not overridden, so a caller can still request the
        // smooth scroll there.
        super.setCurrentItem(item, false);
    }
}
