// Stand-in for EasyHttp 8.x com.hjq.http.exception.ResultException: the server answered with an
// error code; the parsed body is kept.
package com.hjq.http.exception;

public class ResultException extends HttpException {
    private final Object mData;

    public ResultException(String message, Object data) {
        super(message);
        this.mData = data;
    }

    public Object getData() {
        return mData;
    }
}
