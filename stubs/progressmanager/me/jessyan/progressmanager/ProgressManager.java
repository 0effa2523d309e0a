// Stand-in for ProgressManager 1.5 me.jessyan.progressmanager.ProgressManager. The app only hooks it
// into the OkHttp builder and never registers a progress listener, so with() adds nothing.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static volatile ProgressManager sInstance;

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (sInstance == null) {
            synchronized (ProgressManager.class) {
                if (sInstance == null) {
                    sInstance = new ProgressManager();
                }
            }
        }
        return sInstance;
    }

    /** Returns the builder unchanged: there are no upload/download listeners to feed. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder cannot be null");
        }
        return builder;
    }
}
