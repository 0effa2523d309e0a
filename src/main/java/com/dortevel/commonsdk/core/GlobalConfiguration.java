/*
 * Supplies the framework's global configuration: the base URL, Gson, Retrofit, OkHttp and RxCache
 * options, and the app, activity and fragment lifecycle callbacks. The framework reads
 * applyOptions while it builds its app component. The inject methods add AppLifecyclesImpl,
 * ActivityLifecycleCallbacksImpl and a fragment callback to the lists the framework later
 * dispatches to.
 */
package com.dortevel.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.dortevel.commonsdk.http.LoggingInterceptor;
import com.dortevel.commonsdk.http.SSLSocketClient;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

/**
 * ================================================
 * app的全局配置信息在此配置
 * <p>
 *
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * @param context
     * @param builder
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        //开启NONE可以屏蔽所有 http 访问的日志
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        LoggingInterceptor loggerInterceptor = new LoggingInterceptor
                .Builder()
                .loggable(false)
                .request()
                .requestTag("HTTP-Log-Request")
                .response()
                .responseTag("HTTP-Log-Response")
                .hideVerticalLine()//去掉竖线
                .build();

        // Default base URL for Retrofit services; CustomUrlParser can replace its scheme, host and
        // port for each request.
        builder.baseurl("http://203.0.113.10:8702")


                //用来处理请求或相应
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))

                //用来处理error和
                .responseErrorListener(new ResponseErrorListenerImpl())

                .gsonConfiguration((context1, gsonBuilder) -> {//这里可以自己自定义配置Gson的参数
                    // serializeNulls keeps null fields as keys in the JSON, and complex map key
                    // serialization writes maps with object keys as arrays of key/value pairs.
                    gsonBuilder.serializeNulls()//即是Model中的字段为null,Json中也会有该key
                            .enableComplexMapKeySerialization()//当Map的key为复杂对象的时候,需要开启该方法
                    ;
                })
                .retrofitConfiguration((context12, retrofitBuilder) -> {//这里可以自己自定义配置Retrofit的参数
                })
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {//这里可以自己自定义配置Okhttp的参数
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {

                            // Write, read and connect timeouts are each 10 seconds.
                            builder.writeTimeout(10, TimeUnit.SECONDS);
                            builder.readTimeout(10, TimeUnit.SECONDS);
                            builder.connectTimeout(10, TimeUnit.SECONDS);

                        //SSL证书配置
                        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
                        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());

                            // Adds ProgressManager's interceptor so upload and download progress
                            // can be observed; the RetrofitUrlManager call below registers the
                            // interceptor that applies CustomUrlParser.
                            ProgressManager.getInstance().with(builder);
                            //注册拦截器
                            RetrofitUrlManager.getInstance().with(builder);
                    }
                })

                .rxCacheConfiguration((context13, rxCacheBuilder) -> {//这里可以自己自定义配置RxCache的参数

                    // Lets RxCache return expired cached data when the loader cannot supply fresh
                    // data.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    // Returning null leaves building the RxCache to the framework.
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // This is how AppLifecyclesImpl.onCreate gets called when BaseApplication.onCreate
        // forwards to its AppDelegate.
        lifecycles.add(new AppLifecyclesImpl());//添加AppLifecycle,使baseapplication能执行AppLifecycles的app的生命周期方法
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());//添加ActivityLifecycle,使baseapplication能执行ActivityLifecycle的activity的生命周期方法
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //添加FragmentLifecycle
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Applied to every fragment as it is created, so fragment instances survive
                // configuration changes instead of being rebuilt.
                f.setRetainInstance(true);//保留当前实例，不重建Fragment

            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            }
        });
    }


}
