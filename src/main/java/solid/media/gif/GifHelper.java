/*
 * Returns the first frame of a GIF as a Bitmap, decoded either with the platform Movie class or
 * with the GifDrawable library. The file-path entry point tries Movie first and falls back to
 * GifDrawable only when Movie yields no bitmap. The stream entry points use only one decoder each,
 * with no fallback. Each GifDrawable path builds a drawable, takes frame 0, copies it and recycles
 * the drawable before returning.
 */
package solid.media.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.support.annotation.Nullable;

import java.io.InputStream;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;

/**
 * Helps you to get a first frame Bitmap from a gif image.
 */
public final class GifHelper {

    private GifHelper() {
    }

    @Nullable
    public static Bitmap extractFirstFrameFromStreamByMovie(InputStream is) {
        return extractFirstFrameFromMovie(Movie.decodeStream(is));
    }

    public static Bitmap extractFirstFrameFromStreamByGifDrawable(InputStream is) {
        return extractFirstFrameFromGifDrawable(is);
    }

    @Nullable
    public static Bitmap extractFirstFrame(String dstPath) {
        Movie movie = Movie.decodeFile(dstPath);
        Bitmap bitmap = extractFirstFrameFromMovie(movie);
        if (bitmap == null) {
            // Movie gives null when the file cannot be decoded or reports a zero width or height,
            // and then the same path is decoded again with GifDrawable.
            bitmap = extractFirstFrameFromGifDrawable(dstPath);
        }
        return bitmap;
    }

    @Nullable
    private static Bitmap extractFirstFrameFromMovie(Movie movie) {
        if (movie != null) {
            final int width = movie.width();
            final int height = movie.height();
            Bitmap bitmap = null;
            // Bitmap.createBitmap rejects a zero dimension, so a zero-sized movie returns null
            // instead of throwing.
            if (!(width == 0 || height == 0)) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Playback time is set to 1 ms, so draw renders the frame shown at that moment.
                movie.setTime(1);
                // The frame is drawn at the top-left corner, at the movie's own size, because width
                // and height were read from this same movie.
                movie.draw(canvas, 0f, 0f);
            }
            return bitmap;
        }
        return null;
    }

    private static Bitmap extractFirstFrameFromGifDrawable(String dstPath) {
        GifDrawable gifDrawable = null;
        try {
            gifDrawable = new GifDrawableBuilder().from(dstPath).build();
            Bitmap bitmap = gifDrawable.seekToFrameAndGet(0);
            // The frame is copied into a mutable ARGB_8888 bitmap before the finally block
            // recycles the drawable.
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Throwable e) {
            return null;
        } finally {
            if (gifDrawable != null) {
                gifDrawable.recycle();
            }
        }
    }

    private static Bitmap extractFirstFrameFromGifDrawable(InputStream is) {
        GifDrawable gifDrawable = null;
        try {
            gifDrawable = new GifDrawableBuilder().from(is).build();
            Bitmap bitmap = gifDrawable.seekToFrameAndGet(0);
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Throwable e) {
            return null;
        } finally {
            if (gifDrawable != null) {
                gifDrawable.recycle();
            }
        }
    }
}
