// Stand-in for EasyHttp 8.x com.hjq.http.exception.NetworkException.
package com.hjq.http.exception;

public class NetworkException extends HttpException {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
