// Stand-in for EasyHttp 8.x com.hjq.http.exception.ResponseException: the HTTP status was not 2xx.
package com.hjq.http.exception;

import okhttp3.Response;

public class ResponseException extends HttpException {
    private final Response mResponse;

    public ResponseException(String message, Response response) {
        super(message);
        this.mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
