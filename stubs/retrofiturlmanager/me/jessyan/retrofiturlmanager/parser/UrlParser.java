// Stand-in for RetrofitUrlManager 1.4 me.jessyan.retrofiturlmanager.parser.UrlParser: builds the
// final URL of a request from the domain chosen for it.
package me.jessyan.retrofiturlmanager.parser;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

public interface UrlParser {
    void init(RetrofitUrlManager retrofitUrlManager);

    HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url);
}
