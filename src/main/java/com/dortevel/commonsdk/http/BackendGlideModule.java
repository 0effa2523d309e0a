/*
 * Glide module that replaces the loader for GlideUrl models, so images loaded by URL are fetched
 * through the shared OkHttp client of OkHttpManager.
 */
package com.dortevel.commonsdk.http;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * Glide 的图片请求经 {@link OkHttpManager} 的客户端发出，因此同样遵从 {@code backend.url} 设置（未设置时按代码中的原地址）。
 * 由 AndroidManifest 的 meta-data（value 为 "GlideModule"）指定：本构建没有 Glide 注解处理器生成的 AppGlideModule，Glide 4 便读取清单中的模块。
 */
public class BackendGlideModule implements GlideModule {

    /**
     * Left empty, so Glide's default builder options apply.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops Glide's default URL loaders for this model and data pair, so only the
        // OkHttp loader is used.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkHttpManager.getInstance().client));
    }
}
