/*
 * Opens a Media as an InputStream. canOpen reports whether a media is supported, and open takes a
 * target width and a minimum quality.
 */
package lorriren.component.medialoader.port;

import android.content.Context;

import lorriren.model.data.Media;

import java.io.InputStream;

public interface MediaInputStreamOpener {
    boolean canOpen(Media media);
    InputStream open(Context ctx, Media media, int width, int minQuality);
}
