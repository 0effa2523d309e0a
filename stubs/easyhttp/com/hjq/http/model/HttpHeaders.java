// Stand-in for EasyHttp 8.x com.hjq.http.model.HttpHeaders: the headers of one request.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class HttpHeaders {
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            mHeaders.put(key, value);
        }
    }

    public void remove(String key) {
        mHeaders.remove(key);
    }

    public String get(String key) {
        return mHeaders.get(key);
    }

    public boolean isEmpty() {
        return mHeaders.isEmpty();
    }

    public Set<String> getNames() {
        return mHeaders.keySet();
    }
}
