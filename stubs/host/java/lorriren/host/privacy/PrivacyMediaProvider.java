/*
 * Keeps rows of private images and videos in an in-memory SQLite database, routing each URI
 * through the matcher to the images or video table; an id URI narrows the selection to that one
 * row. Inserts, updates and deletes notify observers of the URI, and a delete first removes the
 * files named in the _data column of the matched rows.
 */
package lorriren.host.privacy;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import org.robolectric.Robolectric;

/**
 * Stands in for the phone's private media store (authority "privacymedia", the contract of
 * lorriren.model.privacy.PrivacyMediaStore): the rows of the private space's images and videos, kept
 * in an in-memory SQLite database with the media store's columns, under
 * content://privacymedia/external/{images,video}/media. As the platform's media store does, deleting
 * a row deletes its file.
 */
public class PrivacyMediaProvider extends ContentProvider {

    private static final String AUTHORITY = "privacymedia";
    private static final int IMAGES = 1, IMAGE_ID = 2, VIDEO = 3, VIDEO_ID = 4;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "external/images/media", IMAGES);
        MATCHER.addURI(AUTHORITY, "external/images/media/#", IMAGE_ID);
        MATCHER.addURI(AUTHORITY, "external/video/media", VIDEO);
        MATCHER.addURI(AUTHORITY, "external/video/media/#", VIDEO_ID);
    }

    private SQLiteDatabase db;

    /** Registers the provider for authority "privacymedia", empty. */
    public static PrivacyMediaProvider register() {
        return Robolectric.buildContentProvider(PrivacyMediaProvider.class).create(AUTHORITY).get();
    }

    @Override
    public boolean onCreate() {
        // The database lives only in memory, so each provider made by register() starts empty and
        // keeps nothing once it is gone.
        db = SQLiteDatabase.create(null);
        String common = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _size INTEGER, title TEXT,"
                + " mime_type TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
                + " bucket_id INTEGER, latitude DOUBLE, longitude DOUBLE";
        db.execSQL("CREATE TABLE images (" + common + ", orientation INTEGER DEFAULT 0, width INTEGER, height INTEGER)");
        db.execSQL("CREATE TABLE video (" + common + ", duration INTEGER, resolution TEXT)");
        return true;
    }

    private static String table(int match) {
        switch (match) {
            case IMAGES: case IMAGE_ID: return "images";
            case VIDEO: case VIDEO_ID: return "video";
            default: return null;
        }
    }

    private static String where(Uri uri, int match, String selection) {
        if (match != IMAGE_ID && match != VIDEO_ID) {
            return selection;
        }
        String id = "_id = " + ContentUris.parseId(uri);
        return TextUtils.isEmpty(selection) ? id : id + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        if (table(match) == null) {
            return null;
        }
        Cursor cursor = db.query(table(match), projection, where(uri, match, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int match = MATCHER.match(uri);
        return match == IMAGES ? "vnd.android.cursor.dir/image" : match == VIDEO ? "vnd.android.cursor.dir/video" : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        if (match != IMAGES && match != VIDEO) {
            return null;
        }
        long id = db.insert(table(match), null, values);
        if (id < 0) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        if (table(match) == null) {
            return 0;
        }
        try (Cursor rows = db.query(table(match), new String[]{"_data"}, where(uri, match, selection), selectionArgs,
                null, null, null)) {
            while (rows.moveToNext()) {
                if (rows.getString(0) != null) {
                    new java.io.File(rows.getString(0)).delete();
                }
            }
        }
        int count = db.delete(table(match), where(uri, match, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        if (table(match) == null) {
            return 0;
        }
        int count = db.update(table(match), values, where(uri, match, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
