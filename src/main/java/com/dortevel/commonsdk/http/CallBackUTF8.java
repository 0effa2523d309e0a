package com.dortevel.commonsdk.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OkHttpManager 的请求回调，三个方法都在主线程执行。
 * <ul>
 *     <li>onSuccess：HTTP 2xx，utf8 为响应体文本</li>
 *     <li>onComplete：非 2xx 响应，msg 为响应体文本（可能为空串）</li>
 *     <li>onError：网络异常（连不上、超时、读响应体失败）</li>
 * </ul>
 */
public abstract class CallBackUTF8 {

    public abstract void onSuccess(Response response, String utf8);

    public abstract void onError(Call call, IOException e);

    /**
     * Receives only the body text; the status code is not passed.
     */
    public abstract void onComplete(String msg);
}
