// Stand-in for EasyHttp 8.x com.hjq.http.exception.DataException.
package com.hjq.http.exception;

public class DataException extends HttpException {
    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
