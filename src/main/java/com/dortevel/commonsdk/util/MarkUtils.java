/*
 * Positions a dot view along a progress bar by setting its left margin from the bar's width and
 * the progress value, and shows the progress number in a text view. The second overload also sets
 * a title text. Both read widths at call time, so they need the views to be laid out already.
 */
package com.dortevel.commonsdk.util;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 类描述：更新进度和圆点位置的工具类
 */
public class MarkUtils {

    /**
     * 更新百分比圆点和进度
     *
     * @param profressText 百分比提示显示
     * @param totalView    百分比进度总View
     * @param circularView 顶着进度条的圆点
     * @param progress     当前百分比
     */
    public static void showMarginData(TextView profressText, TextView totalView, TextView circularView, double progress) {
        // Before layout both widths are 0, which makes the margin 0.
        int totalWidth = totalView.getWidth();
        int circularWidth = circularView.getWidth();
        int leftMargin;

        // Progress is capped at 100, so the dot never passes the end of the bar.
        if (progress >= 100) {
            progress = 100;
        }

        // Subtracting the dot's width lines up its right edge with the point computed from the
        // total width and the div result.
        leftMargin = (int) (totalWidth * MathUtil.INSTANCE.div(progress, 100) - circularWidth);
        // Any margin up to one dot width snaps to 0, including negative results at low progress,
        // so the dot stays at the start.
        if (leftMargin <= circularWidth) {
            leftMargin = 0;
        }
        // The cast requires circularView's layout params to be RelativeLayout.LayoutParams; any
        // other type throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) circularView.getLayoutParams();
        // Only the left margin is set; the top, right and bottom margins become 0.
        params.setMargins(leftMargin, 0, 0, 0);
        circularView.setLayoutParams(params);
        // Shows the capped progress truncated toward zero, for example 42.9 becomes 42.
        profressText.setText("" + (int) progress);
    }

    /**
     * Same placement and text as the four-argument overload, then sets topTitle on text_topTitle.
     */
    public static void showMarginData(TextView profressText, TextView text_topTitle, String topTitle, TextView totalView, TextView circularView, double progress) {
        int totalWidth = totalView.getWidth();
        int circularWidth = circularView.getWidth();
        int leftMargin;

        if (progress >= 100) {
            progress = 100;
        }

        leftMargin = (int) (totalWidth * MathUtil.INSTANCE.div(progress, 100) - circularWidth);
        if (leftMargin <= circularWidth) {
            leftMargin = 0;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) circularView.getLayoutParams();
        params.setMargins(leftMargin, 0, 0, 0);
        circularView.setLayoutParams(params);
        profressText.setText("" + (int) progress);
        text_topTitle.setText(topTitle);
    }


}
