// Stand-in for EasyHttp 8.x com.hjq.http.config.IRequestServer: where requests go by default.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {
    /** Scheme + host (+ port), e.g. "https://example.com/". */
    String getHost();

    /** Path appended to the host before the api of each request. */
    default String getPath() {
        return "";
    }

    /** Body type of POST requests. */
    default BodyType getType() {
        return BodyType.FORM;
    }
}
