/*
 * Two dots trade places across a fixed distance in an endless loop driven by a ValueAnimator.
 * start() builds a repeating 0→1 animator whose updates store fraction and redraw. Each repeat
 * flips swapped, so the colors switch dots and each color appears to continue its path back.
 * onDraw places both dots from fraction and, near the midpoint, enlarges one and shrinks the
 * other. stop() resets everything; start() calls it first, and so does detaching from the window.
 */
package com.dortevel.commonsdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 加载动画：两个小球左右交换位置（仿抖音 loading）。{@link #start()} 开始，{@link #stop()} 停止。
 */
public class DYLoadingView extends View {

    /**
     * Time for one crossing; a color goes there and back in two repeats, 700 ms.
     */
    private static final long DURATION = 350L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color1 = Color.parseColor("#FF4040");
    private final int color2 = Color.parseColor("#00EEEE");
    /**
     * Set in the constructor to 6dp and 4dp in pixels.
     */
    private final float radius;
    private final float gap;

    private ValueAnimator animator;
    /**
     * Animated value 0..1: dot A's progress from left to right; dot B mirrors it.
     */
    private float fraction;
    /**
     * Toggled on every repeat so color1 and color2 switch dots, making the swap look continuous.
     */
    private boolean swapped;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DYLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6 * density;
        gap = 4 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Two diameters plus the gap, plus padding; at density 2 that is radius 12 and gap 8, so
        // 56px wide and 24px tall before padding, and resolveSize may still override it.
        int wantWidth = (int) (4 * radius + gap) + getPaddingLeft() + getPaddingRight();
        int wantHeight = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float distance = 2 * radius + gap;
        // left is dot A's starting center. Centers move one diameter plus the gap, so at either
        // end the dots stand gap pixels apart.
        float left = getWidth() / 2f - distance / 2f;
        // 球 A 从左到右，球 B 从右到左；每半个周期交换颜色
        float ax = left + distance * fraction;
        float bx = left + distance * (1 - fraction);
        int colorA = swapped ? color2 : color1;
        int colorB = swapped ? color1 : color2;
        // B is drawn first so the growing dot A paints over it where they overlap mid-crossing.
        paint.setColor(colorB);
        canvas.drawCircle(bx, centerY, radius * (1 - 0.25f * scale()), paint);
        paint.setColor(colorA);
        canvas.drawCircle(ax, centerY, radius * (1 + 0.25f * scale()), paint);
    }

    /**
     * 0 at both ends and 1 at fraction 0.5; for example fraction 0.25 gives 0.5, making A's radius
     * 1.125× and B's 0.875×.
     */
    private float scale() {
        // 中点处缩放最大
        return 1 - Math.abs(fraction * 2 - 1);
    }

    public void start() {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                swapped = !swapped;
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // Listeners are removed before cancel so no callback changes fraction or swapped after
            // the reset below.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        fraction = 0f;
        swapped = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
