// Stand-in for AgentWeb 4.x com.just.agentweb.WebViewClient: the framework client, as a separate type
// for AgentWeb's builder.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
    public WebViewClient() {
    }
}
