package lorriren.util;

import android.net.Uri;

import java.util.Locale;

public final class SchemaUtils {

    private static final String TAG = "EPG_SchemaUtils";
    private static final Uri URI_FREE_SPACE = Uri.parse("lorriren://free-space");
    private static final Uri URI_DIR = Uri.parse("lorriren://setting/dir");

    private SchemaUtils() {}

    /**
     * %d is formatted with Locale.ROOT, so the digit characters are always ASCII.
     */
    public static Uri ofStream(long streamId) {
        String s = String.format(Locale.ROOT,
                "lorriren://streams/%d", streamId);
        return Uri.parse(s);
    }

    /**
     * The query text is percent-encoded and goes in right after "query=".
     */
    public static Uri ofSearch(String q) {
        String s = String.format(Locale.getDefault(),
                "gallery://search?query=%s", Uri.encode(q));
        return Uri.parse(s);
    }

    public static Uri ofSearchOcr(String q) {
        String s = String.format(Locale.getDefault(),
                "gallery://search?query=%s&search_type=ocr", Uri.encode(q));
        return Uri.parse(s);
    }

    /**
     * Every call returns the same Uri instance, parsed once at class load.
     */
    public static Uri ofFreeSpace() {
        return URI_FREE_SPACE;
    }

    public static Uri ofDir() {
        return URI_DIR;
    }

}
