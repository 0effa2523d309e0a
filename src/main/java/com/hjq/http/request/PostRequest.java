/*
 * Builds and sends POST requests for the hjq http layer. create() turns the url, tag, headers,
 * params and body type into an OkHttp request. Its body is a multipart form, a JSON body or a
 * URL-encoded form. request() wraps the built call in a CallProxy and enqueues it with a
 * NormalCallback, keeping the proxy so cancel() can stop it.
 */
package com.hjq.http.request;

import android.content.Context;

import com.hjq.http.callback.NormalCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CallProxy;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.JsonBody;
import com.hjq.http.model.UpdateBody;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 *    desc   : Post请求
 */
public final class PostRequest extends BaseRequest<PostRequest> {

    /**
     * Assigned only in request(); each call replaces it, so cancel() affects only the latest
     * request and throws if request() was never called.
     */
    private CallProxy mCallProxy;

    public PostRequest(Context context) {
        super(context);
    }

    @Override
    protected Request create(String url, String tag, HttpParams params, HttpHeaders headers, BodyType bodyType) {
        RequestBody body;
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // Without a tag the request carries none, so it cannot be found by tag.
        if (tag != null) {
            builder.tag(tag);
        }
        if (!headers.isEmpty()) {
            // Uses addHeader, so it appends rather than replaces any header of the same name.
            for (String key : headers.getNames()) {
                builder.addHeader(key, headers.get(key));
            }
        }
        // A multipart flag on params overrides bodyType, so JSON is never used for multipart
        // requests.
        if (params.isMultipart()) {
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
            bodyBuilder.setType(MultipartBody.FORM);
            if (!params.isEmpty()) {
                for (String key : params.getNames()) {
                    Object value = params.get(key);
                    if (value instanceof File) {
                        File file = (File) value;
                        // Files that are missing or are directories are skipped without an error.
                        if (file.exists() && file.isFile()) {
                            // The file name is URL-encoded before it goes into the part header.
                            bodyBuilder.addFormDataPart(key, URLEncoder.encode(file.getName()), new UpdateBody(file));
                        }
                    } else if (value instanceof RequestBody) {
                        // A RequestBody value becomes a part with no filename.
                        bodyBuilder.addFormDataPart(key, null, (RequestBody) value);
                    } else {
                        bodyBuilder.addFormDataPart(key, value.toString());
                    }
                }
            }
            body = bodyBuilder.build();
        } else {
            // JSON without params still sends an empty JsonBody, so every POST has a body.
            if (bodyType == BodyType.JSON) {
                if (!params.isEmpty()) {
                    body = new JsonBody(params.getParams());
                }else {
                    body = new JsonBody();
                }
            } else {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                if (!params.isEmpty()) {
                    for (String key : params.getNames()) {
                        // Form values are sent as their toString() text.
                        bodyBuilder.add(key, params.get(key).toString());
                    }
                }
                body = bodyBuilder.build();
            }
        }
        builder.post(body);
        return builder.build();
    }

    public PostRequest request(OnHttpListener listener) {
        mCallProxy = new CallProxy(create());
        // The request is sent asynchronously; results reach the listener through NormalCallback.
        mCallProxy.enqueue(new NormalCallback(getContext(), mCallProxy, listener));
        return this;
    }

    public void cancel() {
        mCallProxy.cancel();
    }
}
