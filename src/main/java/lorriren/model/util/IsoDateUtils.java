package lorriren.model.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ISO-8601 dates as the API exchanges them: written in UTC with milliseconds, e.g.
 * "2016-03-15T10:15:00.000Z"; read with or without milliseconds and with "Z" or a numeric offset.
 */
public final class IsoDateUtils {
    private static final String FORMAT_OUT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String[] FORMATS_IN = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
    };

    private IsoDateUtils() {
    }

    public static String toIsoDateFormat(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_OUT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * Milliseconds since the epoch, or 0 for a null, empty or unreadable date.
     */
    public static long fromIsoDateFormat(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0L;
        }
        for (String pattern : FORMATS_IN) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(date).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return 0L;
    }
}
