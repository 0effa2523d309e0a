/*
 * Turns any Throwable from a request into a short Chinese message, logs the raw message under the
 * tag Catch-Error, and shows the result in a snackbar. handleResponseError checks the exception
 * type in a fixed order. HTTP errors go to convertStatusCode, which maps four status codes and
 * otherwise uses the response's own reason text.
 */
package com.dortevel.commonsdk.core;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        // Fallback text meaning "unknown error", kept when none of the type checks below match.
        String errorMsg = "未知错误";
        if (t instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            errorMsg = "请求网络超时";
        } else if (t instanceof SocketException) {
            errorMsg = "请检查网络";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            // Example: a 404 response yields the "request address does not exist" text from
            // convertStatusCode.
            errorMsg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            // Parse failures from Gson, Android and org.json all share one "data parse error"
            // text.
            errorMsg = "数据解析错误";
        }
        // Every path reaches this line, so each handled error shows exactly one snackbar.
        ArmsUtils.snackbarText(errorMsg);
    }

    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            // Any other code, for example 502, falls back to HttpException.message(), the reason
            // phrase of the HTTP response.
            msg = httpException.message();
        }
        return msg;
    }
}
