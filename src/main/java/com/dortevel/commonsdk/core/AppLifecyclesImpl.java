/*
 * Runs the app-wide setup that GlobalConfiguration registers as an AppLifecycles, so the framework
 * calls onCreate from BaseApplication.onCreate. onCreate keeps the application context in a static
 * field and installs CustomUrlParser for URL switching. It then sets up LoadSir page states,
 * ARouter, the network receiver, the crash handler and the EasyConfig HTTP client, in that order.
 */
package com.dortevel.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyConfig;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.dortevel.commonsdk.crash.CrashHandler;
import com.dortevel.commonsdk.http.RequestHandler;
import com.dortevel.commonsdk.networklistener.NetStateReceiver;
import com.dortevel.commonsdk.server.ReleaseServer;
import com.dortevel.commonsdk.weight.EmptyCallback;
import com.dortevel.commonsdk.weight.ErrorCallback;
import com.dortevel.commonsdk.weight.LoadingCallback;
import com.dortevel.commonsdk.weight.SignedEmptyCallback;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

/**
 * <pre>
 *     desc   : 初始化基类
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Static so getContext() works anywhere; it is null until onCreate runs.
     */
    public static Context mContext;

    static {
        // Runs when the class loads, so every SmartRefreshLayout created afterwards gets a
        // MaterialHeader by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> new MaterialHeader(context));
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {


    }

    @Override
    public void onCreate(@NonNull Application application) {
        mContext = application.getApplicationContext();
        // Installed first, so requests made by later setup steps already go through the custom
        // parser.
        initServiceAddress();
        Utils.init(application);
        // Registers the loading, error, empty and signed-empty page states, and makes
        // SuccessCallback the default, so a wrapped view starts out showing its real content.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new SignedEmptyCallback())
                .setDefaultCallback(SuccessCallback.class)
                .commit();

        //初始化路由类
        ARouter.init(application);

        NetStateReceiver.registerNetworkStateReceiver(application);//注册广播

        initCrashHandler(application);//设置全局异常捕捉

        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener((appManager, message) -> {
            switch (message.what) {

            }
        });

        ReleaseServer releaseServer = new ReleaseServer();
        // Configures the EasyConfig client: logging off, ReleaseServer as the server,
        // RequestHandler for results, and up to 3 retries per request.
        EasyConfig.with(new OkHttpClient())

                .setLogEnabled(false)
                .setServer(releaseServer)
                // 设置请求处理策略
                .setHandler(new RequestHandler())
                // 设置请求重试次数
                .setRetryCount(3)
                .into();

        JPushInit();


        initPhone();

        initFaceSdk();

        initBmiSdk(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * 初始化域名切换服务
     */
    private void initServiceAddress() {
        // RetrofitUrlManager calls this parser to rewrite each request URL against a chosen
        // domain.
        RetrofitUrlManager.getInstance().setUrlParser(new CustomUrlParser());
    }

    /**
     * 设置全局异常
     */
    private void initCrashHandler(Application application){
        // The handler is initialised with the application context before it becomes the default,
        // so it is ready for the first uncaught exception on any thread.
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(application.getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    /**
     * 设置空的 VmPolicy
     */
    public void initPhone(){
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    public void JPushInit() {
    }

    public void UMengInit() {
    }

    private void initFaceSdk() {
     }

    private void initBmiSdk(Application application) {

    }
}
