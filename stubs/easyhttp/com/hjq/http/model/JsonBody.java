// Stand-in for EasyHttp 8.x com.hjq.http.model.JsonBody: a JSON request body from a map.
package com.hjq.http.model;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import org.json.JSONObject;

public class JsonBody extends RequestBody {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String mJson;
    private final byte[] mBytes;

    public JsonBody() {
        this("{}");
    }

    public JsonBody(Map<?, ?> map) {
        this(new JSONObject(map).toString());
    }

    public JsonBody(String json) {
        this.mJson = json;
        this.mBytes = json.getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        return mBytes.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(mBytes, 0, mBytes.length);
    }

    @Override
    public String toString() {
        return mJson;
    }
}
