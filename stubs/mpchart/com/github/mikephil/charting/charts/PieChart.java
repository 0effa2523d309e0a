// Stand-in for MPAndroidChart 3.1 com.github.mikephil.charting.charts.PieChart: draws the slices of
// its PieData in the data set's colours, an optional hole and the formatted value of each slice
// (as a percentage of the total when usePercentValues is on).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Draws slices, value texts and the hole in one pass; when entry labels are on, each label is
 * joined in front of its value text instead of being drawn on its own as in the library.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private boolean mDrawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isUsePercentValues() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total <= 0f) {
            return;
        }
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = getRotationAngle();
        float sweepScale = 360f * mPhaseY / total;
        mRenderPaint.setStyle(Paint.Style.FILL);
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() * sweepScale;
            mRenderPaint.setColor(set.getColor(i));
            // Slice space is used here as degrees of arc taken from each slice, at most half its
            // sweep, whereas the library reads it as dp of space between slices.
            float gap = set.getEntryCount() > 1 ? Math.min(sweep / 2f, set.getSliceSpace()) : 0f;
            canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, mRenderPaint);

            double mid = Math.toRadians(angle + sweep / 2f);
            float labelRadius = outside ? radius * (1f + set.getValueLinePart1Length()) : radius * 0.7f;
            float lx = cx + (float) Math.cos(mid) * labelRadius;
            float ly = cy + (float) Math.sin(mid) * labelRadius;
            // Only the first part of the value line is drawn, as one straight segment; the library
            // draws a two-part line that bends toward the label.
            if (outside) {
                float sx = cx + (float) Math.cos(mid) * radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float sy = cy + (float) Math.sin(mid) * radius * set.getValueLinePart1OffsetPercentage() / 100f;
                mRenderPaint.setColor(set.getColor(i));
                mRenderPaint.setStrokeWidth(dp(1));
                canvas.drawLine(sx, sy, lx, ly, mRenderPaint);
            }
            float shown = mUsePercentValues ? entry.getValue() / total * 100f : entry.getValue();
            String text = set.getValueFormatter().getFormattedValue(shown);
            if (mDrawEntryLabels && entry.getLabel() != null) {
                text = entry.getLabel() + " " + text;
            }
            mTextPaint.setColor(set.getValueTextColor());
            canvas.drawText(text, lx, ly, mTextPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mRenderPaint.setColor(mTransparentCircleColor);
            mRenderPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mRenderPaint);
            mRenderPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
            if (mDrawCenterText && mCenterText.length() > 0) {
                mTextPaint.setColor(Color.BLACK);
                canvas.drawText(mCenterText.toString(), cx, cy, mTextPaint);
            }
        }
    }
}
