// Stand-in for EasyHttp 8.x com.hjq.http.exception.TimeoutException.
package com.hjq.http.exception;

public class TimeoutException extends HttpException {
    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
