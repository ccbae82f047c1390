/*
 * Subclass of GifDrawable whose constructors all pass their arguments unchanged to the parent,
 * adding only resetSync to restart playback in place. resetSync first forces infinite looping when
 * the loop count is below 10. It then resets the native handle and, only if that succeeds, seeks
 * to the first frame and starts. Any throwable along the way is printed and logged as a warning
 * rather than passed to the caller.
 */
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import solid.util.L;

public class EPGifDrawable extends GifDrawable {

    private static final String TAG = "EPG_EPGifDrawable";

    public EPGifDrawable(@NonNull Resources res, @DrawableRes @RawRes int id) throws Resources.NotFoundException, IOException {
        super(res, id);
    }

    public EPGifDrawable(@NonNull AssetManager assets, @NonNull String assetName) throws IOException {
        super(assets, assetName);
    }

    public EPGifDrawable(@NonNull String filePath) throws IOException {
        super(filePath);
    }

    public EPGifDrawable(@NonNull File file) throws IOException {
        super(file);
    }

    public EPGifDrawable(@NonNull InputStream stream) throws IOException {
        super(stream);
    }

    public EPGifDrawable(@NonNull AssetFileDescriptor afd) throws IOException {
        super(afd);
    }

    public EPGifDrawable(@NonNull FileDescriptor fd) throws IOException {
        super(fd);
    }

    public EPGifDrawable(@NonNull byte[] bytes) throws IOException {
        super(bytes);
    }

    public EPGifDrawable(@NonNull ByteBuffer buffer) throws IOException {
        super(buffer);
    }

    public EPGifDrawable(@Nullable ContentResolver resolver, @NonNull Uri uri) throws IOException {
        super(resolver, uri);
    }

    /**
     * Package-private constructor that wraps an existing native handle and executor, reusing state
     * from a previous drawable instead of decoding a source.
     */
    EPGifDrawable(GifInfoHandle gifInfoHandle, GifDrawable oldDrawable,
                  ScheduledThreadPoolExecutor executor, boolean isRenderingTriggeredOnDraw) {
        super(gifInfoHandle, oldDrawable, executor, isRenderingTriggeredOnDraw);
    }

    /**
     * Restarts the animation from frame 0 on the calling thread, with no return value and no
     * exception to signal failure.
     */
    public void resetSync() {
        try {
            int loopCount = getLoopCount();
            // Any count from 1 to 9 is overridden, so short finite loops become endless while
            // counts of 10 or more are kept.
            if (loopCount < 10) {
                // 设置循环播放模式为无限循环
                setLoopCount(0);
            }
            // When reset returns false the frame position and playing state are left untouched.
            if (mNativeInfoHandle.reset()) {
                seekToFrame(0);
                start();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            L.w(TAG, "reset gif fail");
        }
    }
}
