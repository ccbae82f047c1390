/*
 * Describes a media file on the device, adding its local id and path, sync and failure fields,
 * recognition id and similarity data to the shared Media fields. Instances come from the
 * constructors, from a PrivacyMedia record, or from a file on disk whose metadata is read from
 * EXIF or video info. It also computes the file's md5 and finds tag ids from the file's directory.
 */
package lorriren.model.data;

import android.media.ExifInterface;
import android.text.TextUtils;

import lorriren.model.util.FileFormat;
import lorriren.model.util.MediaUtils;
import lorriren.model.util.PathRegistry;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import solid.media.VideoUtils;
import solid.util.DigestUtils;

public class LocalMedia extends Media {

    /**
     * File-name suffix, placed before the extension, that marks a slim copy.
     */
    public static final String TAG_SLIM = "_ep_slim";

    public long localId;
    public String localPath;
    public String originalLocalPath;
    /**
     * LibState maps this onto UploadState constants, and its counters must be told of any change
     * through onUpdateState before this field is written.
     */
    public int syncState;
    public int syncPriority;
    public int failType;
    public String failInfo;
    /**
     * LibState compares this against CV.ID_NOT_RECOGNIZED and CV.ID_RECOGNIZING to count
     * recognized items.
     */
    public long cvId;
    public long similarId;
    public boolean similarIgnore = false;
    public int similarScore;
    public int featureId = 0;
    public boolean forceUpload;

    public LocalMedia(long localId, String localPath, long generatedAt, long createdAt, byte format,
                      long fileSize, long takenAt, double lat, double lon,
                      long duration, int width, int height, int orientation) {
        this(localId, localPath, generatedAt, createdAt, format, fileSize, takenAt, lat, lon,
                "", duration, width, height, orientation);
    }

    public LocalMedia(long localId, String localPath, long generatedAt, long createdAt, byte format,
                      long fileSize, long takenAt, double lat, double lon,
                      String address, long duration, int width, int height, int orientation) {
        super(MediaKey.ofLocalMedia(localId), generatedAt, format, fileSize, createdAt, takenAt,
                lat, lon, address, duration,
                width, height, orientation);
        this.localId = localId;
        this.localPath = localPath;
    }

    public LocalMedia(MediaKey mediaKey, String localPath, long generatedAt, long createdAt, byte format,
                      long fileSize, long takenAt, double lat, double lon, long duration,
                      int width, int height, int orientation) {
        super(mediaKey, generatedAt, format, fileSize, createdAt, takenAt, lat, lon, "", duration,
                width, height, orientation);
        this.localId = mediaKey.getLocalId();
        this.localPath = localPath;
    }

    public LocalMedia(LocalMedia other) {
        // Copies only the constructor values; the copy gets an empty address, and the sync,
        // recognition and similarity fields declared here start at their defaults.
        this(other.localId, other.localPath, other.generatedAt, other.createdAt, other.format,
                other.fileSize, other.takenAt, other.latitude, other.longitude,
                other.duration, other.width, other.height, other.orientation);
    }

    public static List<Long> queryTagIds(PathRegistry reg, LocalMedia media) {
        List<Long> tagIds = new ArrayList<>();
        // Videos always get the fixed tag id 3 and skip the directory lookup.
        if (media.isVideo()) {
            tagIds.add(3L);
        } else {
            if (!TextUtils.isEmpty(media.localPath)) {
                File file = new File(media.localPath);
                // Looks up the file's parent directory in the registry; a result of 0 means no tag
                // and leaves the list empty.
                long tagId = reg.getTagIdByPath(file.getParent());
                if (tagId != 0L) {
                    tagIds.add(tagId);
                }
            }
        }
        return tagIds;
    }

    public boolean isSlim() {
        if (!TextUtils.isEmpty(localPath)) {
            // The suffix test runs on the path up to the last dot; for "/a/IMG_ep_slim.jpg" the
            // prefix "/a/IMG_ep_slim" ends with TAG_SLIM, so the result is true, while a path with
            // no dot gives false.
            int index = localPath.lastIndexOf('.');
            if (-1 != index) {
                String name = localPath.substring(0, index);
                return name.endsWith(TAG_SLIM);
            }
        }
        return false;
    }

    public String calculateMD5() {
        String md5 = "";
        // For slim files the md5 is first taken from the EXIF user comment rather than hashed from
        // the file.
        if (isSlim()) {
            try {
                ExifInterface exifInterface = new ExifInterface(localPath);
                String userComment = exifInterface.getAttribute(ExifInterface.TAG_USER_COMMENT);
                md5 = MediaUtils.getContentFromUserComment(userComment);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A read error or an empty result falls through to hashing the file at localPath.
            if (!TextUtils.isEmpty(md5)) {
                return md5;
            }
        }
        md5 = DigestUtils.getFileMd5(localPath);
        return md5;
    }

    public static LocalMedia fromPrivacyMedia(PrivacyMedia privacyMedia) {
        // The original path becomes localPath, and the extra reference is carried over as is.
        LocalMedia localMedia = new LocalMedia(privacyMedia.localId, privacyMedia.originalLocalPath,
                privacyMedia.generatedAt, privacyMedia.createdAt, privacyMedia.format, privacyMedia.fileSize,
                privacyMedia.takenAt, privacyMedia.latitude, privacyMedia.longitude,
                privacyMedia.duration, privacyMedia.width, privacyMedia.height, privacyMedia.orientation);
        localMedia.extra = privacyMedia.extra;
        return localMedia;
    }

    public static LocalMedia createLocalMediaFromPath(File item) {
        LocalMedia localMedia;
        try {
            byte format = FileFormat.getFormatByMime(null, item.getAbsolutePath());
            MediaInfo mediaInfo;
            long takenAt;
            long createAt;
            // Format 6 takes the video branch, where metadata is read in video mode and the taken
            // time comes from the file path; other formats read the EXIF date.
            if (format != 6) {
                mediaInfo = MediaUtils.getMediaInfo(item.getAbsolutePath(), false);
                ExifInterface exifInterface = new ExifInterface(item.getAbsolutePath());
                takenAt = parseExifDateTime(exifInterface.getAttribute(ExifInterface.TAG_DATETIME));
                createAt = item.lastModified();
            } else {
                mediaInfo = MediaUtils.getMediaInfo(item.getAbsolutePath(), true);
                takenAt = VideoUtils.extractTakenFromFilePath(item.getAbsolutePath());
                createAt = item.lastModified();
            }
            // The id is the hash of the bare file name, not the full path; generatedAt uses
            // takenAt when it is positive and the last-modified time otherwise, so a takenAt of 0
            // falls back to lastModified.
            localMedia = new LocalMedia(item.getName().hashCode(), item.getAbsolutePath(),
                    takenAt > 0 ? takenAt : createAt,
                    createAt,
                    FileFormat.getFormatByMime(null, item.getAbsolutePath()),
                    item.length(), takenAt, mediaInfo.latitude, mediaInfo.longitude,
                    mediaInfo.duration, mediaInfo.width, mediaInfo.height,
                    mediaInfo.orientation);
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, for example from reading EXIF, makes the method return null.
            localMedia = null;
        }
        return localMedia;
    }

    private static long parseExifDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        try {
            // Parses the EXIF date format in the device's default time zone; empty or unparseable
            // text yields 0, which makes the caller fall back to the file's modification time.
            return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "LocalMedia{" +
                "localId=" + localId +
                ", localPath='" + localPath + '\'' +
                ", originalLocalPath='" + originalLocalPath + '\'' +
                ", syncState=" + syncState +
                ", syncPriority=" + syncPriority +
                ", failType=" + failType +
                ", failInfo='" + failInfo + '\'' +
                ", cvId=" + cvId +
                ", similarId=" + similarId +
                ", similarIgnore=" + similarIgnore +
                ", similarScore=" + similarScore +
                ", featureId=" + featureId +
                ", forceUpload=" + forceUpload +
                "} " + super.toString();
    }
}
