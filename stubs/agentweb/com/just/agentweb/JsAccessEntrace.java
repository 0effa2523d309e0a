// Stand-in for AgentWeb 4.x com.just.agentweb.JsAccessEntrace: calls JavaScript in the page.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    /** Runs {@code method(params...)} in the page; the params are passed as JS strings. */
    void quickCallJs(String method, String... params);

    void quickCallJs(String method, ValueCallback<String> callback, String... params);

    void callJs(String js, ValueCallback<String> callback);
}
