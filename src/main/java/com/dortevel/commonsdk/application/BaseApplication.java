/*
 * Application class that hands its lifecycle to a framework AppDelegate. attachBaseContext builds
 * the delegate and forwards to it, and onCreate and onTerminate forward to it later.
 * attachBaseContext also stores the instance for the static getApplication(), parses an embedded
 * JSON literal into sPublickey and calls AcountUtils.getUserInfo(). getAppComponent() returns the
 * delegate's dependency component, so it needs attachBaseContext to have run first.
 */
package com.dortevel.commonsdk.application;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.dortevel.commonsdk.entity.UserInfo;
import com.dortevel.commonsdk.util.AcountUtils;

/**
 * ================================================
 * BaseApplication基类
 * <p>
 * 出现 AppDelegate 类，是为了将 Application 的生命周期回调方法({@link Application#onCreate},
 * {@link Application#onTerminate})
 * 分发到外部(其他地方)
 * <p>
 *
 */
public class BaseApplication extends Application implements App {
    /**
     * Created once in attachBaseContext; the lifecycle methods check it for null, since they may
     * run before it exists.
     */
    private AppLifecycles mAppDelegate;
    private static BaseApplication instance;
    /**
     * Filled by readPublicKeyFile; it stays null if parsing fails.
     */
    public static String sPublickey;
    public static UserInfo.DataBean sUserInfoBean;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set first, so getApplication() and anything that depends on it, such as
        // Constants.PATH_DATA, already work for the calls below.
        instance = this;
        //这里实例化BaseApplication代理类,用于调用AppDelegate的方法
        if (mAppDelegate == null)
            this.mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);
        // Runs after the delegate has attached, so the key and user info are loaded before
        // onCreate.
        readPublicKeyFile();
        AcountUtils.getUserInfo();
    }

    public static BaseApplication getApplication() {
        return instance;
    }

    /**
     * Parses a JSON literal held in this method and stores its "publicKey" string field; any parse
     * error is printed and swallowed.
     */
    private void readPublicKeyFile() {
        try {
            String jsonStringData = "{\"publicKey\": \"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNnNzjdTU0L7xrNPK/PfkNZu6rheIuy2wy4mWjSQjpN7jDtON621wWiOJgJuYK/XwV9g2tyJSinQYHoyruulsBVLtxTI4s84WfzpmrS8uoqu22cAjETBSwEe+HKyLUzrWfdzQduwFDSVNto/lRDsNXNS9g/PAs7qYx5rMFyusvuQIDAQAB\"}";
            JsonParser paser = new JsonParser();
            JsonObject jsonObject = paser.parse(jsonStringData).getAsJsonObject();
            sPublickey = jsonObject.get("publicKey").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //AppDelegate.onCreate
        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Fails fast if the delegate is missing or does not implement App, because only an App can
        // supply the component.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", AppDelegate.class.getName(),
                App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }

    public void initTBSWebView() {

    }
}
