// Stand-in for PatternLocker 2.x com.github.ihsg.patternlocker.PatternLockerView: a 3x3 grid of cells.
// A finger drawn across it touches cells (each at most once; a cell skipped over on a straight line
// between two touched cells is touched too); the listener gets the touched indices (0..8, row by
// row) on every change and when the finger lifts; the pattern then stays a second and clears (onClear).
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private final DefaultStyleDecorator mDecorator;
    private INormalCellView normalCellView;
    private IHitCellView hitCellView;
    private OnPatternChangeListener mListener;
    private final List<CellBean> mCells = new ArrayList<>();
    private final List<Integer> mHitIndexList = new ArrayList<>();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsError;
    private boolean mEnableAutoClean = true;
    private float mEndX;
    private float mEndY;
    private boolean mDrawing;
    private final Runnable mAutoClean = () -> {
        setEnabled(true);
        clearHitState();
    };

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes only reach View: the colours and the 1dp line width are fixed here, while the
     * library takes them from its own XML attributes.
     */
    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        mDecorator = new DefaultStyleDecorator(Color.parseColor("#2196F3"), Color.WHITE,
                Color.parseColor("#3F51B5"), Color.parseColor("#F44336"), lineWidth);
        normalCellView = new DefaultLockerNormalCellView(mDecorator);
        hitCellView = new DefaultLockerHitCellView(mDecorator);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeWidth(lineWidth * 2);
    }

    public INormalCellView getNormalCellView() {
        return normalCellView;
    }

    public void setNormalCellView(INormalCellView normalCellView) {
        this.normalCellView = normalCellView;
        invalidate();
    }

    public IHitCellView getHitCellView() {
        return hitCellView;
    }

    public void setHitCellView(IHitCellView hitCellView) {
        this.hitCellView = hitCellView;
        invalidate();
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.mListener = listener;
    }

    /** Whether the pattern is cleared a moment after it is drawn (default true). */
    public void setEnableAutoClean(boolean enableAutoClean) {
        mEnableAutoClean = enableAutoClean;
    }

    /** Shows the current pattern in the error (true) or hit (false) colour. */
    public void updateStatus(boolean isError) {
        mIsError = isError;
        invalidate();
    }

    /** Clears the touched cells and tells the listener. */
    public void clearHitState() {
        for (CellBean cell : mCells) {
            cell.setHit(false);
        }
        mHitIndexList.clear();
        mIsError = false;
        invalidate();
        if (mListener != null) {
            mListener.onClear(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildCells(w, h);
    }

    private void buildCells(int w, int h) {
        mCells.clear();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        float cellW = width / 3f;
        float cellH = height / 3f;
        float radius = Math.min(cellW, cellH) / 3f;
        for (int i = 0; i < 9; i++) {
            int row = i / 3;
            int col = i % 3;
            float x = left + col * cellW;
            float y = top + row * cellH;
            CellBean cell = new CellBean(i, x, y, x + cellW / 2f, y + cellH / 2f, radius);
            cell.setHit(mHitIndexList.contains(i));
            mCells.add(cell);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCells.isEmpty()) {
            buildCells(getWidth(), getHeight());
        }
        // The link lines are drawn with this view's own paint, while the library hands them to a
        // linked-line view that can be replaced.
        mLinePaint.setColor(mIsError ? mDecorator.getErrorColor() : mDecorator.getHitColor());
        for (int i = 1; i < mHitIndexList.size(); i++) {
            CellBean a = mCells.get(mHitIndexList.get(i - 1));
            CellBean b = mCells.get(mHitIndexList.get(i));
            canvas.drawLine(a.getCenterX(), a.getCenterY(), b.getCenterX(), b.getCenterY(), mLinePaint);
        }
        if (mDrawing && !mHitIndexList.isEmpty()) {
            CellBean last = mCells.get(mHitIndexList.get(mHitIndexList.size() - 1));
            canvas.drawLine(last.getCenterX(), last.getCenterY(), mEndX, mEndY, mLinePaint);
        }
        for (CellBean cell : mCells) {
            if (cell.isHit() && hitCellView != null) {
                hitCellView.draw(canvas, cell, mIsError);
            } else if (normalCellView != null) {
                normalCellView.draw(canvas, cell);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (mCells.isEmpty()) {
            buildCells(getWidth(), getHeight());
        }
        mEndX = event.getX();
        mEndY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mEnableAutoClean || mHitIndexList.isEmpty()) {
                    for (CellBean cell : mCells) {
                        cell.setHit(false);
                    }
                    mHitIndexList.clear();
                    mIsError = false;
                }
                mDrawing = true;
                if (mListener != null) {
                    mListener.onStart(this);
                }
                hitCells(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                hitCells(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDrawing = false;
                if (mListener != null) {
                    mListener.onComplete(this, new ArrayList<>(mHitIndexList));
                }
                // As the library: the pattern stays shown, untouchable, for a moment, then clears (onClear).
                if (mEnableAutoClean && !mHitIndexList.isEmpty()) {
                    setEnabled(false);
                    postDelayed(mAutoClean, 1000);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void hitCells(float x, float y) {
        for (CellBean cell : mCells) {
            if (!cell.isHit() && cell.of(x, y)) {
                if (!mHitIndexList.isEmpty()) {
                    int middle = middleOf(mHitIndexList.get(mHitIndexList.size() - 1), cell.getId());
                    if (middle >= 0 && !mCells.get(middle).isHit()) {
                        mCells.get(middle).setHit(true);
                        mHitIndexList.add(middle);
                    }
                }
                cell.setHit(true);
                mHitIndexList.add(cell.getId());
                if (mListener != null) {
                    mListener.onChange(this, new ArrayList<>(mHitIndexList));
                }
            }
        }
    }

    /** The cell exactly between two cells of the grid, or -1. */
    private static int middleOf(int a, int b) {
        int rowA = a / 3;
        int colA = a % 3;
        int rowB = b / 3;
        int colB = b % 3;
        if ((rowA + rowB) % 2 == 0 && (colA + colB) % 2 == 0) {
            int middle = (rowA + rowB) / 2 * 3 + (colA + colB) / 2;
            return middle == a || middle == b ? -1 : middle;
        }
        return -1;
    }
}
