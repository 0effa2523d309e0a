// Stand-in for PatternLocker 2.x com.github.ihsg.patternlocker.PatternIndicatorView: a small 3x3 grid
// showing which cells a pattern touched (in the error colour when isError).
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mHitIndexList = new ArrayList<>();
    private final float mLineWidth;
    private boolean mIsError;
    private int mNormalColor = Color.parseColor("#2196F3");
    private int mHitColor = Color.parseColor("#3F51B5");
    private int mErrorColor = Color.parseColor("#F44336");

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach View: the colours and the 1dp outline stay fixed here, while the
     * library's indicator reads them from its own XML attributes.
     */
    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    public void updateState(List<Integer> hitIndexList, boolean isError) {
        mHitIndexList.clear();
        if (hitIndexList != null) {
            mHitIndexList.addAll(hitIndexList);
        }
        mIsError = isError;
        invalidate();
    }

    /**
     * Only circles are drawn, with no line joining the touched cells, unlike the library's
     * indicator, which links them in touch order.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cellW = width / 3f;
        float cellH = height / 3f;
        float radius = Math.min(cellW, cellH) / 3f;
        for (int i = 0; i < 9; i++) {
            float cx = getPaddingLeft() + (i % 3 + 0.5f) * cellW;
            float cy = getPaddingTop() + (i / 3 + 0.5f) * cellH;
            if (mHitIndexList.contains(i)) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mIsError ? mErrorColor : mHitColor);
            } else {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mLineWidth);
                mPaint.setColor(mNormalColor);
            }
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
