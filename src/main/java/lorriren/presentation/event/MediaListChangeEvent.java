/*
 * Carries an action code and the media items it applies to, so listeners can react to recycle,
 * recover, permanent delete or the action named TUYA.
 */
package lorriren.presentation.event;

import android.support.annotation.NonNull;

import lorriren.model.data.Media;

import java.util.List;

public final class MediaListChangeEvent {
    public final int action;
    public final List<Media> mediaList;

    public static final int RECYCLE = 0;
    public static final int RECOVER = 1;
    public static final int PERMANENTLY_DELETE = 2;
    public static final int TUYA = 3;

    public MediaListChangeEvent(int action, @NonNull List<Media> mediaList) {
        this.action = action;
        this.mediaList = mediaList;
    }
}
