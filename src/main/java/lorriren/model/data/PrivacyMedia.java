/*
 * Represents a media item moved into private storage. It reuses LocalMedia's fields under a
 * privacy-type MediaKey and adds preview and thumbnail paths and an external flag. Two factories
 * build one from a LocalMedia or a CloudMedia, putting the encrypted file path in localPath and
 * the previous location in originalLocalPath.
 */
package lorriren.model.data;

public class PrivacyMedia extends LocalMedia {
    public String previewPath;
    public String thumbnailPath;
    public boolean external;

    public PrivacyMedia(long id, String localPath, long generatedAt,
                        long createdAt, byte format, long fileSize,
                        long takenAt, double latitude, double longitude,
                        long duration, int width, int height, int orientation,
                        String originalLocalPath, String previewPath, String thumbnailPath,
                        boolean external, String extra) {
        // The id is wrapped as a privacy key, so the same number used for a local key gives a key
        // that is not equal to it. originalLocalPath and extra are inherited fields, set after the
        // super call.
        super(MediaKey.ofPrivacyMedia(id), localPath, generatedAt, createdAt, format, fileSize,
                takenAt, latitude, longitude, duration, width, height, orientation);
        this.previewPath = previewPath;
        this.thumbnailPath = thumbnailPath;
        this.originalLocalPath = originalLocalPath;
        this.external = external;
        this.extra = extra;
    }

    public static PrivacyMedia fromLocalMedia(LocalMedia localMedia, String encryptSrcPath,
                                              String privacyPreviewPath, String
                                                      privacyThumbnailPath) {
        // The source's localPath moves to originalLocalPath, encryptSrcPath becomes localPath, and
        // external is always false.
        return new PrivacyMedia(localMedia.localId, encryptSrcPath, localMedia.generatedAt,
                localMedia.createdAt, localMedia.format, localMedia.fileSize, localMedia.takenAt,
                localMedia.latitude, localMedia.longitude, localMedia.duration, localMedia.width,
                localMedia.height, localMedia.orientation, localMedia.localPath, privacyPreviewPath,
                privacyThumbnailPath, false, localMedia.extra);
    }

    public static PrivacyMedia fromCloudMedia(CloudMedia cloudMedia, String encryptSrcPath,
                                              String originalLocalPath, String
                                                      privacyPreviewPath, String
                                                      privacyThumbnailPath) {
        PrivacyMedia privacyMedia = new PrivacyMedia(cloudMedia.id, encryptSrcPath,
                cloudMedia.generatedAt, cloudMedia.createdAt, cloudMedia.format,
                cloudMedia.fileSize, cloudMedia.takenAt, cloudMedia.latitude, cloudMedia.longitude,
                cloudMedia.duration, cloudMedia.width, cloudMedia.height, cloudMedia.orientation,
                originalLocalPath, privacyPreviewPath, privacyThumbnailPath, false, cloudMedia
                .extra);
        // md5 has no constructor parameter, so it is copied separately. The cloud media's id
        // becomes the id inside the privacy key.
        privacyMedia.md5 = cloudMedia.md5;
        return privacyMedia;
    }
}
