/*
 * OkHttp interceptor that writes the request line, headers and text body, then the response
 * status, URL, elapsed time and text body, to Logcat at info level. Nothing is logged unless the
 * builder enabled loggable and at least one of request() and response(). Each line starts with
 * linePrefix.
 */
package com.dortevel.commonsdk.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 打印请求与响应的 OkHttp 拦截器，由 {@link Builder} 配置：
 * 是否打印、打印请求/响应、各自的日志 tag、是否去掉行首竖线。
 */
public class LoggingInterceptor implements Interceptor {

    private final boolean loggable;
    private final boolean logRequest;
    private final boolean logResponse;
    private final String requestTag;
    private final String responseTag;
    private final String linePrefix;

    private LoggingInterceptor(Builder builder) {
        this.loggable = builder.loggable;
        this.logRequest = builder.logRequest;
        this.logResponse = builder.logResponse;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
        // The prefix is decided once here: empty with hideVerticalLine, otherwise a vertical bar
        // and a space.
        this.linePrefix = builder.hideVerticalLine ? "" : "│ ";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!loggable) {
            // With logging disabled, the request passes straight through with no buffering or
            // timing.
            return chain.proceed(request);
        }
        if (logRequest) {
            log(requestTag, request.method() + " " + request.url());
            // trim drops the trailing newline that Headers.toString ends with.
            log(requestTag, "Headers: " + request.headers().toString().trim());
            RequestBody body = request.body();
            if (body != null && isText(body.contentType())) {
                // The body is written into a separate buffer, so the request sent below is
                // unchanged.
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                log(requestTag, "Body: " + buffer.readUtf8());
            }
        }
        // Timing starts after request logging, so it covers only the rest of the chain; e.g.
        // 250,000,000 ns elapsed becomes 250 ms.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (logResponse) {
            long tookMs = (System.nanoTime() - start) / 1_000_000L;
            // response.request() is the request that produced this response, which after a
            // redirect can have a different URL from the one logged above.
            log(responseTag, response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
            ResponseBody body = response.body();
            if (body != null && isText(body.contentType())) {
                // peekBody 不会消费原响应体
                log(responseTag, "Body: " + response.peekBody(Long.MAX_VALUE).string());
            }
        }
        return response;
    }

    /**
     * A null type gives false; e.g. application/json; charset=utf-8 has subtype json and counts as
     * text, while image/png and multipart/form-data do not, so image and multipart bodies are not
     * logged.
     */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    private void log(String tag, String message) {
        Log.i(tag, linePrefix + message);
    }

    /**
     * All flags start false, so new Builder().build() logs nothing.
     */
    public static class Builder {
        private boolean loggable;
        private boolean logRequest;
        private boolean logResponse;
        private String requestTag = "HTTP-Request";
        private String responseTag = "HTTP-Response";
        private boolean hideVerticalLine;

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder request() {
            this.logRequest = true;
            return this;
        }

        public Builder requestTag(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response() {
            this.logResponse = true;
            return this;
        }

        public Builder responseTag(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder hideVerticalLine() {
            this.hideVerticalLine = true;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
