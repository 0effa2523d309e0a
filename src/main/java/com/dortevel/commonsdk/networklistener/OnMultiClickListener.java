/*
 * Click listener that forwards a click to onMultiClick only if at least the minimum delay has
 * passed since the last accepted click.
 */
package com.dortevel.commonsdk.networklistener;

import android.view.View;

/**
 * @dec :防按钮连续点击事件
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔不能少于1500毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1500;
    /**
     * Static, so one timestamp is shared by every instance; it updates only on accepted clicks, so
     * a click at 1000 ms blocks 2000 but not 2600.
     */
    private static long lastClickTime;

    public abstract void onMultiClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(view);
        }
    }
}
