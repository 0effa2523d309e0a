// Stand-in for MVPArms 2.5 com.jess.arms.integration.RepositoryManager: creates Retrofit services on
// first use and caches them per interface.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Context mContext;
    private final Callable<Retrofit> mRetrofit;
    /**
     * Unbounded here; MVPArms keeps services in a size-limited LRU cache.
     */
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    /**
     * @param retrofit supplies the Retrofit instance when the first service is asked for, so a
     *                 missing base URL only fails at that point
     */
    public RepositoryManager(@NonNull Context context, @NonNull Callable<Retrofit> retrofit) {
        this.mContext = context;
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object cached = mRetrofitServiceCache.get(service.getCanonicalName());
        if (cached == null) {
            Retrofit retrofit;
            try {
                retrofit = mRetrofit.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            cached = retrofit.create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), cached);
        }
        return (T) cached;
    }

    @NonNull
    @Override
    public Context getContext() {
        return mContext;
    }
}
