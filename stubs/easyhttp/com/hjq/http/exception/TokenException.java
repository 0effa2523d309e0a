// Stand-in for EasyHttp 8.x com.hjq.http.exception.TokenException: the login has expired.
package com.hjq.http.exception;

public class TokenException extends HttpException {
    public TokenException(String message) {
        super(message);
    }
}
