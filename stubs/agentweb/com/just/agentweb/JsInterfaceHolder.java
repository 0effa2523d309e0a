// Stand-in for AgentWeb 4.x com.just.agentweb.JsInterfaceHolder: adds Java objects to the page.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Exposes the object to the page as window.{@code name} (its @JavascriptInterface methods). */
    JsInterfaceHolder addJavaObject(String name, Object o);
}
