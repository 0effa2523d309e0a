// Stand-in for MVPArms 2.5 com.jess.arms.integration.IRepositoryManager: hands out Retrofit services.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    /** The Retrofit implementation of {@code service}, created once and then reused. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    Context getContext();
}
