// Stand-in for MVPArms 2.5 com.jess.arms.di.component.AppComponent. Here it is a plain interface
// (no Dagger component): the app's @Component classes list it in `dependencies`, so Dagger reads
// these provision methods; AppDelegate builds the implementation (AppComponentImpl) by hand.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Lacks the library's extras(), cacheFactory() and executorService() provisions.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Retrofit retrofit();

    Gson gson();

    /** The app's cache directory. */
    File cacheFile();
}
