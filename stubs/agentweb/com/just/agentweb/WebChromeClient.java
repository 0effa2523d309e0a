// Stand-in for AgentWeb 4.x com.just.agentweb.WebChromeClient: the framework client, as a separate
// type for AgentWeb's builder.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public WebChromeClient() {
    }
}
