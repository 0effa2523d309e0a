/*
 * Wraps Glide in one-call image loaders for ImageViews and targets, plus cache clearing. Most
 * loaders build a request from a caller context or the one from AppLifecyclesImpl, pick one
 * resource that serves as both placeholder and error image, add a scale or crop transform and
 * sometimes cache bypassing, then start the load with into. Loads run asynchronously, so a view
 * shows the placeholder first and the result or error image later. The helpers keep no state of
 * their own; any caching is Glide's.
 */
package com.dortevel.commonsdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtils {

    /**
     * 加载网络图片不同状态（默认、错误、占位)
     */
    fun networkIconImageError(pictureUrl: String?, errorId: Int, imageView: ImageView) {
        // The same resource serves as placeholder and error image. dontAnimate drops the fade-in,
        // and thumbnail(0.3f) first shows a copy at 30% of the full size while the full image
        // loads.
        val options: RequestOptions = RequestOptions().dontAnimate().centerCrop()
                .error(errorId)
                .placeholder(errorId)

        // Uses the context from AppLifecyclesImpl, so callers need not pass one.
        Glide.with(AppLifecyclesImpl.getContext())
                .load(pictureUrl)
                .thumbnail(0.3f)
                .apply(options)
                .into(imageView)
    }


    /**
     * radius is in dp and is converted to pixels with UIUtils.dip2px; the margin is 0. CenterCrop
     * runs before the corner transformation, so the corners are cut from the cropped image.
     * cornerType picks which corners are rounded, all of them by default.
     */
    fun loadRoundedImage(context: Context, url: String?, imageView: ImageView, radius: Float, cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL) {
        Glide.with(context)
                .load(url)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .transform(CenterCrop(),
                        RoundedCornersTransformation(
                                UIUtils.dip2px(context, radius),
                                0,
                                cornerType))
                .into(imageView)
    }

    /**
     * 加载图片
     */

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .into(imageView)
    }

    /**
     * Shows the app logo while loading and on failure.
     */
    fun loadImageHead(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .error(R.mipmap.ic_logo)
                .placeholder(R.mipmap.ic_logo)
                .centerCrop()
                .into(imageView)
    }

    /**
     * The bitmap parameter is a resource id. centerInside scales it down to fit without cropping.
     */
    fun loadImageMip(context: Context, bitmap: Int, imageView: ImageView) {
        Glide.with(context)
                .load(bitmap)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .centerInside()
                .into(imageView)
    }

    fun loadCoverImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .error(R.mipmap.default_icon)
                .placeholder(R.mipmap.default_icon)
                .centerCrop()
                .into(imageView)
    }

    /**
     * Unlike the loadImage overload that takes an errorImage, this one sets no scale transform, so
     * the ImageView's scaleType decides the layout.
     */
    fun loadImage1(context: Context, url: String?, imageView: ImageView, errorImage: Int) {
        Glide.with(context).load(url)
                .error(errorImage)
                .placeholder(errorImage)
                .into(imageView)
    }

    fun loadImage(context: Context, url: String?, imageView: ImageView, errorImage: Int) {
        Glide.with(context)
                .load(url).error(errorImage)
                .placeholder(errorImage)
                .centerCrop()
                .into(imageView)
    }

    fun loadImageBitmap(context: Context, bitmap: Bitmap, imageView: ImageView) {
        Glide.with(context).load(bitmap)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .centerCrop()
                .into(imageView)
    }

    /**
     * Skips both the memory and disk cache. The signature is keyed on the current time, so every
     * call gets a new cache key and fetches the image again.
     */
    fun loadImage2(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                // 表示图片会维持其原来的宽高比，会完整显示出来，并且在ImageView范围内居中显示
                .centerInside()
                .into(imageView)
    }

    /**
     * fitCenter scales the whole image to fit inside the view, keeping its aspect ratio.
     */
    fun loadFitCenterImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .fitCenter()
                .into(imageView)
    }

    fun loadBitmap(context: Context, url: Bitmap, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .fitCenter()
                .into(imageView)
    }

    /**
     * 加载圆形图片
     */
    fun loadCircleImage(context: Context, url: String?, imageView: ImageView) {
        // CircleCrop runs after CenterCrop, so the circle is cut from a centred square crop. The
        // default head image covers loading and failure.
        Glide.with(context)
                .load(url)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)
    }

    /**
     * No transform is set, so the view's own scaleType decides the layout.
     */
    fun loadAdaptiveImage(context: Context, url: String?, imageView: ImageView) {

        Glide.with(context)
                .load(url)
                .error(R.color.public_gray_83889A)
                .placeholder(R.color.public_gray_83889A)
                .into(imageView)
    }

    /**
     * A null context returns before any request, leaving the view unchanged. Like loadImage2, it
     * bypasses both caches with a time-based signature, so each call reloads the image.
     */
    fun loadHeadImage(context: Context?, url: String?, imageView: ImageView) {
        context ?: return
        Glide.with(context)
                .load(url)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)
    }

    /**
     * Delivers the circular drawable to the caller's target instead of a view; the placeholder and
     * error drawables also go to that target.
     */
    fun loadHeadImageOnResourceReady(context: Context, url: String?, target: SimpleTarget<Drawable>) {
        Glide.with(context)
                .load(url)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(target)
    }

    /**
     * Same circle crop as loadHeadImage, but with Glide's normal memory and disk caching.
     */
    fun loadHeadImageHasCache(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)
    }

    fun loadHeadImage(url: String?, imageView: ImageView) {
        Glide.with(AppLifecyclesImpl.getContext())
                .load(url)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)
    }

    /**
     * mipmapid serves as both placeholder and error image.
     */
    fun loadHeadImage2(url: String?, imageView: ImageView, mipmapid: Int) {
        Glide.with(AppLifecyclesImpl.getContext())
                .load(url)
                .error(mipmapid)
                .placeholder(mipmapid)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)
    }


    fun getBitmap(url: String?) {
        Glide.with(AppLifecyclesImpl.getContext())
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    }
                })
    }

    /**
     * 加载网络图片不同状态（默认、错误、占位)
     */
    fun networkIconImageNoHou(pictureUrl: String, imageView: ImageView) {
        // The signature is a new time string on each call, so the cache key never matches an
        // earlier call. Results are still written under DiskCacheStrategy.ALL, but this call's
        // lookup misses them.
        val options: RequestOptions = RequestOptions().dontAnimate()
                .centerCrop()
                .error(R.drawable.public_load_error)
                .placeholder(R.drawable.public_load_error)
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(AppLifecyclesImpl.getContext())
                .load(pictureUrl)
                .thumbnail(0.3f)
                .apply(options)
                .into(imageView)
    }

    /**
     * 清除磁盘缓存
     */
    fun clearDiskCache(context: Context) {
        // Glide's clearDiskCache must not run on the main thread, so it is posted to
        // ThreadManager; if getInstance returns null, nothing is cleared.
        ThreadManager.getInstance()?.execute(Runnable { Glide.get(context).clearDiskCache() })
    }

    /**
     * 清除内存缓存
     */
    fun clearMemory(context: Context) {
        // Glide requires clearMemory to run on the main thread, unlike clearDiskCache.
        Glide.get(context).clearMemory()
    }

    /**
     * Like loadImage2, but with normal caching.
     */
    fun loadImage3(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .centerInside()
                .into(imageView)
    }

    fun loadMp4(url: String, imageView: ImageView) {
        // frame takes microseconds, so 1000000L grabs the video frame at one second. The options
        // are set as defaults on the request manager, so later requests through the same manager
        // inherit them unless they override them.
        Glide.with(AppLifecyclesImpl.getContext())
                .setDefaultRequestOptions(
                        RequestOptions().frame(1000000L).centerCrop()
                                .error(R.color.public_gray_83889A)
                                .placeholder(R.color.public_gray_83889A)
                )
                .load(url)
                .into(imageView)
    }
}
