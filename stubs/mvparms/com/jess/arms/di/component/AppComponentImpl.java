// Stand-in for the Dagger-generated DaggerAppComponent of MVPArms 2.5: builds Gson, the OkHttp client,
// Retrofit, RxCache, RxErrorHandler and the RepositoryManager from a GlobalConfigModule. Each object
// is created on first use and then shared.
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT_SECONDS = 10;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final AppManager mAppManager;
    private final ImageLoader mImageLoader = new ImageLoader();
    private Gson mGson;
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;
    private RxCache mRxCache;
    private RxErrorHandler mRxErrorHandler;
    private IRepositoryManager mRepositoryManager;

    public AppComponentImpl(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
        this.mAppManager = AppManager.getAppManager().init(application);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (mRepositoryManager == null) {
            mRepositoryManager = new RepositoryManager(mApplication, this::retrofit);
        }
        return mRepositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (mRxErrorHandler == null) {
            mRxErrorHandler = RxErrorHandler.builder()
                    .with(mApplication)
                    .responseErrorListener(mConfig.provideResponseErrorListener())
                    .build();
        }
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public synchronized Gson gson() {
        if (mGson == null) {
            GsonBuilder builder = new GsonBuilder();
            AppModule.GsonConfiguration configuration = mConfig.provideGsonConfiguration();
            if (configuration != null) {
                configuration.configGson(mApplication, builder);
            }
            mGson = builder.create();
        }
        return mGson;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (mOkHttpClient == null) {
            // The RequestInterceptor is added here with addInterceptor, so it sees each call once,
            // whereas the library adds it with addNetworkInterceptor, where it sees each network
            // request.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.provideGlobalHttpHandler(),
                            mConfig.providePrintHttpLogLevel()));
            ClientModule.OkhttpConfiguration configuration = mConfig.provideOkhttpConfiguration();
            if (configuration != null) {
                configuration.configOkhttp(mApplication, builder);
            }
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    @Override
    public synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            HttpUrl baseUrl = mConfig.provideBaseUrl();
            // Throws when no base URL was set, where the library's GlobalConfigModule falls back
            // to a built-in default URL.
            if (baseUrl == null) {
                throw new IllegalStateException("No baseurl was set in GlobalConfigModule.Builder");
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()));
            ClientModule.RetrofitConfiguration configuration = mConfig.provideRetrofitConfiguration();
            if (configuration != null) {
                configuration.configRetrofit(mApplication, builder);
            }
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }

    /** The RxCache the app configured (or the default one in cacheFile()/RxCache). */
    public synchronized RxCache rxCache() {
        if (mRxCache == null) {
            RxCache.Builder builder = new RxCache.Builder();
            ClientModule.RxCacheConfiguration configuration = mConfig.provideRxCacheConfiguration();
            RxCache configured = configuration == null ? null : configuration.configRxCache(mApplication, builder);
            mRxCache = configured != null ? configured : builder.persistence(new File(cacheFile(), "RxCache"));
        }
        return mRxCache;
    }

    @Override
    public File cacheFile() {
        // Always the internal cache directory here; the library's default uses the external cache
        // directory when storage is mounted, and its builder can set another.
        return mApplication.getCacheDir();
    }
}
