/*
 * Describes a media item stored in the cloud, adding its server id, similarity, score, tag and
 * token data to the shared Media fields. The short constructor delegates to the full one, and
 * replace merges a newer copy with the same md5 into this object.
 */
package lorriren.model.data;

import android.text.TextUtils;

public final class CloudMedia extends Media {
    public long id;
    public long simClass;
    public long similarId;
    public boolean similarIgnore = false;
    public int similarScore;
    public int qualityScore;
    public long[] tags;
    public String token;
    public boolean checked = false;

    public CloudMedia(long id, long generatedAt, String md5, byte format, long fileSize, long createdAt, String sourcePath, long takenAt,
                      double lat, double lon, String address, long duration,
                      String token, int qualityScore, long simClass, long[] tags, boolean isSecret,
                      int width, int height, int orientation) {
        // Delegates with similarId 0 and similarIgnore false.
        this(id, generatedAt, md5, format, fileSize, createdAt, sourcePath, takenAt, lat, lon, address, duration,
                token, qualityScore, simClass, tags, isSecret, 0, false, qualityScore, width, height, orientation);
    }

    public CloudMedia(long id, long generatedAt, String md5, byte format, long fileSize, long createdAt, String sourcePath, long takenAt,
                      double lat, double lon, String address, long duration,
                      String token, int qualityScore, long simClass, long[] tags, boolean isSecret,
                      long similarId, boolean similarIgnore, int similarScore,
                      int width, int height, int orientation) {
        // The media key is derived from the cloud id; md5, sourcePath and secret are not taken by
        // the super constructor, so they are set on the inherited fields below.
        super(MediaKey.ofCloudMedia(id), generatedAt, format, fileSize, createdAt, takenAt, lat, lon, address, duration,
                width, height, orientation);
        this.id = id;
        this.md5 = md5;
        this.sourcePath = sourcePath;
        this.token = token;
        this.qualityScore = qualityScore;
        this.simClass = simClass;
        this.tags = tags;
        this.secret = isSecret;
        this.similarId = similarId;
        this.similarIgnore = similarIgnore;
        this.similarScore = similarScore;
    }

    public long getGeneratedAt() {
        return generatedAt;
    }

    public void replace(CloudMedia cloudMedia) {
        // Merges only when both md5 values match, with two null values also counting as equal;
        // otherwise the call does nothing.
        if (!TextUtils.equals(cloudMedia.md5, md5)) return;

        id = cloudMedia.id;
        md5 = cloudMedia.md5;
        // An empty incoming sourcePath keeps the current one, so a record without a path cannot
        // erase a known path.
        if (!TextUtils.isEmpty(cloudMedia.sourcePath)) sourcePath = cloudMedia.sourcePath;

        location = cloudMedia.location;

        qualityScore = cloudMedia.qualityScore;
        simClass = cloudMedia.simClass;
        // The similarity fields, token, secret and checked are left as they were.
        tags = cloudMedia.tags;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("CloudMedia{")
                .append("id=").append(id)
                .append(", qualityScore=").append(qualityScore)
                .append(", simClass=").append(simClass)
                .append(", secret=").append(secret ? "true" : "false")
                .append("} ").append(super.toString())
                .toString();
    }
}
