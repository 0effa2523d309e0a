// Stand-in for MPAndroidChart 3.1 com.github.mikephil.charting.charts.BarChart: draws one bar per
// entry (x = slot, y = height from 0 to the largest value), grid lines and labels of the enabled
// axes, and the formatted value over each bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Draws the whole chart in one drawData pass, with no separate axis and data renderers as in the
 * library; highlights set through highlightValues are never drawn here.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        // The Y range always spans 0 and ends exactly at the data maximum, whereas the library's Y
        // axis by default leaves 10% headroom above the top value.
        float yMax = Math.max(0f, mData.getYMax());
        float yMin = Math.min(0f, mData.getYMin());
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        float labelSpace = dp(mXAxis.getTextSize() + 6);
        RectF plot = new RectF(content);
        if (mXAxis.isEnabled()) {
            // Only TOP puts the X labels above the plot; every other position, including
            // BOTH_SIDED and the INSIDE ones, is drawn below it, unlike the library, which draws
            // labels on both sides or inside the plot for those.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                plot.top += labelSpace;
            } else {
                plot.bottom -= labelSpace;
            }
        }
        if (mAxisLeft.isEnabled()) {
            // A fixed 30 dp gutter is kept for the Y labels, where the library measures the widest
            // label.
            plot.left += dp(30);
        }
        if (mAxisRight.isEnabled()) {
            plot.right -= dp(30);
        }
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        float slots = xMax - xMin + 1f;
        float slotWidth = plot.width() / slots;
        float barWidth = slotWidth * mData.getBarWidth();

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dp(0.5f));
        mRenderPaint.setColor(Color.LTGRAY);
        YAxis gridAxis = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
        int yLabels = gridAxis.getLabelCount();
        mTextPaint.setTextSize(dp(gridAxis.getTextSize()));
        for (int i = 0; i < yLabels; i++) {
            float value = yMin + (yMax - yMin) * i / (yLabels - 1);
            float y = plot.bottom - (value - yMin) / (yMax - yMin) * plot.height();
            if (gridAxis.isEnabled() && gridAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(plot.left, y, plot.right, y, mRenderPaint);
            }
            String label = gridAxis.getValueFormatter().getAxisLabel(value, gridAxis);
            mTextPaint.setColor(gridAxis.getTextColor());
            if (mAxisLeft.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, plot.left - dp(4), y, mTextPaint);
            }
            if (mAxisRight.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, plot.right + dp(4), y, mTextPaint);
            }
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        float zeroY = plot.bottom - (0f - yMin) / (yMax - yMin) * plot.height();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float center = plot.left + (e.getX() - xMin + 0.5f) * slotWidth;
                float top = zeroY - e.getY() * mPhaseY / (yMax - yMin) * plot.height();
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(center - barWidth / 2f, Math.min(top, zeroY), center + barWidth / 2f,
                        Math.max(top, zeroY), mRenderPaint);
                mTextPaint.setColor(set.getValueTextColor());
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), center,
                        Math.min(top, zeroY) - dp(2), mTextPaint);
            }
        }

        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? plot.top - dp(4) : plot.bottom + labelSpace - dp(2);
            for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
                float center = plot.left + (x - xMin + 0.5f) * slotWidth;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(center, plot.top, center, plot.bottom, mRenderPaint);
                }
                String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
                canvas.save();
                canvas.rotate(mXAxis.getLabelRotationAngle(), center, labelY);
                canvas.drawText(label == null ? "" : label, center, labelY, mTextPaint);
                canvas.restore();
            }
        }
    }
}
