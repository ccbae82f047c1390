/*
 * Holds the fields shared by media records from the server and turns them into a CloudMedia.
 * toCloudMedia unwraps the location wrapper and parses the three ISO date strings through
 * IsoDateUtils. It then passes everything to the CloudMedia constructor. NMedia overrides it to
 * pass duplicate fields and to copy extra.
 */
package lorriren.model.api.response;

import android.support.annotation.IntDef;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.model.util.IsoDateUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("CanBeFinal")
public abstract class NAbsMedia {
    public static final int STATUS_DELETED = 404;
    public static final int STATUS_DELETED_PERMANENTLY = 999;
    public static final int STATUS_NOBACKUP = 204;
    public static final int STATUS_NORMAL = 0;
    /**
     * Because the IntDef has source retention, lint can check that fields marked Status take only
     * the four STATUS_ constants, and nothing of it remains at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ STATUS_DELETED, STATUS_DELETED_PERMANENTLY, STATUS_NOBACKUP, STATUS_NORMAL })
    public @interface Status {}

    public long id;
    public String token;
    public String generatedAt;

    public String md5;
    public String sourcePath;
    public String format;
    public long size;
    public int width;
    public int height;
    public long duration;
    public String createdAt;
    public int orientation;
    public double latitude;
    public double longitude;

    public String postedAt;

    public String taken;

    public NJsonObjectString location;

    /**
     * Starts as STATUS_NORMAL when the object is constructed.
     */
    @Status public int status = STATUS_NORMAL;

    public boolean deleted;

    public long simclass;
    public long[] tags;
    public boolean secret;

    public String extra;

    public int qualityScore;

    /**
     * A null location wrapper passes null as the location. Status, deleted and extra are not
     * handed to CloudMedia here.
     */
    protected CloudMedia toCloudMedia() {
        String jsonLocation;
        if (location != null) {
            jsonLocation = location.str;
        } else {
            jsonLocation = null;
        }
        CloudMedia m = new CloudMedia(id, IsoDateUtils.fromIsoDateFormat(generatedAt), md5, Media.getFormatByString(format), size,
                IsoDateUtils.fromIsoDateFormat(createdAt), sourcePath, IsoDateUtils.fromIsoDateFormat(taken), latitude,
                longitude, jsonLocation, duration, token, qualityScore, simclass, tags, secret, width, height,
                orientation);
        return m;
    }
}
