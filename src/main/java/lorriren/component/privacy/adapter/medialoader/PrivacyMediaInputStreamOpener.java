/*
 * Opens thumbnail streams for privacy media by passing each PrivacyMedia to PrivacyHelper; the
 * target width and height are ignored.
 */
package lorriren.component.privacy.adapter.medialoader;

import android.content.Context;

import lorriren.component.medialoader.port.MediaInputStreamOpener;
import lorriren.component.privacy.util.PrivacyHelper;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;

import java.io.InputStream;

public class PrivacyMediaInputStreamOpener implements MediaInputStreamOpener {

    @Override
    public boolean canOpen(Media media) {
        return media instanceof PrivacyMedia;
    }

    @Override
    public InputStream open(Context context, Media media, int targetWidth, int targetHeight) {
        // The cast relies on canOpen having returned true for this media.
        return PrivacyHelper.fetchThumbInputStream((PrivacyMedia)media);
    }
}
