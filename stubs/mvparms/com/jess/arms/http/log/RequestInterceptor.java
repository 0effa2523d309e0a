// Stand-in for MVPArms 2.5 com.jess.arms.http.log.RequestInterceptor: the OkHttp interceptor that
// runs the app's GlobalHttpHandler around every call and logs requests/responses per Level.
package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    /** Bodies larger than this are not handed to GlobalHttpHandler as text. */
    private static final long MAX_PEEK_BYTES = 1024 * 1024;

    public enum Level {
        /** Log nothing. */
        NONE,
        /** Log requests only. */
        REQUEST,
        /** Log responses only. */
        RESPONSE,
        /** Log requests and responses. */
        ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level mLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.mLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null returned by either handler method keeps the original request or response in this
        // stub, whereas MVPArms uses whatever the handler returns.
        if (mHandler != null) {
            Request changed = mHandler.onHttpRequestBefore(chain, request);
            if (changed != null) {
                request = changed;
            }
        }
        boolean logRequest = mLevel == Level.ALL || mLevel == Level.REQUEST;
        boolean logResponse = mLevel == Level.ALL || mLevel == Level.RESPONSE;
        if (logRequest) {
            Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (logResponse) {
                Log.w(TAG, "<-- HTTP FAILED: " + e);
            }
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        String bodyText = readBodyText(response);
        if (logResponse) {
            Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url()
                    + " (" + tookMs + "ms)\n" + (bodyText == null ? "(binary or empty body)" : bodyText));
        }
        if (mHandler != null) {
            Response changed = mHandler.onHttpResultResponse(bodyText, chain, response);
            if (changed != null) {
                return changed;
            }
        }
        return response;
    }

    /** The body as text when it is textual and small enough; the original body stays unread. */
    @Nullable
    private static String readBodyText(Response response) {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        MediaType type = body.contentType();
        if (type != null && !isText(type)) {
            return null;
        }
        long length = body.contentLength();
        if (length > MAX_PEEK_BYTES) {
            return null;
        }
        try {
            return response.peekBody(MAX_PEEK_BYTES).string();
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean isText(MediaType type) {
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}
