/*
 * Base for mapping cursor rows to objects and for reading a media format column. Subclasses supply
 * the column names and the per-row conversion in to(). The final parse methods start from the
 * first row and close the cursor in a finally block, even when to() throws. The byte constants are
 * the codes readFormat returns.
 */
package lorriren.model.util;

import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import solid.util.IOUtils;

public abstract class CursorParser<T> {

    public static final byte PNG = 3;   //image/png
    public static final byte JPG = 2;   //image/jpg
    public static final byte GIF = 4;   //image/gif
    public static final byte WEBP = 5;  //image/webp
    public static final byte VIDEO = 6;
    public static final byte LIVEPHOTO = 7;

    /**
     * Fallback code for any format text that is not one of the exact spellings getFormat
     * recognizes.
     */
    public static final byte RAW = 1;   //raw

    /**
     * Copies the column into a pooled CharArrayBuffer instead of building a String for each row.
     * The buffer goes back to the pool after matching.
     */
    public static byte readFormat(Cursor cs, int col) {
        CharArrayBuffer buf = CharArrayBufferPool.obtain();
        cs.copyStringToBuffer(col, buf);
        byte format = getFormat(buf);
        CharArrayBufferPool.recycle(buf);
        return format;
    }

    /**
     * Matches on length first, then on characters, case-sensitively. "jpg" and "jpeg" both give
     * JPG, "webp" gives WEBP and "livephoto" gives LIVEPHOTO, while "PNG" or "tiff" give RAW. Only
     * the first sizeCopied chars are examined, so stale data left in a reused buffer is ignored.
     */
    private static byte getFormat(CharArrayBuffer formatBuffer) {
        if (formatBuffer.sizeCopied == 3) {
            if (formatBuffer.data[0] == 'p' && formatBuffer.data[1] == 'n' && formatBuffer.data[2] == 'g') {
                return PNG;
            }
            if (formatBuffer.data[0] == 'g' && formatBuffer.data[1] == 'i' && formatBuffer.data[2] == 'f') {
                return GIF;
            }
            if (formatBuffer.data[0] == 'j' && formatBuffer.data[1] == 'p' && formatBuffer.data[2] == 'g') {
                return JPG;
            }
        } else if (formatBuffer.sizeCopied == 4) {
            if (formatBuffer.data[0] == 'j' && formatBuffer.data[1] == 'p' && formatBuffer.data[2] == 'e' &&
                    formatBuffer.data[3] == 'g') {
                return JPG;
            }
            if (formatBuffer.data[0] == 'w' && formatBuffer.data[1] == 'e' && formatBuffer.data[2] == 'b' &&
                    formatBuffer.data[3] == 'p') {
                return WEBP;
            }
        } else if (formatBuffer.sizeCopied == 5) {
            if (formatBuffer.data[0] == 'v' && formatBuffer.data[1] == 'i' && formatBuffer.data[2] == 'd' &&
                    formatBuffer.data[3] == 'e' && formatBuffer.data[4] == 'o') {
                return VIDEO;
            }
        } else if (formatBuffer.sizeCopied == 9) {
            if (formatBuffer.data[0] == 'l' && formatBuffer.data[1] == 'i' && formatBuffer.data[2] == 'v' &&
                    formatBuffer.data[3] == 'e' && formatBuffer.data[4] == 'p' && formatBuffer.data[5] == 'h' &&
                    formatBuffer.data[6] == 'o' && formatBuffer.data[7] == 't' && formatBuffer.data[8] == 'o') {
                return LIVEPHOTO;
            }
        }
        return RAW;
    }

    public abstract String[] cols();

    protected abstract T to(Cursor cs);

    /**
     * Reads only the first row. Returns null for a null or empty cursor.
     */
    public final T parseSingleAndCloseCursor(Cursor cs) {
        T t = null;
        try {
            if (cs != null && cs.moveToFirst()) {
                t = to(cs);
            }
        } finally {
            IOUtils.close(cs);
        }
        return t;
    }

    /**
     * moveToFirst then moveToNext reads every row from the start, wherever the cursor was
     * positioned.
     */
    @NonNull
    public final List<T> parseListAndCloseCursor(Cursor cs) {
        List<T> list = new ArrayList<>();
        try {
            if (cs != null && cs.moveToFirst()) {
                do {
                    T obj = to(cs);
                    list.add(obj);
                } while (cs.moveToNext());
            }
        } finally {
            IOUtils.close(cs);
        }
        return list;
    }

    /**
     * Duplicates collapse according to T's equals and hashCode, so the set can be smaller than the
     * row count.
     */
    @NonNull
    public final Set<T> parseSetAndCloseCursor(Cursor cs) {
        Set<T> set = new HashSet<>();
        try {
            if (cs != null && cs.moveToFirst()) {
                do {
                    T obj = to(cs);
                    set.add(obj);
                } while (cs.moveToNext());
            }
        } finally {
            IOUtils.close(cs);
        }
        return set;
    }

    /**
     * Counts by stepping through every row, then closes the cursor. A null or empty cursor counts
     * as 0.
     */
    public final long parseCount(Cursor cs) {
        long counts = 0;
        try {
            if (cs != null && cs.moveToFirst()) {
                do {
                    counts++;
                } while (cs.moveToNext());
            }
        } finally {
            IOUtils.close(cs);
        }
        return counts;
    }
}
