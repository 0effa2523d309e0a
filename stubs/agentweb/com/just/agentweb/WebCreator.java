// Stand-in for AgentWeb 4.x com.just.agentweb.WebCreator: gives access to the created WebView.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    /** The layout (WebView + progress bar) placed in the parent. */
    FrameLayout getWebParentLayout();
}
