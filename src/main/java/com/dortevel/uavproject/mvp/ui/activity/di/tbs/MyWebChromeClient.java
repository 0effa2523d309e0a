package com.dortevel.uavproject.mvp.ui.activity.di.tbs;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyWebChromeClient extends WebChromeClient {

    /** As in MyWebViewClient, the token is only written into pages on the first page's origin. */
    private final MyWebViewClient.TrustedOrigin trustedOrigin = new MyWebViewClient.TrustedOrigin();

    /**
     * This runs many times while a page loads, so the token can be written several times for one
     * page.
     */
    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // The origin check comes before the token is read, so pages it rejects never get the
        // token.
        if (!trustedOrigin.admits(webView.getUrl())) {
            return;
        }
        String token = UserPreHelper.getToken();
        webView.loadUrl("javascript:sessionStorage.setItem('token','" + token + "')");
    }
}
