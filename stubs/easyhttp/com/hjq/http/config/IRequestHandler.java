// Stand-in for EasyHttp 8.x com.hjq.http.config.IRequestHandler: turns responses into results and
// exceptions into the library's HttpException types.
package com.hjq.http.config;

import android.content.Context;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {
    Object requestSucceed(Context context, Response response, Type type) throws Exception;

    Exception requestFail(Context context, Exception e);
}
