package lorriren.model.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Day and week numbers in the device's time zone, for "today", "yesterday" and "this week" tests.
 */
public final class DateHelper {
    /**
     * Julian day number of 1970-01-01, a Thursday.
     */
    private static final int EPOCH_JULIAN_DAY = 2440588;
    private static final int THURSDAY = 4;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateHelper() {
    }

    /**
     * The Julian day number of the local date of millis.
     */
    public static int getJulianDay(long millis) {
        long local = millis + TimeZone.getDefault().getOffset(millis);
        long days = local / DAY_MILLIS;
        if (local % DAY_MILLIS < 0) {
            days--; // days before the epoch round down too
        }
        return (int) days + EPOCH_JULIAN_DAY;
    }

    /**
     * Number of whole weeks since the week holding 1970-01-01, weeks starting on the locale's first
     * day of week; days of one week give the same number.
     */
    public static int getWeeksSinceEpochFromJulianDay(int julianDay) {
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek() - Calendar.SUNDAY;
        int diff = THURSDAY - firstDayOfWeek;
        if (diff < 0) {
            diff += 7;
        }
        int refDay = EPOCH_JULIAN_DAY - diff;
        int days = julianDay - refDay;
        return days >= 0 ? days / 7 : (days - 6) / 7;
    }
}
