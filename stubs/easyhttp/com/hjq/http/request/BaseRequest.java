// Stand-in for EasyHttp 8.x com.hjq.http.request.BaseRequest: collects server, api, params and
// headers of a request; the subclass turns them into an okhttp3.Request (create(url, ...)).
package com.hjq.http.request;

import android.content.Context;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import okhttp3.Call;
import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<T extends BaseRequest> {
    private final Context mContext;
    private IRequestServer mServer;
    private String mApi = "";
    private String mTag;
    private BodyType mBodyType;
    private final HttpParams mParams = new HttpParams();
    private final HttpHeaders mHeaders = new HttpHeaders();

    public BaseRequest(Context context) {
        this.mContext = context;
        if (EasyConfig.isInitialized()) {
            this.mServer = EasyConfig.getInstance().getServer();
        }
    }

    public T server(IRequestServer server) {
        this.mServer = server;
        return (T) this;
    }

    /** Path of the endpoint, appended to the server's host and path (or a full URL). */
    public T api(String api) {
        this.mApi = api == null ? "" : api;
        return (T) this;
    }

    public T tag(String tag) {
        this.mTag = tag;
        return (T) this;
    }

    public T body(BodyType type) {
        this.mBodyType = type;
        return (T) this;
    }

    public T param(String key, Object value) {
        mParams.put(key, value);
        return (T) this;
    }

    public T header(String key, String value) {
        mHeaders.put(key, value);
        return (T) this;
    }

    public Context getContext() {
        return mContext;
    }

    /** Builds the call with EasyConfig's client. */
    protected Call create() {
        String url;
        if (mApi.startsWith("http://") || mApi.startsWith("https://")) {
            url = mApi;
        } else {
            if (mServer == null) {
                throw new IllegalStateException("No IRequestServer for the request");
            }
            url = mServer.getHost() + mServer.getPath() + mApi;
        }
        BodyType type = mBodyType != null ? mBodyType : (mServer != null ? mServer.getType() : BodyType.FORM);
        Request request = create(url, mTag, mParams, mHeaders, type);
        return EasyConfig.getInstance().getClient().newCall(request);
    }

    protected abstract Request create(String url, String tag, HttpParams params, HttpHeaders headers, BodyType bodyType);
}
