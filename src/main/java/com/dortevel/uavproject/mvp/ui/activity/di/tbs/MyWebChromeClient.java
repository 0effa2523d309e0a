package com.dortevel.uavproject.mvp.ui.activity.di.tbs;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyWebChromeClient extends WebChromeClient {

    /** Origin of the first page seen here; as in MyWebViewClient, the token is only written there. */
    private String trustedOrigin;

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        String origin = MyWebViewClient.originOf(webView.getUrl());
        if (origin == null) {
            return;
        }
        if (trustedOrigin == null) {
            trustedOrigin = origin;
        } else if (!trustedOrigin.equals(origin)) {
            return;
        }
        String token = UserPreHelper.getToken();
        webView.loadUrl("javascript:sessionStorage.setItem('token','" + token + "')");
    }
}
