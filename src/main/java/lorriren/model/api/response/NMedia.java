/*
 * Full media record that adds title, ownership and duplicate data to NAbsMedia. Its toCloudMedia
 * uses the CloudMedia constructor that also takes duplicateId and duplicateIgnore, and then copies
 * extra. Equality and hashing depend on id alone.
 */
package lorriren.model.api.response;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.model.util.IsoDateUtils;

public final class NMedia extends NAbsMedia {
    public String title;
    public long owner;
    public long creator;
    public long duplicateId;
    public boolean duplicateIgnore;

    @Override public CloudMedia toCloudMedia() {
        String jsonLocation;
        if (location != null) {
            jsonLocation = location.str;
        } else {
            jsonLocation = null;
        }
        CloudMedia m = new CloudMedia(id, IsoDateUtils.fromIsoDateFormat(generatedAt), md5, Media.getFormatByString(format), size,
                IsoDateUtils.fromIsoDateFormat(createdAt), sourcePath, IsoDateUtils.fromIsoDateFormat(taken), latitude,
                longitude, jsonLocation, duration, token, qualityScore, simclass, tags, secret, duplicateId,
                duplicateIgnore, qualityScore, width, height, orientation);
        m.extra = extra;
        return m;
    }

    /**
     * Two NMedia objects are equal whenever their ids match, whatever their other fields hold.
     * Sets and map keys of NMedia therefore keep one entry per id.
     */
    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NMedia)) {
            return false;
        } else {
            NMedia media = NMedia.class.cast(o);
            return this.id == media.id;
        }
    }

    @Override public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which keeps hashing
        // consistent with equals.
        int h = (int) (this.id ^ (this.id >>> 32));
        return h;
    }

    @Override public String toString() {
        return "{id=" + id + ";md5=" + md5 + "}";
    }
}
