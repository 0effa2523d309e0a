// Stand-in for SmartRefreshLayout 1.0.x com.scwang.smartrefresh.layout.api.RefreshHeader: the view
// shown above the content while pulling down and refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * SmartRefreshLayout's own header interface has more callbacks, such as getSpinnerStyle and
 * onFinish.
 */
public interface RefreshHeader {
    View getView();

    /** @param percent pull distance / trigger distance (may exceed 1) */
    void onPulling(float percent);

    void onRefreshStarted();

    void onRefreshFinished();
}
