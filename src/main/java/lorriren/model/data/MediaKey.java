/*
 * Identifies a media item by a type code plus the ids that type uses, and converts it to and from
 * a prefixed string and an Android Bundle. The static factories are the only way to set a type,
 * and they leave the ids that type does not use at 0. fromString parses the local, privacy, cloud
 * and stream prefixes that toString writes. toBundle and fromBundle copy all four fields, and
 * equals and hashCode compare the type and all three ids.
 */
package lorriren.model.data;

import android.os.Bundle;

public final class MediaKey {
    public static final String PREFIX_LOCAL = "local-";
    public static final String PREFIX_CLOUD = "media-";
    public static final String PREFIX_PRIVACY = "privacy-";
    public static final String PREFIX_STREAM = "stream-";
    public static final String PREFIX_RECYCLER = "recycler-";

    public static final String KEY_TYPE = "type";
    public static final String KEY_LOCAL_ID = "localId";
    public static final String KEY_MEDIA_ID = "mediaId";
    public static final String KEY_STREAM_ID = "streamId";

    public final static int TYPE_LOCAL = 1;
    public final static int TYPE_CLOUD = 2;
    public final static int TYPE_STREAM = 3;
    public static final int TYPE_RECYCLER = 4;
    public static final int TYPE_PRIVACY = 5;

    /**
     * Holds one of the TYPE_ constants; toString throws IllegalStateException for any other value,
     * such as 0.
     */
    private int type;
    private long localId; // LOCAL, RECYCLER, PRIVACY
    private long mediaId; // CLOUD, STREAM
    private long streamId; // STREAM

    public static MediaKey ofLocalMedia(long localId) {
        MediaKey key = new MediaKey();
        key.type = TYPE_LOCAL;
        key.localId = localId;
        return key;
    }

    public static MediaKey ofPrivacyMedia(long localId) {
        MediaKey key = new MediaKey();
        key.type = TYPE_PRIVACY;
        key.localId = localId;
        return key;
    }

    public static MediaKey ofRecyclerMedia(long localId) {
        MediaKey key = new MediaKey();
        key.type = TYPE_RECYCLER;
        key.localId = localId;
        return key;
    }

    public static MediaKey ofCloudMedia(long mediaId) {
        MediaKey key = new MediaKey();
        key.type = TYPE_CLOUD;
        key.mediaId = mediaId;
        return key;
    }

    public static MediaKey ofStreamMedia(long streamId, long mediaId) {
        MediaKey key = new MediaKey();
        key.type = TYPE_STREAM;
        key.mediaId = mediaId;
        key.streamId = streamId;
        return key;
    }

    /**
     * Returns null for a null or empty string and throws IllegalStateException for a prefix it
     * does not match. A digit part that does not parse as a long makes Long.parseLong throw
     * NumberFormatException.
     */
    public static MediaKey fromString(String key) {
        if (key == null || key.equals("")) {
            return null;
        }
        if (key.startsWith("local-")) {
            return MediaKey.ofLocalMedia(Long.parseLong(key.substring("local-".length())));
        } else if (key.startsWith(PREFIX_PRIVACY)) {
            return MediaKey.ofPrivacyMedia(Long.parseLong(key.substring(PREFIX_PRIVACY.length())));
        } else if (key.startsWith(PREFIX_CLOUD)) {
            return MediaKey.ofCloudMedia(Long.parseLong(key.substring(PREFIX_CLOUD.length())));
        } else if (key.startsWith(PREFIX_STREAM)) {
            // For a stream key, the text between the first and last hyphen is the stream id and
            // the rest is the media id. In "stream-12-34" the hyphens sit at indexes 6 and 9,
            // giving streamId 12 and mediaId 34, the same order toString writes them in.
            int firstSpr = key.indexOf('-');
            int lastSpr = key.lastIndexOf('-');
            return MediaKey.ofStreamMedia(
                    Long.parseLong(key.substring(firstSpr + 1, lastSpr)),
                    Long.parseLong(key.substring(lastSpr + 1)));
        } else {
            throw new IllegalStateException("Unknown media key " + key);
        }
    }

    private MediaKey() {
    }

    public int getType() {
        return type;
    }

    public long getLocalId() {
        return localId;
    }

    public long getMediaId() {
        return mediaId;
    }

    public long getStreamId() {
        return streamId;
    }

    @Override
    public String toString() {
        if (type == TYPE_LOCAL) {
            return PREFIX_LOCAL + localId;
        } else if (type == TYPE_CLOUD) {
            return PREFIX_CLOUD + mediaId;
        } else if (type == TYPE_STREAM) {
            return PREFIX_STREAM + streamId + "-" + mediaId;
        } else if (type == TYPE_RECYCLER) {
            return PREFIX_RECYCLER + localId;
        } else if (type == TYPE_PRIVACY) {
            return PREFIX_PRIVACY + localId;
        }
        throw new IllegalStateException("Unknown type of media key " + type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaKey mediaKey = (MediaKey) o;
        return type == mediaKey.type && localId == mediaKey.localId &&
                mediaId == mediaKey.mediaId && streamId == mediaKey.streamId;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high and low 32 bits, then mixes the fields
        // with the usual 31 multiplier, so keys that are equal under equals hash alike.
        int result = type;
        result = 31 * result + (int) (localId ^ (localId >>> 32));
        result = 31 * result + (int) (mediaId ^ (mediaId >>> 32));
        result = 31 * result + (int) (streamId ^ (streamId >>> 32));
        return result;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putLong(KEY_LOCAL_ID, localId);
        bundle.putLong(KEY_MEDIA_ID, mediaId);
        bundle.putLong(KEY_STREAM_ID, streamId);
        return bundle;
    }

    /**
     * Bundle.getInt and getLong return 0 for absent keys, so a Bundle missing an entry yields a
     * key with that field at 0.
     */
    public static MediaKey fromBundle(Bundle bundle) {
        MediaKey key = new MediaKey();
        key.type = bundle.getInt(KEY_TYPE);
        key.localId = bundle.getLong(KEY_LOCAL_ID);
        key.mediaId = bundle.getLong(KEY_MEDIA_ID);
        key.streamId = bundle.getLong(KEY_STREAM_ID);
        return key;
    }
}
