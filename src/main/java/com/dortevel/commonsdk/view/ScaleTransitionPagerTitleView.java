/*
 * Pager title for MagicIndicator that scales between mMinScale and full size as enter and leave
 * progress is reported, while the parent class handles the color blend.
 */
package com.dortevel.commonsdk.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 选中时为原始大小、未选中时按 minScale 缩小的标题（颜色渐变由父类处理）。
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from minScale at 0 to 1.0 at enterPercent 1; with 0.75, half entered gives 0.875.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter, from 1.0 at 0 down to minScale at leavePercent 1; for example 0.25
        // gives 0.9375.
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * Takes effect on the next enter or leave callback; the current scale is not reapplied here.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
