package com.dortevel.uavproject.mvp.ui.activity.di.tbs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dortevel.commonsdk.util.share.UserPreHelper;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 WebView 的页面客户端：网页链接留在当前 WebView 内打开，其它协议（tel:、mailto: 等）交给系统；
 * 页面加载完成后把登录 token 写入 sessionStorage，与 MyWebChromeClient 一致。
 */
public class MyWebViewClient extends WebViewClient {

    /** The token is only written into pages on the origin of the first page this client finished loading. */
    private final TrustedOrigin trustedOrigin = new TrustedOrigin();

    /**
     * Remembers the origin (scheme and authority) of the first page it is asked about and admits
     * only pages on that origin; about: pages and null URLs are never admitted.
     */
    static final class TrustedOrigin {
        private String origin;

        boolean admits(String url) {
            if (url == null) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme == null || "about".equalsIgnoreCase(scheme)) {
                return false;
            }
            String pageOrigin = scheme.toLowerCase() + "://" + uri.getAuthority();
            // The first admitted URL fixes the origin for the life of this client; it never
            // changes afterwards.
            if (origin == null) {
                origin = pageOrigin;
            }
            return origin.equals(pageOrigin);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A URL without a scheme is also left to the WebView.
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme)
                || "javascript".equalsIgnoreCase(scheme) || "data".equalsIgnoreCase(scheme)) {
            // The WebView loads it itself.
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The WebView's context need not be an activity, so the intent starts a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app handles this scheme; the link is ignored.
        }
        // Returning true stops the WebView from trying to load the non-web scheme itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (!trustedOrigin.admits(url)) {
            return;
        }
        String token = UserPreHelper.getToken();
        // With no stored token, nothing is written into the page.
        if (token == null) {
            return;
        }
        // This runs after every admitted page load, so each page on the origin gets the token
        // again.
        webView.loadUrl("javascript:sessionStorage.setItem('token','" + token + "')");
    }
}
