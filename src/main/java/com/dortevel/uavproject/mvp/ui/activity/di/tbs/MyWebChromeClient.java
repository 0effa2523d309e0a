package com.dortevel.uavproject.mvp.ui.activity.di.tbs;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyWebChromeClient extends WebChromeClient {

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        String token = UserPreHelper.getToken();
        webView.loadUrl("javascript:sessionStorage.setItem('token','" + token + "')");
    }
}
