/*
 * Checks IsoDateUtils' conversion between epoch milliseconds and ISO strings, and DateHelper's
 * local day and week numbers. The day and week test changes the default time zone and locale, so
 * the defaults captured when the test object is built are put back after each test. Day numbers
 * are checked just across local midnight, and week numbers across the locale's first day of the
 * week.
 */
package lorriren.model.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ISO dates as the API exchanges them, and the local day and week numbers behind "today",
 * "yesterday", "this week" and the daily mobile CV count.
 */
@RunWith(RobolectricTestRunner.class)
public class DatesTest {
    /**
     * Captured when the test instance is created, before a test changes the defaults, so restore
     * can put them back and later tests are unaffected.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void isoDatesAreWrittenInUtcAndReadWithAnyOffset() {
        // Output is always UTC with milliseconds and a Z suffix.
        assertEquals("2016-03-15T10:15:00.000Z", IsoDateUtils.toIsoDateFormat(1458036900000L));
        assertEquals(1458036900123L, IsoDateUtils.fromIsoDateFormat("2016-03-15T10:15:00.123Z"));
        // The offset is accepted both as +08:00 and as +0800, with or without milliseconds.
        assertEquals(1458036900000L, IsoDateUtils.fromIsoDateFormat("2016-03-15T18:15:00+08:00"));
        assertEquals(1458036900000L, IsoDateUtils.fromIsoDateFormat("2016-03-15T18:15:00.000+0800"));
        // Null and unparsable text both give 0 instead of throwing.
        assertEquals(0L, IsoDateUtils.fromIsoDateFormat(null));
        assertEquals(0L, IsoDateUtils.fromIsoDateFormat("yesterday"));
    }

    @Test
    public void daysAndWeeksFollowTheLocalCalendar() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Locale.setDefault(Locale.FRANCE); // weeks start on Monday
        // Local midnight at the Asia/Shanghai offset, the start of a Monday.
        long mondayMidnight = IsoDateUtils.fromIsoDateFormat("2024-01-01T00:00:00+08:00");
        int monday = DateHelper.getJulianDay(mondayMidnight);
        assertEquals(2460311, monday);
        // One millisecond before local midnight falls on the previous day number.
        assertEquals(monday - 1, DateHelper.getJulianDay(mondayMidnight - 1));
        // The last millisecond of the same local day still has the same day number.
        assertEquals(monday, DateHelper.getJulianDay(mondayMidnight + 24L * 3600 * 1000 - 1));

        int week = DateHelper.getWeeksSinceEpochFromJulianDay(monday);
        // The Monday and the day six days later share a week, the next Monday starts a new one,
        // and the Sunday before belongs to the previous week.
        assertEquals(week, DateHelper.getWeeksSinceEpochFromJulianDay(monday + 6));
        assertEquals(week + 1, DateHelper.getWeeksSinceEpochFromJulianDay(monday + 7));
        assertEquals(week - 1, DateHelper.getWeeksSinceEpochFromJulianDay(monday - 1));
    }
}
