/*
 * Provides shared Glide request options and URL loading helpers. Both loadUrl variants skip empty
 * URLs and destroyed activities, then wrap the URL in EPGlideUrl so requests are matched by cache
 * key before loading into a custom target or an ImageView.
 */
package lorriren.presentation.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * description:glide统一处理工具
 */

public final class GlideUtils {
    private GlideUtils() {
    }


    /**
     * DATA caches the original downloaded bytes on disk; RGB_565 decoding uses two bytes per pixel
     * instead of four and drops alpha.
     */
    public static RequestOptions getRequestOptionsCacheData() {
        return RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)
                .priority(Priority.IMMEDIATE)
                .format(DecodeFormat.PREFER_RGB_565);
    }

    /**
     * RESOURCE caches the decoded, transformed result instead of the source data, with the same
     * priority and format.
     */
    public static RequestOptions getRequestOptionsCacheResource() {
        return RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                .priority(Priority.IMMEDIATE)
                .format(DecodeFormat.PREFER_RGB_565);
    }

    /**
     * Returns the backing bitmap only for a BitmapDrawable; any other drawable, or null, yields
     * null.
     */
    @Nullable
    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

            bitmap = bitmapDrawable.getBitmap();
        }

        return bitmap;
    }

    /**
     * 加载url，url为空或Activity已销毁时不加载
     */
    public static void loadUrl(Context context, String imageUrl, RequestOptions mRequestOptions,
                               Target<Drawable> target, RequestListener<Drawable> listener) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // Activity.isDestroyed exists only from API 17, so older versions skip this check;
        // starting a load for a destroyed activity makes Glide throw.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        EPGlideUrl monitorUrl = new EPGlideUrl(imageUrl);
        // The listener is told of success or failure; returning true from it stops the target from
        // being updated.
        Glide.with(context)
                .load(monitorUrl)
                .apply(mRequestOptions)
                .listener(listener)
                .into(target);
    }

    public static void loadUrl(Context context, String imageUrl, RequestOptions mRequestOptions,
                               ImageView target) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        EPGlideUrl mEPGlideUrl = new EPGlideUrl(imageUrl);
        Glide
                .with(context)
                .load(mEPGlideUrl)
                .apply(mRequestOptions)
                .into(target);
    }

}
