// Stand-in for the app's backend server: a refused request. Business errors go back as HTTP 200 with
// {code != 0, msg}; a missing or expired token as HTTP 401 with the same body (code 401).
package backend;

final class Fail extends RuntimeException {
    final int code;
    final int http;

    Fail(int code, String msg, int http) {
        super(msg);
        this.code = code;
        this.http = http;
    }

    static Fail of(String msg) {
        return new Fail(500, msg, 200);
    }

    static Fail unauthorized() {
        return new Fail(401, "登录已过期，请重新登录", 401);
    }

    static Fail forbidden(String msg) {
        return new Fail(403, msg, 200);
    }
}
