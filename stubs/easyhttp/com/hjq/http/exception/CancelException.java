// Stand-in for EasyHttp 8.x com.hjq.http.exception.CancelException.
package com.hjq.http.exception;

public class CancelException extends HttpException {
    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
