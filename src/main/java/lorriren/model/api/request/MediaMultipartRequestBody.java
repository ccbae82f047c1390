/*
 * Builds the multipart form for a media upload. The private constructor adds metadata read from
 * LocalMedia and from the file itself: format, paths, dates, size, flags, and then dimensions and
 * location. Videos and images get these from different sources. Each factory then adds the parts
 * for one kind of request: a thumbnail for CV, the whole file plus md5 for a whole upload, or md5
 * plus a chunked_id and no file data for a chunk upload. The whole and chunk factories also add an
 * optional cv_id and repeated tag_id parts.
 */
package lorriren.model.api.request;

import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import lorriren.model.data.CV;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaInfo;
import lorriren.model.util.IsoDateUtils;
import lorriren.model.util.MediaUtils;

import java.io.File;

import solid.util.NumberUtils;

public final class MediaMultipartRequestBody extends AbsMultipartRequestBody {

    private MediaMultipartRequestBody(LocalMedia localMedia) {
        super();
        addPart("format", localMedia.getFormatString());
        addPart("source_path", localMedia.sourcePath != null ? localMedia.sourcePath : "");
        // A takenAt of zero leaves out the taken part entirely, while created_at is always sent.
        if (localMedia.takenAt != 0) {
            addPart("taken", IsoDateUtils.toIsoDateFormat(localMedia.takenAt));
        }
        addPart("created_at", IsoDateUtils.toIsoDateFormat(localMedia.createdAt));
        // The size is read from the file on disk at build time, and File.length gives 0 for a
        // missing file.
        addPart("size", String.valueOf(new File(localMedia.localPath).length()));
        addPart("secret", String.valueOf(localMedia.secret));
        addPart("force", localMedia.forceUpload ? "1" : "0");
        if (!TextUtils.isEmpty(localMedia.extra)) {
            addPart("extra", localMedia.extra);
        }
        // For videos, dimensions, orientation and location come from MediaUtils, and duration
        // comes from LocalMedia. Any failure is printed and stops the remaining parts, but the
        // parts already added stay in the form.
        if (localMedia.isVideo()) {
            try {
                MediaInfo mediaInfo = MediaUtils.getMediaInfo(localMedia.localPath, true);
                if (mediaInfo.width > 0 && mediaInfo.height > 0) {
                    addPart("width", String.valueOf(mediaInfo.width));
                    addPart("height", String.valueOf(mediaInfo.height));
                    addPart("orientation", String.valueOf(mediaInfo.orientation));
                }
                addPart("duration", String.valueOf(localMedia.duration));
                // Location is left out only when both coordinates are zero. For example, latitude
                // 0.0 with longitude 12.5 is still sent.
                if (!(NumberUtils.isZero(mediaInfo.latitude) && NumberUtils.isZero(mediaInfo.longitude))) {
                    addPart("latitude", String.valueOf(mediaInfo.latitude));
                    addPart("longitude", String.valueOf(mediaInfo.longitude));
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so
                // large images cost no bitmap memory.
                options.inJustDecodeBounds = true;
                options.inSampleSize = 1;
                BitmapFactory.decodeFile(localMedia.localPath, options);
                // Orientation and from_media_id are added only when the bounds decoded to a
                // positive size, so an undecodable file sends neither.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    addPart("width", String.valueOf(options.outWidth));
                    addPart("height", String.valueOf(options.outHeight));
                    MediaInfo mediaInfo = MediaUtils.getMediaInfo(localMedia.localPath, false);
                    addPart("orientation", String.valueOf(mediaInfo.orientation));
                    if (!TextUtils.isEmpty(mediaInfo.fromMediaId)) {
                        addPart("from_media_id", mediaInfo.fromMediaId);
                    }
                }
                // Unlike videos, images take their location from LocalMedia rather than from the
                // file's metadata.
                if (!(NumberUtils.isZero(localMedia.latitude) && NumberUtils.isZero(localMedia.longitude))) {
                    addPart("latitude", String.valueOf(localMedia.latitude));
                    addPart("longitude", String.valueOf(localMedia.longitude));
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * The thumbnail part is typed image/webp or image/jpeg according to the webP flag. A null
     * thumbFile sends the metadata alone.
     */
    public static MediaMultipartRequestBody forCV(LocalMedia localMedia, File thumbFile, boolean webP) {
        MediaMultipartRequestBody mmo = new MediaMultipartRequestBody(localMedia);
        if (thumbFile != null) {
            if (webP) {
                mmo.addPart("thumb", "image/webp", thumbFile);
            } else {
                mmo.addPart("thumb", "image/jpeg", thumbFile);
            }
        }
        return mmo;
    }

    public static MediaMultipartRequestBody forWholeUpload(@NonNull LocalMedia localMedia, @Nullable long[] tagIds) {
        MediaMultipartRequestBody mmo = new MediaMultipartRequestBody(localMedia);
        mmo.addPart("md5", localMedia.md5);
        // The whole file goes in one media part, typed with the MIME type that LocalMedia reports.
        mmo.addPart("media", localMedia.getMime(), new File(localMedia.localPath));
        if (CV.isIdValid(localMedia.cvId)) {
            mmo.addPart("cv_id", String.valueOf(localMedia.cvId));
        }

        if (tagIds != null && tagIds.length > 0) {
            // Each tag id becomes its own repeated tag_id part. For example, {3, 7} yields two
            // parts, "3" and "7".
            for (long tagId : tagIds) {
                mmo.addPart("tag_id", String.valueOf(tagId));
            }
        }

        return mmo;
    }

    public static MediaMultipartRequestBody forChunkUpload(@NonNull LocalMedia localMedia, @Nullable long[] tagIds, long chunkId) {
        MediaMultipartRequestBody mmo = new MediaMultipartRequestBody(localMedia);
        mmo.addPart("md5", localMedia.md5);
        mmo.addPart("chunked_id", String.valueOf(chunkId));

        if (CV.isIdValid(localMedia.cvId)) {
            mmo.addPart("cv_id", String.valueOf(localMedia.cvId));
        }

        if (tagIds != null && tagIds.length > 0) {
            for (long tagId : tagIds) {
                mmo.addPart("tag_id", String.valueOf(tagId));
            }
        }

        return mmo;
    }
}
