// Stand-in for RetrofitUrlManager 1.4 me.jessyan.retrofiturlmanager.RetrofitUrlManager: an OkHttp
// interceptor that moves a request to another domain. The domain is picked by the request's
// "Domain-Name" header (see putDomain) or, without that header, by the global domain; the UrlParser
// then builds the new URL. Requests with neither are left alone.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.parser.UrlParser;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";

    private static volatile RetrofitUrlManager sInstance;

    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));
    private volatile UrlParser mUrlParser;
    private volatile boolean isRun = true;

    private RetrofitUrlManager() {
        setUrlParser(new DefaultUrlParser());
    }

    public static RetrofitUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitUrlManager();
                }
            }
        }
        return sInstance;
    }

    /** Adds the URL-switching interceptor to the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder cannot be null");
        }
        return builder.addInterceptor(mInterceptor);
    }

    public Request processRequest(Request request) throws IOException {
        if (request == null || !isRun) {
            return request;
        }
        Request.Builder newBuilder = request.newBuilder();
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain;
        if (domainName != null && !domainName.isEmpty()) {
            domain = fetchDomain(domainName);
            newBuilder.removeHeader(DOMAIN_NAME);
        } else {
            domain = fetchDomain(GLOBAL_DOMAIN_NAME);
        }
        if (domain == null) {
            return newBuilder.build();
        }
        HttpUrl newUrl = mUrlParser.parseUrl(domain, request.url());
        return newBuilder.url(newUrl).build();
    }

    public void setRun(boolean run) {
        this.isRun = run;
    }

    public boolean isRun() {
        return isRun;
    }

    public void setUrlParser(UrlParser parser) {
        if (parser == null) {
            throw new NullPointerException("parser cannot be null");
        }
        parser.init(this);
        this.mUrlParser = parser;
    }

    public void putDomain(String domainName, String domainUrl) {
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
        }
    }

    public HttpUrl fetchDomain(String domainName) {
        synchronized (mDomainNameHub) {
            return mDomainNameHub.get(domainName);
        }
    }

    public void setGlobalDomain(String globalDomain) {
        putDomain(GLOBAL_DOMAIN_NAME, globalDomain);
    }

    /** Replaces scheme, host and port of the URL with those of the domain. */
    private static final class DefaultUrlParser implements UrlParser {
        @Override
        public void init(RetrofitUrlManager retrofitUrlManager) {
        }

        @Override
        public HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
            if (domainUrl == null) {
                return url;
            }
            return url.newBuilder()
                    .scheme(domainUrl.scheme())
                    .host(domainUrl.host())
                    .port(domainUrl.port())
                    .build();
        }
    }
}
