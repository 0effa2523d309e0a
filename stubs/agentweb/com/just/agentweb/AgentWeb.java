// Stand-in for AgentWeb 4.x com.just.agentweb.AgentWeb: an android.webkit.WebView (with a thin
// progress bar when useDefaultIndicator() is chosen) added to the given parent, plus helpers for
// settings, JavaScript calls and JavaScript interfaces.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    private final Activity mActivity;
    private final FrameLayout mWebParentLayout;
    private final WebView mWebView;
    private final IAgentWebSettings mAgentWebSettings;
    private final JsAccessEntrace mJsAccessEntrace;
    private final JsInterfaceHolder mJsInterfaceHolder;
    private final WebCreator mWebCreator;

    private AgentWeb(CommonBuilder builder) {
        mActivity = builder.activity;
        mWebView = new WebView(mActivity);
        mWebParentLayout = new FrameLayout(mActivity);
        mWebParentLayout.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ProgressBar progressBar = null;
        if (builder.useDefaultIndicator) {
            progressBar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    mActivity.getResources().getDisplayMetrics());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP);
            mWebParentLayout.addView(progressBar, lp);
        }

        mAgentWebSettings = builder.settings != null ? builder.settings : AgentWebSettingsImpl.getInstance();
        mAgentWebSettings.toSetting(mWebView);

        final ProgressBar indicator = progressBar;
        final android.webkit.WebChromeClient chrome = builder.webChromeClient;
        mWebView.setWebChromeClient(new ChromeClientWrapper(chrome, indicator));
        mWebView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new android.webkit.WebViewClient());

        if (builder.parent != null) {
            if (builder.layoutParams != null) {
                builder.parent.addView(mWebParentLayout, builder.index, builder.layoutParams);
            } else {
                builder.parent.addView(mWebParentLayout, builder.index);
            }
        }

        mWebCreator = new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return mWebParentLayout;
            }
        };
        mJsAccessEntrace = new JsAccessEntraceImpl(mWebView);
        mJsInterfaceHolder = new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object o) {
                mWebView.addJavascriptInterface(o, name);
                return this;
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        return new AgentBuilder(activity);
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    /** Goes back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) mWebParentLayout.getParent();
        if (parent != null) {
            parent.removeView(mWebParentLayout);
        }
        mWebView.stopLoading();
        mWebView.destroy();
    }

    private AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    /** Feeds the progress bar, then the app's WebChromeClient. */
    private static final class ChromeClientWrapper extends android.webkit.WebChromeClient {
        /**
         * Only onProgressChanged, onReceivedTitle, onShowFileChooser and onJsAlert reach the app's
         * client in this stub. Every other WebChromeClient callback, such as onJsConfirm or
         * onJsPrompt, falls back to the framework default, unlike the real AgentWeb, which wraps
         * the app's client and passes those on too.
         */
        private final android.webkit.WebChromeClient delegate;
        private final ProgressBar indicator;

        ChromeClientWrapper(android.webkit.WebChromeClient delegate, ProgressBar indicator) {
            this.delegate = delegate;
            this.indicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (delegate != null) {
                delegate.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (delegate != null) {
                delegate.onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<android.net.Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return delegate != null && delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
            return delegate != null && delegate.onJsAlert(view, url, message, result);
        }
    }

    private static final class JsAccessEntraceImpl implements JsAccessEntrace {
        private final WebView webView;
        private final Handler handler = new Handler(Looper.getMainLooper());

        JsAccessEntraceImpl(WebView webView) {
            this.webView = webView;
        }

        @Override
        public void quickCallJs(String method, String... params) {
            quickCallJs(method, null, params);
        }

        @Override
        public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append('"').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("\"", "\\\""))
                            .append('"');
                }
            }
            js.append(')');
            callJs(js.toString(), callback);
        }

        @Override
        public void callJs(String js, ValueCallback<String> callback) {
            Runnable run = () -> webView.evaluateJavascript(js, callback);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                run.run();
            } else {
                handler.post(run);
            }
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The WebView is added to {@code parent} (at the end) with these layout params. */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, -1, lp));
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, index, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** A thin progress bar at the top of the WebView. */
        public CommonBuilder useDefaultIndicator() {
            builder.useDefaultIndicator = true;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.useDefaultIndicator = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final int index;
        private final ViewGroup.LayoutParams layoutParams;
        private boolean useDefaultIndicator;
        private IAgentWebSettings settings;
        private android.webkit.WebChromeClient webChromeClient;
        private android.webkit.WebViewClient webViewClient;

        CommonBuilder(Activity activity, ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** The built AgentWeb before (ready()) and after loading a URL (go()). */
    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;
        private boolean isReady;

        PreAgentWeb(AgentWeb agentWeb) {
            this.mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            isReady = true;
            return this;
        }

        public AgentWeb get() {
            if (!isReady) {
                ready();
            }
            return mAgentWeb;
        }

        public AgentWeb go(String url) {
            if (!isReady) {
                ready();
            }
            return mAgentWeb.go(url);
        }
    }
}
