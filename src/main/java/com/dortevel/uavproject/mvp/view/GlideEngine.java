/*
 * GlideEngine gives PictureSelector image loading through Glide, as one shared instance returned
 * by createGlideEngine. Grid thumbnails and folder covers are decoded at fixed sizes and
 * center-cropped. Plain loads go straight into the view. The preview overload decodes a bitmap
 * itself so it can choose, by aspect ratio, between the normal view and a subsampling long-image
 * view. Loading state goes through the optional callback, which is told to hide on both success
 * and failure.
 */
package com.dortevel.uavproject.mvp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载相册、文件夹封面和预览图。
 */
public class GlideEngine implements ImageEngine {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it in the
     * first, unlocked check.
     */
    private static volatile GlideEngine instance;

    /**
     * Private, so createGlideEngine is the only way to get an engine.
     */
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two engines.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No size or crop is given, so Glide sizes the load to the view itself.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview of one picture. Very tall pictures (height more than three times the width) go to
     * the zoomable long-image view when one is given; the others to imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        if (callback != null) {
            callback.onShowLoading();
        }
        // asBitmap gives a decoded Bitmap whose width and height can be compared. The CustomTarget
        // stands in for a view target, so the bitmap is placed by hand below.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // The test is strictly more than three times. A bitmap 1000 px wide counts as long
                // at 3001 px tall, but not at 3000.
                boolean longImage = resource.getHeight() > resource.getWidth() * 3;
                // Without a long-image view, even a tall bitmap falls to the else branch and shows
                // in imageView.
                if (longImage && longImageView != null) {
                    imageView.setVisibility(View.GONE);
                    longImageView.setVisibility(View.VISIBLE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // CENTER_CROP as the minimum scale type means that at its smallest zoom a tall
                    // image still fills the view's width.
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The loading indicator is hidden on failure too, but no error image is set and
                // neither view's visibility changes.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180 by 180 pixels and center-cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use a slightly larger 200 by 200 decode, also center-cropped.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
