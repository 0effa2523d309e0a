// Stand-in for EasyHttp 8.x com.hjq.http.exception.HttpException: base of the library's request errors.
package com.hjq.http.exception;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
