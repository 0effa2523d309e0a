// Stand-in for EasyHttp 8.x com.hjq.http.exception.ServerException.
package com.hjq.http.exception;

public class ServerException extends HttpException {
    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
