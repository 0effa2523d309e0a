// Stand-in for EasyHttp 8.x com.hjq.http.listener.OnHttpListener: result callbacks, run on the main
// thread. The type argument decides what IRequestHandler.requestSucceed() is asked to produce.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {
    default void onStart(Call call) {
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
