// Stand-in for EasyHttp 8.x com.hjq.http.EasyConfig: the app-wide client, server, handler, log switch
// and retry count, made current by into().
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

public final class EasyConfig {
    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private boolean mLogEnabled = true;
    private int mRetryCount;

    private EasyConfig(OkHttpClient client) {
        this.mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("You haven't initialized the configuration");
        }
        return sConfig;
    }

    public static boolean isInitialized() {
        return sConfig != null;
    }

    public EasyConfig setServer(IRequestServer server) {
        this.mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.mHandler = handler;
        return this;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        this.mLogEnabled = enabled;
        return this;
    }

    /** How many times a request that timed out is sent again. */
    public EasyConfig setRetryCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("The number of retries cannot be less than 0");
        }
        this.mRetryCount = count;
        return this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    /** Makes this configuration the current one. */
    public void into() {
        if (mClient == null) {
            throw new IllegalArgumentException("The OkHttp client object cannot be empty");
        }
        if (mServer == null) {
            throw new IllegalArgumentException("The host configuration cannot be empty");
        }
        if (mHandler == null) {
            throw new IllegalArgumentException("The object being processed by the request cannot be empty");
        }
        sConfig = this;
    }
}
