// Stand-in for SmartRefreshLayout 1.0.x com.scwang.smartrefresh.layout.SmartRefreshLayout: a
// FrameLayout around one content view. Pulling down at the top (when refresh is enabled) past the
// trigger distance starts a refresh, pulling up at the bottom (when load-more is enabled) starts a
// load-more; the app ends them with finishRefresh()/finishLoadmore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * In this stub only touch interception drives a pull and every offset is set at once, unlike
 * SmartRefreshLayout, which also implements nested scrolling as parent and child and animates the
 * header and footer between positions.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;
    private static final float DRAG_RATE = 0.5f;

    private static DefaultRefreshHeaderCreater sHeaderCreater;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private final int mMaxDistance;
    private RefreshHeader mRefreshHeader;
    private ProgressBar mFooter;
    private View mContent;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableHeaderTranslationContent = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private int mState = STATE_NONE;
    private int mDrag = DRAG_NONE;
    private float mDownY;
    private float mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = DensityUtil.dp2px(70);
        mMaxDistance = DensityUtil.dp2px(150);
        setClipChildren(true);
    }

    /** Sets the header every SmartRefreshLayout creates for itself. */
    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupChildren();
    }

    private void setupChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child != mFooter && mContent == null) {
                mContent = child;
            }
        }
        if (mRefreshHeader == null && sHeaderCreater != null) {
            mRefreshHeader = sHeaderCreater.createRefreshHeader(getContext(), this);
        }
        if (mRefreshHeader != null && mRefreshHeader.getView().getParent() == null) {
            addView(mRefreshHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerDistance, Gravity.TOP));
        }
        // The footer is always this ProgressBar in this stub; there is no RefreshFooter type, so a
        // footer view given as a child is taken as the content if it is the first non-header
        // child, unlike the library, which uses a RefreshFooter child as the footer.
        if (mFooter == null) {
            mFooter = new ProgressBar(getContext());
            mFooter.setIndeterminate(true);
            int size = DensityUtil.dp2px(30);
            LayoutParams lp = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = DensityUtil.dp2px(10);
            addView(mFooter, lp);
        }
        applyOffset(mOffset);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enable) {
        mEnableHeaderTranslationContent = enable;
        applyOffset(mOffset);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        if (listener != null) {
            mEnableLoadmore = true;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The header is hidden at once with no animation in this stub, whereas the library's
        // finishRefresh() animates the header back out of view.
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            if (mRefreshHeader != null) {
                mRefreshHeader.onRefreshFinished();
            }
            applyOffset(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        // The footer is hidden at once with no animation in this stub, whereas the library's
        // finishLoadmore() animates it back.
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            applyOffset(0);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == STATE_LOADING;
    }

    /** Starts a refresh as if the user had pulled down. */
    public boolean autoRefresh() {
        // In this stub the offset jumps straight to the trigger distance and the refresh listener
        // runs before this returns, whereas the library's autoRefresh() animates the header down
        // first.
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        applyOffset(mTriggerDistance);
        if (mRefreshHeader != null) {
            mRefreshHeader.onRefreshStarted();
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        mState = STATE_LOADING;
        applyOffset(-mTriggerDistance);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    /** Positive offset: header pulled down; negative: footer pulled up. */
    private void applyOffset(float offset) {
        mOffset = offset;
        float down = Math.max(0f, offset);
        float up = Math.min(0f, offset);
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.setTranslationY(down - mTriggerDistance);
            header.setVisibility(down > 0 ? VISIBLE : INVISIBLE);
            if (mState != STATE_REFRESHING) {
                mRefreshHeader.onPulling(down / mTriggerDistance);
            }
        }
        if (mFooter != null) {
            // sits at the bottom, in the space the content leaves when pulled up
            mFooter.setVisibility(up < 0 ? VISIBLE : INVISIBLE);
        }
        if (mContent != null) {
            mContent.setTranslationY((mEnableHeaderTranslationContent ? down : 0f) + up);
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState != STATE_NONE || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                detectDrag(ev.getY());
                break;
            default:
                break;
        }
        return mDrag != DRAG_NONE;
    }

    /** Starts a drag once the finger has moved past the touch slop towards an edge the content is at. */
    private void detectDrag(float y) {
        float dy = y - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(mContent, -1)) {
            mDrag = DRAG_DOWN;
            mDownY = y;
        } else if (dy < -mTouchSlop && mEnableLoadmore && !canScroll(mContent, 1)) {
            mDrag = DRAG_UP;
            mDownY = y;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDrag == DRAG_NONE) {
            // No child took the gesture: watch it here so a pull still works on static content.
            if (!isEnabled() || mState != STATE_NONE || mContent == null) {
                return super.onTouchEvent(event);
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownY = event.getY();
                return true;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                detectDrag(event.getY());
                return true;
            }
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = (event.getY() - mDownY) * DRAG_RATE;
                if (mDrag == DRAG_DOWN) {
                    offset = Math.max(0f, Math.min(mMaxDistance, offset));
                } else {
                    offset = Math.min(0f, Math.max(-mMaxDistance, offset));
                }
                applyOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int drag = mDrag;
                mDrag = DRAG_NONE;
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && drag == DRAG_DOWN && mOffset >= mTriggerDistance) {
                    startRefresh();
                } else if (released && drag == DRAG_UP && -mOffset >= mTriggerDistance) {
                    startLoadmore();
                } else {
                    applyOffset(0);
                }
                return true;
            default:
                return true;
        }
    }
}
