package lorriren.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

/**
 * Stands in for the phone's media store (authority "media"): the image and video files of one
 * folder of the host, kept in an in-memory SQLite table with the media store's columns and served
 * under content://media/external/{images/media, video/media, file}. As the media store does,
 * deleting a row deletes its file.
 */
public class HostMediaProvider extends ContentProvider {

    private static final int IMAGES = 1, IMAGE_ID = 2, VIDEO = 3, VIDEO_ID = 4, FILES = 5, FILE_ID = 6;
    private static final int MEDIA_TYPE_IMAGE = 1, MEDIA_TYPE_VIDEO = 3;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("media", "*/images/media", IMAGES);
        MATCHER.addURI("media", "*/images/media/#", IMAGE_ID);
        MATCHER.addURI("media", "*/video/media", VIDEO);
        MATCHER.addURI("media", "*/video/media/#", VIDEO_ID);
        MATCHER.addURI("media", "*/file", FILES);
        MATCHER.addURI("media", "*/file/#", FILE_ID);
    }

    private SQLiteDatabase db;

    /** Registers the provider for authority "media" and fills it with the media files under dir. */
    public static HostMediaProvider register(File dir) {
        HostMediaProvider provider = Robolectric.buildContentProvider(HostMediaProvider.class).create("media").get();
        provider.scan(dir);
        return provider;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _size INTEGER,"
                + " _display_name TEXT, title TEXT, mime_type TEXT, media_type INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, datetaken INTEGER, bucket_id TEXT, bucket_display_name TEXT,"
                + " width INTEGER, height INTEGER, orientation INTEGER DEFAULT 0, duration INTEGER,"
                + " latitude DOUBLE, longitude DOUBLE, description TEXT, isprivate INTEGER,"
                + " mini_thumb_magic INTEGER, resolution TEXT, parent INTEGER, is_pending INTEGER DEFAULT 0)");
        db.execSQL("CREATE VIEW images AS SELECT * FROM files WHERE media_type = " + MEDIA_TYPE_IMAGE);
        db.execSQL("CREATE VIEW video AS SELECT * FROM files WHERE media_type = " + MEDIA_TYPE_VIDEO);
        return true;
    }

    /** Adds every image and video file under dir (sub-folders included), oldest first. */
    public void scan(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        java.util.Arrays.sort(children, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : children) {
            if (file.isDirectory()) {
                scan(file);
                continue;
            }
            String mime = mimeType(file.getName());
            if (mime == null) {
                continue;
            }
            boolean image = mime.startsWith("image/");
            String name = file.getName();
            String parent = file.getParentFile().getAbsolutePath();
            ContentValues values = new ContentValues();
            values.put("_data", file.getAbsolutePath());
            values.put("_size", file.length());
            values.put("_display_name", name);
            values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            values.put("mime_type", mime);
            values.put("media_type", image ? MEDIA_TYPE_IMAGE : MEDIA_TYPE_VIDEO);
            values.put("date_added", file.lastModified() / 1000);
            values.put("date_modified", file.lastModified() / 1000);
            values.put("datetaken", file.lastModified());
            values.put("bucket_id", String.valueOf(parent.toLowerCase(Locale.ROOT).hashCode()));
            values.put("bucket_display_name", file.getParentFile().getName());
            if (image) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                values.put("width", Math.max(options.outWidth, 0));
                values.put("height", Math.max(options.outHeight, 0));
            } else {
                // Duration stays 0 here. The platform's media store reads each video's length from
                // the file. Orientation likewise keeps its default 0 here instead of taking an
                // image's EXIF value.
                values.put("duration", 0);
            }
            db.insert("files", null, values);
        }
    }

    private static String mimeType(String fileName) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "bmp": return "image/bmp";
            case "mp4": case "m4v": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            default: return null;
        }
    }

    private static String table(int match) {
        switch (match) {
            case IMAGES: case IMAGE_ID: return "images";
            case VIDEO: case VIDEO_ID: return "video";
            case FILES: case FILE_ID: return "files";
            default: return null;
        }
    }

    /** Adds "_id = ?" for an item URI; the media store wraps a caller's selection in parentheses. */
    private static String where(Uri uri, int match, String selection) {
        if (match != IMAGE_ID && match != VIDEO_ID && match != FILE_ID) {
            return selection;
        }
        return TextUtils.isEmpty(selection) ? "_id = ?" : "_id = ? AND (" + selection + ")";
    }

    private static String[] args(Uri uri, int match, String[] selectionArgs) {
        if (match != IMAGE_ID && match != VIDEO_ID && match != FILE_ID) {
            return selectionArgs;
        }
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[n + 1];
        args[0] = String.valueOf(ContentUris.parseId(uri));
        if (n > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, n);
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        // Any volume other than "external" gives null in this stub, whereas the platform's media
        // store also serves the internal volume.
        if (table(match) == null || !"external".equals(uri.getPathSegments().get(0))) {
            return null;
        }
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(table(match));
        Cursor cursor = qb.query(db, projection, where(uri, match, selection), args(uri, match, selectionArgs),
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == IMAGE_ID || match == VIDEO_ID || match == FILE_ID) {
            try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
                return c != null && c.moveToFirst() ? c.getString(0) : null;
            }
        }
        return match == IMAGES ? "vnd.android.cursor.dir/image" : match == VIDEO ? "vnd.android.cursor.dir/video" : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        // Only the image and video collections accept inserts in this stub, so an insert under the
        // file collection gives null. The platform's media store also takes rows inserted there.
        if (match != IMAGES && match != VIDEO) {
            return null;
        }
        ContentValues row = new ContentValues(values);
        row.put("media_type", match == IMAGES ? MEDIA_TYPE_IMAGE : MEDIA_TYPE_VIDEO);
        long id = db.insert("files", null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        if (table(match) == null) {
            return 0;
        }
        String typed = match == IMAGES || match == IMAGE_ID ? "media_type = " + MEDIA_TYPE_IMAGE
                : match == VIDEO || match == VIDEO_ID ? "media_type = " + MEDIA_TYPE_VIDEO : null;
        String where = where(uri, match, selection);
        if (typed != null) {
            where = TextUtils.isEmpty(where) ? typed : typed + " AND (" + where + ")";
        }
        // as the media store does, deleting a row deletes its file
        try (Cursor rows = db.query("files", new String[]{"_data"}, where, args(uri, match, selectionArgs),
                null, null, null)) {
            while (rows.moveToNext()) {
                if (rows.getString(0) != null) {
                    new File(rows.getString(0)).delete();
                }
            }
        }
        int count = db.delete("files", where, args(uri, match, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        if (table(match) == null) {
            return 0;
        }
        int count = db.update("files", values, where(uri, match, selection), args(uri, match, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // as the media store does, only an item URI (one row) is a file; a collection URI is none
        int match = MATCHER.match(uri);
        if (match != IMAGE_ID && match != VIDEO_ID && match != FILE_ID) {
            throw new FileNotFoundException(uri.toString());
        }
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (c == null || !c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            // The mode argument is ignored, and the file always opens read-only. The platform's
            // media store also opens items for writing in modes such as "w".
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
