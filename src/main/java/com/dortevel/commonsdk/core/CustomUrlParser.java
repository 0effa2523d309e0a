/*
 * Builds the final request URL for RetrofitUrlManager. It takes the scheme, host and port from the
 * chosen domain, and when the domain has a non-empty first path segment, it puts that segment in
 * front of the request path. It logs the result through both Timber and LogUtil.
 */
package com.dortevel.commonsdk.core;

import android.text.TextUtils;

import com.dortevel.commonsdk.util.LogUtil;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.retrofiturlmanager.parser.UrlParser;

import okhttp3.HttpUrl;

import timber.log.Timber;

/**
 * 自定义的域名解析类
 */
public class CustomUrlParser implements UrlParser {


    @Override
    public HttpUrl parseUrl(HttpUrl domain, HttpUrl url) {
        //domain 是你传入的请求链接
        if (domain == null) return url;
        HttpUrl.Builder builder = url.newBuilder();
        if (!TextUtils.isEmpty(domain.pathSegments().get(0))) {
            List<String> pathSegments = url.encodedPathSegments();
            builder.setPathSegment(0, domain.pathSegments().get(0));
            //原路径整体后移一位，首段换成 domain 的首段
            for (int i = 0; i < pathSegments.size(); i++) {
                if (i + 1 == pathSegments.size()) {
                    builder.addPathSegment(pathSegments.get(i));
                } else {
                    builder.setPathSegment(i + 1, pathSegments.get(i));
                }
            }
        }
        HttpUrl newUrl = builder.scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
         Timber.i("网络请求地址-->%s",newUrl);

        LogUtil.i("retrofirUrl","intercept: "+newUrl);

        return newUrl;
    }

    @Override
    public void init(RetrofitUrlManager retrofitUrlManager) {

    }
}
