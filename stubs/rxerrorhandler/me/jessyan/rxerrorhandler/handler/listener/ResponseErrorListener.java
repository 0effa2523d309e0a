// Stand-in for RxErrorHandler 2.1 me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener:
// receives every error that an RxErrorHandler is asked to handle.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    /** Listener that ignores every error (used when the app configures none). */
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
