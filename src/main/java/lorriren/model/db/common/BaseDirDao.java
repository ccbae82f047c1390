/*
 * Reads images and videos from the platform media provider and turns rows into LocalMedia and
 * MediaDir values for the rest of the model layer. Each query goes through a ContentResolver taken
 * from the stored Context. Rows become items through the ProjectionPolicy, and in most list
 * loaders the import predicate decides which items are kept. Folder-level results (cover item,
 * counts, known-folder merge) are built by combining these queries with the folder list that
 * subclasses supply through loadDirs. Public entry points are synchronized on the instance, so
 * calls on one DAO never overlap, and the nested calls between them work because Java monitors are
 * reentrant.
 */
package lorriren.model.db.common;

import android.annotation.TargetApi;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaDir;
import lorriren.model.internal.dao.AbsDao;
import lorriren.model.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solid.util.FileUtils;
import solid.util.IOUtils;
import solid.util.L;
import solid.util.PathUtils;
import solid.util.Predicate;

/**
 * Base class for folder-aware media access; a subclass only has to supply loadDirs, which is used
 * to tell known folders from new ones and to reuse their MediaDir objects.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public abstract class BaseDirDao extends AbsDao {

    /**
     * Bytes per mebibyte (1048576), used to turn the summed SIZE column into whole megabytes with
     * integer division.
     */
    protected static final int MB_SIZE = 1024*1024;
    private static final String TAG = "EPG_BaseDirDao";

    /**
     * Single-column projections used when only the newest or latest _ID is needed; the id is then
     * read at column 0.
     */
    protected static final String[] IMAGE_ID_PROJECTION = { MediaStore.Images.Media._ID };
    protected static final String[] VIDEO_ID_PROJECTION = { MediaStore.Video.Media._ID };

    /**
     * Aggregate column added to the per-bucket projections; getImageCount finds it by matching
     * this exact string in the projection array.
     */
    protected static final String COUNT_NUM = "count(*) AS count";

    /**
     * Per-bucket image projection; DATA sits at index 1, which is what isValid(cursor, 1) reads,
     * and COUNT_NUM sits at index 13.
     */
    protected static final String[] DIR_AND_FIRST_IMAGE_AND_COUNT_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            COUNT_NUM
    };

    /**
     * Video version of the bucket projection with DURATION in place of ORIENTATION; DATA is again
     * at index 1 and COUNT_NUM at index 13.
     */
    protected static final String[] DIR_AND_FIRST_VIDEO_AND_COUNT_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.LATITUDE,
            MediaStore.Video.Media.LONGITUDE,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            COUNT_NUM
    };

    /**
     * Chooses the columns for item queries and converts cursor rows into LocalMedia; the
     * constructor always sets a DefaultProjectionPolicy.
     */
    protected final ProjectionPolicy projectionPolicy;
    /**
     * Applied to each converted item in the list and folder loaders; items it rejects are dropped.
     * The single-item loaders (by id, by path, by URI) do not consult it.
     */
    protected final Predicate<LocalMedia> importPredicate;

    protected final Context context;

    /**
     * SIZE-only projections for loadMediaCount, which sums column 0 over every row.
     */
    protected static final String[] IMAGE_SIZE_PROJECTION = { MediaStore.Images.Media.SIZE };
    protected static final String[] VIDEO_SIZE_PROJECTION = { MediaStore.Video.Media.SIZE };
    
    /**
     * Stores the context and predicate as given and builds the default projection policy; nothing
     * is queried until a load method is called.
     */
    protected BaseDirDao(Context context, Predicate<LocalMedia> importPredicate) {
        this.context = context;
        projectionPolicy = new DefaultProjectionPolicy();
        this.importPredicate = importPredicate;
    }

    @Nullable
    public synchronized LocalMedia loadVideoFromUri(@Nullable Uri uri) {
        if (uri == null) {
            return null;
        }

        Cursor cursor = null;
        try {
            String authority = uri.getAuthority();
            String[] projection = null;
            // The policy projection is only used for media-provider URIs; other authorities get a
            // null projection (all columns), but the row is still converted with toVideoItem.
            if (MediaStore.AUTHORITY.equals(authority)) {
                projection = projectionPolicy.videoProjection();
            }
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                return projectionPolicy.toVideoItem(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(cursor);
        }
        return null;
    }

    @Nullable
    public synchronized LocalMedia loadImageFromUri(@Nullable Uri uri) {
        if (uri == null) {
            return null;
        }

        Cursor cursor = null;
        try {
            String authority = uri.getAuthority();
            String[] projection = null;
            if (MediaStore.AUTHORITY.equals(authority)) {
                projection = projectionPolicy.imageProjection();
            }
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                if (MediaStore.AUTHORITY.equals(authority)) {
                    return projectionPolicy.toImageItem(cursor);
                }
                // Download rows are not converted directly; they are handed to
                // toImageItemFromDownloads, which follows a provider URI stored in the row.
                if ("downloads".equals(authority)) {
                    return toImageItemFromDownloads(cursor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(cursor);
        }
        return null;
    }

    @Nullable
    protected LocalMedia toImageItemFromDownloads(Cursor cur) {
        String mediaProviderUri = cur.getString(18);
        return TextUtils.isEmpty(mediaProviderUri) ? null : loadImageFromUri(Uri.parse(mediaProviderUri));
    }

    /**
     * Callers here pass 1, the DATA column in this class's own projections; the path at that index
     * is checked by the string overload.
     */
    protected boolean isValid(Cursor cursor, int dataIndex) {
        return isValid(cursor.getString(dataIndex));
    }

    /**
     * Accepts a file only when its parent dir path is non-empty and not hidden according to
     * PathUtils; a path with no dir part is rejected.
     */
    protected boolean isValid(String file) {
        String dirPath = PathUtils.getDirPath(file);
        return !TextUtils.isEmpty(dirPath) && !PathUtils.isHidden(dirPath);
    }

    /**
     * Same visibility test as isValid, plus an optional folder filter: a null list accepts every
     * visible folder, an empty list rejects all, and matching ignores case, so
     * "/sdcard/DCIM/Camera" matches a target of "/sdcard/dcim/camera".
     */
    protected boolean isValidPath(Cursor cursor, int dataIndex, List<String> targetDirPath) {
        String dirPath = PathUtils.getDirPath(cursor.getString(dataIndex));
        if (!TextUtils.isEmpty(dirPath) && !PathUtils.isHidden(dirPath)) {
            if (targetDirPath == null) {
                return true;
            } else {
                for (String target : targetDirPath) {
                    if (dirPath.toLowerCase().equals(target.toLowerCase())) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Loads images whose _ID is above lastId, newest DATE_ADDED first; passing 0 takes every
     * image. Rows in hidden or path-less folders are skipped before conversion, and the predicate
     * filters the rest.
     */
    protected List<LocalMedia> loadImageMedia(ContentResolver cr, long lastId) {
        List<LocalMedia> localMedias = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cur = cr.query(
                uri,
                projectionPolicy.imageProjection(),
                MediaStore.Images.Media._ID + " > ?",
                new String[]{String.valueOf(lastId)},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    if (!isValid(cur, 1)) {
                        continue;
                    }
                    
                    LocalMedia localMedia;
                    
                    localMedia = projectionPolicy.toImageItem(cur);
                    if (importPredicate.apply(localMedia)) {
                        localMedias.add(localMedia);
                    }
                }
            } finally {
                IOUtils.close(cur);
            }
        }
        return localMedias;
    }

    /**
     * Loads all images (the threshold is fixed at 0) and keeps those whose folder is in
     * targetDirPath; the folder test runs row by row on the client, not in the provider selection.
     */
    protected List<LocalMedia> loadImageMediaInDir(ContentResolver cr, List<String> targetDirPath) {
        List<LocalMedia> localMedias = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cur = cr.query(
                uri,
                projectionPolicy.imageProjection(),
                MediaStore.Images.Media._ID + " > ?",
                new String[]{String.valueOf(0)},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    if (!isValidPath(cur, 1, targetDirPath)) {
                        continue;
                    }

                    LocalMedia localMedia;

                    localMedia = projectionPolicy.toImageItem(cur);
                    if (importPredicate.apply(localMedia)) {
                        localMedias.add(localMedia);
                    }
                }
            } finally {
                IOUtils.close(cur);
            }
        }
        return localMedias;
    }

    /**
     * Video counterpart of loadImageMediaInDir: same fixed 0 threshold, same per-row folder
     * filter, same DATE_ADDED DESC order.
     */
    protected List<LocalMedia> loadVideoMediaInDir(ContentResolver cr, List<String> targetDirPath) {
        List<LocalMedia> localMedias = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cur = cr.query(
                uri,
                projectionPolicy.videoProjection(),
                MediaStore.Video.Media._ID + " > ?",
                new String[]{String.valueOf(0)},
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    if (!isValidPath(cur, 1, targetDirPath)) {
                        continue;
                    }

                    LocalMedia localMedia;

                    localMedia = projectionPolicy.toVideoItem(cur);
                    if (importPredicate.apply(localMedia)) {
                        localMedias.add(localMedia);
                    }
                }
            } finally {
                IOUtils.close(cur);
            }
        }
        return localMedias;
    }

    /**
     * Video counterpart of loadImageMedia; the result holds only rows with _ID above lastId, in
     * DATE_ADDED DESC order.
     */
    protected List<LocalMedia> loadVideoMedia(ContentResolver cr, long lastId) {
        List<LocalMedia> localMedias = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cur = cr.query(
                uri,
                projectionPolicy.videoProjection(),
                MediaStore.Video.Media._ID + " > ?",
                new String[]{String.valueOf(lastId)},
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    if (!isValid(cur, 1)) {
                        continue;
                    }
                    LocalMedia localMedia;
                    
                    localMedia = projectionPolicy.toVideoItem(cur);
                    if (importPredicate.apply(localMedia)) {
                        localMedias.add(localMedia);
                    }
                }
            } finally {
                IOUtils.close(cur);
            }
        }
        return localMedias;
    }

    @Nullable
    public LocalMedia loadLocalMedia(long localId) {
        ContentResolver resolver = context.getContentResolver();
                LocalMedia LocalMedia = loadImage(resolver, localId);
                if (LocalMedia == null) {
                    LocalMedia = loadVideo(resolver, localId);
                }
        return LocalMedia;
    }

    @Nullable
    private LocalMedia loadImage(ContentResolver resolver, long localId) {
        LocalMedia LocalMedia = null;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cur = resolver.query(
                uri,
                projectionPolicy.imageProjection(),
                MediaStore.Images.Media._ID + " = ?",
                new String[]{String.valueOf(localId)},
                null);
        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    if (!isValid(cur, 1)) {
                        continue;
                    }
                    
                    LocalMedia = projectionPolicy.toImageItem(cur);
                }
            } finally {
                IOUtils.close(cur);
            }
        }
        return LocalMedia;
    }

    @Nullable
    private LocalMedia loadVideo(ContentResolver resolver, long localId) {
        LocalMedia LocalMedia = null;
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cur = resolver.query(
                uri,
                projectionPolicy.videoProjection(),
                MediaStore.Video.Media._ID + " = ?",
                new String[]{String.valueOf(localId)},
                null);
        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    if (!isValid(cur, 1)) {
                        continue;
                    }
                    
                    LocalMedia = projectionPolicy.toVideoItem(cur);
                }
            } finally {
                IOUtils.close(cur);
            }
        }
        return LocalMedia;
    }

    /**
     * Highest _ID across the image and video tables, or 0 when both are empty; passing it as
     * lastId to loadNewMediaList limits that call to rows with a larger _ID.
     */
    public synchronized long loadNewestMediaId() {
        ContentResolver cr = context.getContentResolver();
        return Math.max(loadNewestImageMediaId(cr), loadNewestVideoMediaId(cr));
    }

    private long loadNewestImageMediaId(ContentResolver cr) {
        Cursor cur = null;
        long newId = 0;

        try {
            cur = cr.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_ID_PROJECTION,
                    null,
                    null,
                    MediaStore.Images.Media._ID + " DESC LIMIT 1");
            if (cur != null && cur.moveToFirst()) {
                newId = cur.getLong(0);
            }
        } finally {
            IOUtils.close(cur);
        }
        return newId;
    }

    private long loadNewestVideoMediaId(ContentResolver cr){
        Cursor cur = null;
        long newId = 0;

        try {
            cur = cr.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_ID_PROJECTION,
                    null,
                    null,
                    MediaStore.Video.Media._ID + " DESC LIMIT 1");
            if (cur != null && cur.moveToFirst()) {
                newId = cur.getLong(0);
            }
        } finally {
            IOUtils.close(cur);
        }
        return newId;
    }

    /**
     * Picks the more recent of the newest image and the newest video by generatedAt; on a tie the
     * strict comparison selects the video, for example 100 against 100 returns v.
     */
    public synchronized LocalMedia loadLatestMedia() {
        ContentResolver cr = context.getContentResolver();
        LocalMedia i = loadLatestImageMedia(cr);
        LocalMedia v = loadLatestVideoMedia(cr);

        if (i == null && v == null) {
            return null;
        } else if (i != null && v == null) {
            return i;
        } else if (i == null) {
            return v;
        } else {
            return i.generatedAt > v.generatedAt ? i : v;
        }
    }

    /**
     * Finds the _ID of the image with the greatest DATE_TAKEN, then reloads the full row through
     * loadImage, which returns null if that image's folder is hidden.
     */
    private LocalMedia loadLatestImageMedia(ContentResolver cr) {
        Cursor cur = null;
        try {
            cur = cr.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_ID_PROJECTION,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_TAKEN + " DESC LIMIT 1");
            if (cur != null && cur.moveToFirst()) {
                long id = cur.getLong(0);
                return loadImage(cr, id);
            }
            return null;
        } finally {
            IOUtils.close(cur);
        }
    }

    /**
     * Same two-step lookup for videos; the id found here is reloaded through loadVideo with the
     * full video projection.
     */
    private LocalMedia loadLatestVideoMedia(ContentResolver cr) {
        Cursor cur = null;
        try {
            cur = cr.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_ID_PROJECTION,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_TAKEN + " DESC LIMIT 1");
            if (cur != null && cur.moveToFirst()) {
                long id = cur.getLong(0);
                return loadVideo(cr, id);
            }
            return null;
        } finally {
            IOUtils.close(cur);
        }
    }

    /**
     * Finds the column of COUNT_NUM in proj by string equality and reads it as an int; for the two
     * bucket projections that is index 13. If the projection lacks it, index 0 is read instead.
     */
    protected int getImageCount(Cursor cur, String[] proj) {
        int countIndex = 0;
        for (int i = 0; i < proj.length; i++) {
            if (TextUtils.equals(proj[i], COUNT_NUM)) {
                countIndex = i;
                break;
            }
        }
        return cur.getInt(countIndex);
    }

    /**
     * Loads every image and video and keeps those whose parent dir path is exactly in dirList;
     * matching is case-sensitive, unlike loadMediaInDir.
     */
    public synchronized List<LocalMedia> loadMediaInDirList(Set<String> dirList) {
        List<LocalMedia> localMedia = loadNewMediaList(0);
        List<LocalMedia> localMedias = new ArrayList<>(8);
        for (LocalMedia media : localMedia) {
            if (dirList.contains(PathUtils.getDirPath(media.localPath))) {
                localMedias.add(media);
            }
        }
        return localMedias;
    }

    /**
     * Image results come first and video results follow; each part is ordered by DATE_ADDED DESC
     * on its own, so the combined list is not one global date order.
     */
    public synchronized List<LocalMedia> loadNewMediaList(long lastId) {
        List<LocalMedia> localMedias = loadImageMedia(context.getContentResolver(), lastId);
        localMedias.addAll(loadVideoMedia(context.getContentResolver(), lastId));
        return localMedias;
    }

    /**
     * Returns the media whose parent folder is one of targetDirPath; imageOnly drops videos on the
     * first branch only, while the other branch keeps both kinds.
     */
    public synchronized List<LocalMedia> loadMediaInDir(List<String> targetDirPath, boolean imageOnly) {
        List<LocalMedia> medias;
        // This branch filters by dir inside the provider query and honors every target dir; the
        // other branch loads all media and keeps only items in any of the target dirs.
        if (CommonUtils.isGionee()) {
            medias = loadImageMediaInDir(context.getContentResolver(), targetDirPath);
            if (!imageOnly) {
                medias.addAll(loadVideoMediaInDir(context.getContentResolver(), targetDirPath));
            }
        } else {
            // Every target dir is used on this branch, and an empty list keeps nothing; matching
            // is case-insensitive by lowercasing both sides.
            Set<String> keys = new HashSet<>();
            for (String target : targetDirPath) {
                keys.add(target.toLowerCase());
            }
            medias = loadNewMediaList(0);
            for (int i = 0; i < medias.size(); i++) {
                LocalMedia event = medias.get(i);
                String path = PathUtils.getDirPath(event.localPath);
                if (!TextUtils.isEmpty(path)) {
                    path = path.toLowerCase();
                }
                // A null dir path is never among the non-null keys, so media without a path are
                // always removed.
                if (!keys.contains(path)) {
                    medias.remove(event);
                    // Stepping i back after a removal makes the element that shifts into the freed
                    // slot get checked on the next pass.
                    i--;
                }
            }
        }
        return medias;
    }

    /**
     * Queries the combined files table for images, optionally videos, in the chosen order, keeps
     * rows in the target folders, and applies the import predicate to each converted item.
     */
    public synchronized List<LocalMedia> loadMediaInDir(List<String> targetDirPath, int sortby, boolean imageOnly) {
        ContentResolver cr = context.getContentResolver();
        List<LocalMedia> localMedias = new ArrayList<>();

        String sortOrder = null;
        String selection;

        // sortby: 0 = type, 1 = name, 2 = size, 3 = modified date
        if (sortby == 0) {
            sortOrder = MediaStore.Files.FileColumns.MIME_TYPE + " ASC" + ", " + MediaStore.Files.FileColumns.TITLE + " ASC";
        } else if (sortby == 1) {
            sortOrder = MediaStore.Files.FileColumns.TITLE + " ASC";
        } else if (sortby == 2) {
            sortOrder = MediaStore.Files.FileColumns.SIZE + " ASC";
        } else if (sortby == 3) {
            sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC" + ", " + MediaStore.Images.Media.DATE_TAKEN + " DESC";
        }
        if (imageOnly) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        } else {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }

        // The "external" files URI covers both images and videos, so one query and one MEDIA_TYPE
        // selection serve both modes.
        Uri uri = MediaStore.Files.getContentUri("external");

        Cursor cur = cr.query(
                uri,
                projectionPolicy.mediaProjection(),
                selection,
                null,
                sortOrder);

        LocalMedia localMedia;

        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    // A null targetDirPath accepts every visible folder here; an empty list
                    // returns nothing.
                    if (!isValidPath(cur, 1, targetDirPath)) {
                        continue;
                    }

                    localMedia = projectionPolicy.toMediaItem(cur);
                    if (importPredicate.apply(localMedia)) {
                        localMedias.add(localMedia);
                    }
                }
            } finally {
                IOUtils.close(cur);
            }
        }

        // For a mixed type sort, the MIME ordering is replaced with a client sort by file
        // extension and then base name, both ignoring case; for example "b.JPG" comes before
        // "a.mp4" because "jpg" sorts before "mp4".
        if (!imageOnly && sortby == 0) {
            Collections.sort(localMedias, new Comparator<LocalMedia>() {
                @Override
                public int compare(LocalMedia l, LocalMedia r) {
                    int res = 0;
                    // Items with a null path compare as equal to everything, so they stay where
                    // the stable Collections.sort finds them relative to their neighbours.
                    if (l.localPath != null && r.localPath != null) {
                        File lfile = new File(l.localPath);
                        File rFile = new File(r.localPath);

                        String str1 = FileUtils.getSuffixName(lfile);
                        String str2 = FileUtils.getSuffixName(rFile);
                        res = str1.compareToIgnoreCase(str2);
                        if (res == 0) {
                            str1 = FileUtils.getPrefixName(lfile);
                            str2 = FileUtils.getPrefixName(rFile);
                            res = str1.compareToIgnoreCase(str2);
                        }
                    }
                    return res;
                }
            });
        }
        return localMedias;
    }

    /**
     * Builds a map from folder path to (cover item, media count) by running one grouped query on
     * images and one on videos and merging them by folder path.
     */
    public synchronized Map<String, Pair<LocalMedia, Integer>> loadDirListWithCoverAndCount() {
        // The selection closes the WHERE clause early to add a GROUP BY, giving one row and its count per bucket
        String selection = "1 = 1) GROUP BY (" + MediaStore.Images.Media.BUCKET_ID;
        // Buckets are ordered by their newest DATE_TAKEN; the map itself is a HashMap, so that
        // order is not kept in the result.
        String orderBy = "MAX(" + MediaStore.Images.Media.DATE_TAKEN + ") DESC";
        Uri image = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri video = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        Map<String, Pair<LocalMedia, Integer>> dirMap = new HashMap<>();

        Cursor cur = null;

        // Image and video queries have separate try blocks, so a failure in the image query is
        // printed and the video query still runs, leaving a partial map.
        try {
            cur = context.getContentResolver().query(image, DIR_AND_FIRST_IMAGE_AND_COUNT_PROJECTION,
                    selection, null, orderBy);

            LocalMedia localMedia;
            if (cur != null) {
                while (cur.moveToNext()) {
                    if (!isValid(cur, 1)) {
                        continue;
                    }

                    localMedia = projectionPolicy.toImageItem(cur);
                    if (importPredicate.apply(localMedia)) {
                        String path = PathUtils.getDirPath(localMedia.localPath);
                        // The count comes from the COUNT_NUM column of the grouped row, so it is
                        // the bucket's row total even though only one item becomes the cover.
                        int count = getImageCount(cur, DIR_AND_FIRST_IMAGE_AND_COUNT_PROJECTION);
                        dirMap.put(path, new Pair<>(localMedia, count));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(cur);
        }

        try {
            cur = context.getContentResolver().query(video, DIR_AND_FIRST_VIDEO_AND_COUNT_PROJECTION,
                    selection, null, orderBy);

            LocalMedia localMedia;
            if (cur != null) {
                while (cur.moveToNext()) {
                    if (!isValid(cur, 1)) {
                        continue;
                    }

                    localMedia = projectionPolicy.toVideoItem(cur);
                    if (importPredicate.apply(localMedia)) {
                        String path = PathUtils.getDirPath(localMedia.localPath);
                        int videoCount = getImageCount(cur, DIR_AND_FIRST_VIDEO_AND_COUNT_PROJECTION);

                        // Merging with an image entry for the same folder keeps the newer cover
                        // and adds the counts: an image bucket of 5 with cover at 100 plus a video
                        // bucket of 2 with cover at 150 gives the video cover and 7. On a tie the
                        // image cover stays.
                        Pair<LocalMedia, Integer> pair = dirMap.get(path);
                        if (pair == null) {
                            dirMap.put(path, new Pair<>(localMedia, videoCount));
                        } else {
                            localMedia = localMedia.generatedAt > pair.first.generatedAt ? localMedia : pair.first;
                            videoCount += pair.second;
                            dirMap.put(path, new Pair<>(localMedia, videoCount));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(cur);
        }
        return dirMap;
    }

    /**
     * Deletes the provider row for the item's _ID from the image or video table; the result comes
     * from checking afterwards that no file remains at localPath, not from the number of rows
     * removed.
     */
    public synchronized boolean delete(@NonNull LocalMedia localMedia) {
        Log.i(TAG, "delete single " + localMedia.localId);
        ContentResolver cr = context.getContentResolver();

        long localId = localMedia.localId;
        String localPath = localMedia.localPath;

        if (localMedia.isVideo()) {
            cr.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media._ID + " = ?",
                    new String[]{String.valueOf(localId)});
        } else {
            cr.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + " = ?",
                    new String[] {String.valueOf(localId)});
        }

        return !FileUtils.exists(localPath);
    }

    /**
     * Builds one delete operation per item, choosing the table by isVideo, and applies them as a
     * single batch on the media authority; batch errors are printed and not reported to the
     * caller, and an empty list sends an empty batch.
     */
    public synchronized void deleteBatch(List<LocalMedia> localMedias) {
        Log.i(TAG, "delete batch " + localMedias.size());
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        for (LocalMedia localMedia : localMedias) {
            Uri uri;
            if (localMedia.isVideo()) {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            ContentProviderOperation operation = ContentProviderOperation.newDelete(uri)
                    .withSelection(MediaStore.MediaColumns._ID + "=?",
                            new String[]{String.valueOf(localMedia.localId)})
                    .build();

            operations.add(operation);
        }
        ContentResolver contentResolver = context.getContentResolver();
        try {
            contentResolver.applyBatch(MediaStore.AUTHORITY, operations);
        } catch (RemoteException | OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the paths from allPaths that no MediaDir from loadDirs has as its path, in the
     * iteration order of the given set; comparison is exact string equality.
     */
    public List<String> filterNewPath(@NonNull Set<String> allPaths) {
        List<String> result = new ArrayList<>();
        Set<String> oldPath = loadPathSet();
        for (String path : allPaths) {
            if (!oldPath.contains(path)) {
                result.add(path);
            }
        }
        return result;
    }

    /**
     * Collects the paths of all known folders into a set for constant-time lookups; a null path is
     * added as a null element.
     */
    private Set<String> loadPathSet() {
        List<MediaDir> dirs = loadDirs();
        Set<String> dirStrings = new HashSet<>();
        for (MediaDir dir : dirs) {
            dirStrings.add(dir.path);
        }
        return dirStrings;
    }

    /**
     * Turns the per-bucket cover and count map into MediaDir objects, reusing known folders from
     * loadDirs (their cover is appended to mediaList and mediaCount is overwritten) and creating
     * new ones with backupStatus 0. Known folders with no media in the provider are left out.
     */
    public synchronized List<MediaDir> importDirsAndCountByBucket() {
        Map<String, Pair<LocalMedia, Integer>> result = loadDirListWithCoverAndCount();
        List<MediaDir> dirs = loadDirs();
        Map<String, MediaDir> dirMap = new HashMap<>();
        for (MediaDir dir : dirs) {
            // Known folders with a null path are skipped so they can never match a provider folder
            // key.
            if (dir.path != null) {
                dirMap.put(dir.path, dir);
            }
        }

        List<MediaDir> localMeidaDirs = new ArrayList<>();
        for (String path : result.keySet()) {
            MediaDir curDir;
            if (dirMap.containsKey(path)) {
                curDir = dirMap.get(path);
            } else {
                curDir = new MediaDir(path);
                    curDir.backupStatus = 0;
            }
            Pair<LocalMedia, Integer> pair = result.get(path);
            curDir.mediaList.add(pair.first);
            curDir.mediaCount = pair.second;
            localMeidaDirs.add(curDir);
        }

        return localMeidaDirs;
    }

    @Nullable
    public synchronized Pair<Integer[], Long> loadMediaCount() {
        ContentResolver cr = context.getContentResolver();
        int imageCount = 0;
        int videoCount = 0;
        long totalSize = 0;
        Cursor cur;

        Uri imageQueryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        cur = cr.query(imageQueryUri, IMAGE_SIZE_PROJECTION, null, null, null);

        if (cur != null) {
            try {
                // getCount covers every row, including rows in hidden folders, because this method
                // does not apply isValid.
                imageCount += cur.getCount();
                while (cur.moveToNext()) {
                    totalSize += cur.getLong(0);
                }
            } finally {
                IOUtils.close(cur);
            }
        }

        Uri videoQueryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        cur = cr.query(videoQueryUri, VIDEO_SIZE_PROJECTION, null, null, null);

        if (cur != null) {
            try {
                videoCount += cur.getCount();
                while (cur.moveToNext()) {
                    totalSize += cur.getLong(0);
                }
            } finally {
                IOUtils.close(cur);
            }
        }
        return new Pair<>(new Integer[]{imageCount, videoCount}, totalSize / MB_SIZE);
    }

    /**
     * Counts visible media per parent folder across both tables, scanning each row's DATA path;
     * images and videos in the same folder add to one entry.
     */
    public synchronized Map<String, Integer> loadDirList() {
        String[] imgProjection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
        };

        String[] vedioProjection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
        };

        ContentResolver cr = context.getContentResolver();
        Cursor cur;
        Map<String, Integer> dirMap = new HashMap<String, Integer>();

        Uri imageQueryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Empty selection and sort strings ask the provider for every row in its default order.
        cur = cr.query(imageQueryUri, imgProjection, "", null, "");
        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    String dirPath = PathUtils.getDirPath(cur.getString(1));
                    if (!isValid(cur, 1)) {
                        continue;
                    }

                    // A missing key starts the folder at 1; later rows increment it, so a folder
                    // with 3 images and 2 videos ends at 5.
                    Integer count = dirMap.get(dirPath);
                    if (count == null) {
                        dirMap.put(dirPath, 1);
                    } else {
                        dirMap.put(dirPath, count + 1);
                    }
                }
            } finally {
                IOUtils.close(cur);
            }
        }

        Uri videoQueryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        cur = cr.query(videoQueryUri, vedioProjection, "", null, "");

        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    String dirPath = PathUtils.getDirPath(cur.getString(1));
                    if (!isValid(cur, 1)) {
                        continue;
                    }

                    Integer count = dirMap.get(dirPath);
                    if (count == null) {
                        dirMap.put(dirPath, 1);
                    } else {
                        dirMap.put(dirPath, count + 1);
                    }
                }
            } finally {
                IOUtils.close(cur);
            }
        }
        return dirMap;
    }

    /**
     * Merges provider folders with known ones: each folder that has media reuses its known
     * MediaDir or gets a new one with backupStatus 0, and its mediaCount is set from loadDirList.
     * Known folders with no media are dropped, and the returned order is unspecified.
     */
    public synchronized List<MediaDir> importDirs() {
        List<MediaDir> dirs = loadDirs();
        Map<String, MediaDir> dirMap = new HashMap<>();

        for (MediaDir dir : dirs) {
            dirMap.put(dir.path, dir);
        }

        Map<String, Integer> dirInfoMap = loadDirList();

        Map<String, MediaDir> newDirList = new HashMap<>();
        for (String name : dirInfoMap.keySet()) {
            MediaDir dir = dirMap.get(name);
            if (dir == null) {
                dir = new MediaDir(name);
                    dir.backupStatus = 0;
            }
            newDirList.put(dir.path, dir);
            dir.mediaCount = dirInfoMap.get(name);
        }

        return new ArrayList<>(newDirList.values());
    }

    /**
     * Finds a single item by exact DATA path in the image or video table; it returns null when no
     * row matches or the first matching row is in a hidden or path-less folder.
     */
    public synchronized LocalMedia loadMediaFromPath(String pathString, boolean isVideo) {
        LocalMedia localMedia = null;
        Cursor cur = null;
        try {
            Uri uri;
            String[] projection;
            if (isVideo) {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            if (isVideo) {
                projection = projectionPolicy.videoProjection();
            } else {
                projection = projectionPolicy.imageProjection();
            }

            String where = MediaStore.MediaColumns.DATA + "= ?";
            cur = context.getContentResolver().query(
                uri,
                projection,
                where,
                new String[]{ pathString },
                null);
            if (cur != null && cur.moveToFirst()) {
                if (isValid(cur, 1)) {
                    if (isVideo) {
                        localMedia = projectionPolicy.toVideoItem(cur);
                    } else {
                        localMedia = projectionPolicy.toImageItem(cur);
                    }
                    L.i(TAG, "loadMediaFromPath:" + localMedia.localId);
                }
            }
        } finally {
            IOUtils.close(cur);
        }
        return localMedia;
    }

    /**
     * Supplied by subclasses; the folders it returns are reused and mutated by importDirs and
     * importDirsAndCountByBucket, and it must not return null because callers iterate over the
     * result directly.
     */
    @NonNull
    public abstract List<MediaDir> loadDirs();
}
