package com.dortevel.uavproject.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面中 adjustResize 不生效时，软键盘会遮住输入框（Android issue 5497）。
 * This shrinks the activity's content view to the area the keyboard leaves visible, and restores
 * it when the keyboard closes.
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mPreviousUsableHeight;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        new AndroidBug5497Workaround(activity);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeight = computeUsableHeight();
        if (usableHeight == mPreviousUsableHeight) {
            return;
        }
        int fullHeight = mChildOfContent.getRootView().getHeight();
        int hidden = fullHeight - usableHeight;
        if (hidden > fullHeight / 4) {
            // The keyboard is up: fit the content above it.
            mLayoutParams.height = usableHeight;
        } else {
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        mPreviousUsableHeight = usableHeight;
    }

    /**
     * Height from the top of the window to the top of the keyboard (or the bottom of the screen).
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
