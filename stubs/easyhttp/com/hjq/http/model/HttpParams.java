// Stand-in for EasyHttp 8.x com.hjq.http.model.HttpParams: the parameters of one request. Adding a
// File switches the request to a multipart body.
package com.hjq.http.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class HttpParams {
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private boolean mMultipart;

    public void put(String key, Object value) {
        if (key == null || value == null) {
            return;
        }
        mParams.put(key, value);
        if (value instanceof File) {
            mMultipart = true;
        }
    }

    public void remove(String key) {
        mParams.remove(key);
    }

    public Object get(String key) {
        return mParams.get(key);
    }

    public Set<String> getNames() {
        return mParams.keySet();
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public boolean isEmpty() {
        return mParams.isEmpty();
    }

    public boolean isMultipart() {
        return mMultipart;
    }

    public void setMultipart(boolean multipart) {
        mMultipart = multipart;
    }
}
