// Stand-in for SmartRefreshHeader 1.0.x com.scwang.smartrefresh.header.MaterialHeader: a round
// spinner that drops in above the content while pulling and spins while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * This stub draws only a fixed white circle around the platform's indeterminate spinner, unlike
 * SmartRefreshHeader's MaterialHeader, which draws its own progress drawable and offers
 * setColorSchemeColors for its colours.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar mProgress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = DensityUtil.dp2px(40);
        int pad = DensityUtil.dp2px(8);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        mProgress.setPadding(pad, pad, pad, pad);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        mProgress.setBackground(circle);
        mProgress.setElevation(DensityUtil.dp2px(2));
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER);
        addView(mProgress, lp);
        setMinimumHeight(DensityUtil.dp2px(60));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent) {
        float p = Math.min(1f, Math.max(0f, percent));
        mProgress.setAlpha(p);
        mProgress.setScaleX(p);
        mProgress.setScaleY(p);
        mProgress.setRotation(percent * 270f);
    }

    @Override
    public void onRefreshStarted() {
        mProgress.setAlpha(1f);
        mProgress.setScaleX(1f);
        mProgress.setScaleY(1f);
    }

    @Override
    public void onRefreshFinished() {
        onPulling(0f);
    }
}
