/*
 * Pairs a column projection with a cursor-to-LocalMedia converter for images, videos and mixed
 * media, and each result is promised non-null. The mixed-media pair is visible only inside this
 * package. Each converter reads a cursor built from the projection that matches it.
 */
package lorriren.model.db.common;

import android.database.Cursor;
import android.support.annotation.NonNull;

import lorriren.model.data.LocalMedia;

public abstract class ProjectionPolicy {
    public static final String REFOCUS_EXTRA_KEY = "r";
    public static final String FYUSE_EXTRA_KEY = "fyuse";
    @NonNull
    public abstract String[] imageProjection();
    @NonNull
    public abstract String[] videoProjection();
    @NonNull
    abstract String[] mediaProjection();
    @NonNull
    public abstract LocalMedia toImageItem(@NonNull Cursor c);
    @NonNull
    public abstract LocalMedia toVideoItem(@NonNull Cursor c);
    @NonNull
    abstract LocalMedia toMediaItem(@NonNull Cursor c);
}
