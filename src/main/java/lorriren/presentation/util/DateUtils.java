/*
 * Turns millisecond timestamps into localized labels such as today, yesterday, a weekday,
 * month-day or year-month-day, using patterns read from string resources. init must run first,
 * because it builds the formatters and stores the application context that most methods use. Every
 * method shares the static scratch objects sTime, sNow and sTmpDate and the SimpleDateFormat
 * instances, which are not thread-safe, so calls must not overlap; several methods check that they
 * are on the main thread. Day comparisons use DateHelper day numbers, or the offset-adjusted day
 * index in formatAlbumDate and isTheSameDay.
 */
package lorriren.presentation.util;

import android.content.Context;
import android.text.format.Time;

import lorriren.model.util.DateHelper;
import lorriren.presentation.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import solid.util.Preconditions;

public final class DateUtils {
    /**
     * An hour is 3,600,000 ms, a day 86,400,000 ms and a week 604,800,000 ms.
     */
    public static final long MILLIS_HOUR = 60 * 60 * 1000L;
    public static final long MILLIS_MINUTE = 60 * 1000L;
    public static final long MILLIS_DAY = MILLIS_HOUR * 24L;
    public static final long MILLIS_WEEK = MILLIS_DAY * 7L;
    private static Time sTime = new Time();
    private static Time sNow = new Time();
    private static Date sTmpDate = new Date();
    private static Context sContext;
    private static SimpleDateFormat sYearMonthDayFormat;
    private static SimpleDateFormat sYearMonthFormat;
    private static SimpleDateFormat sMonthDayFormat;
    private static SimpleDateFormat sTimeFormat;
    private static SimpleDateFormat sFullTimeFormat;
    private static SimpleDateFormat sYearFormat;
    private static SimpleDateFormat sMonthFormat;
    private static SimpleDateFormat sSingleMonthFormat;
    private static SimpleDateFormat sDayFormat;
    /**
     * Raw zone offset, read once in init. The local day index adds the zone offset in force at each
     * instant to UTC millis, so that division by MILLIS_DAY gives a local day index.
     */
    private static int timeZoneOffset;

    private DateUtils() {
    }

    /**
     * Keeps the application context rather than the caller's, so a passed Activity is not
     * retained; the year, month and day patterns are fixed, and M and d give unpadded numbers,
     * e.g. 5 rather than 05.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sYearMonthDayFormat = new SimpleDateFormat(context.getString(R.string.year_month_day_format), Locale.getDefault());
        sMonthDayFormat = new SimpleDateFormat(context.getString(R.string.month_day_format), Locale.getDefault());
        sTimeFormat = new SimpleDateFormat(context.getString(R.string.time_format), Locale.getDefault());
        sFullTimeFormat = new SimpleDateFormat(context.getString(R.string.full_time_format), Locale.getDefault());
        sYearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        timeZoneOffset  = TimeZone.getDefault().getRawOffset();
        sMonthFormat = new SimpleDateFormat("M", Locale.getDefault());
        sDayFormat = new SimpleDateFormat("d", Locale.getDefault());
        sSingleMonthFormat = new SimpleDateFormat(context.getString(R.string.single_month_format), Locale.getDefault());
        sYearMonthFormat = new SimpleDateFormat(context.getString(R.string.year_month_format), Locale.getDefault());
    }

    /**
     * Returns a relative label followed by the time of day. A gap under one minute in either
     * direction gives just_now. Otherwise the first matching case wins: same day number, exactly
     * one day earlier, same week number, same calendar year, else the full date. A timestamp one
     * day in the future is not treated as yesterday and falls through to the week check. Strings
     * come from the passed context, but the formatters still need init.
     */
    public static String formatSlideTime(Context context, long date) {
        Preconditions.checkOnMainThread();

        sTime.set(date);
        sNow.setToNow();
        long slideMillis = sTime.toMillis(true);
        long nowMillis = sNow.toMillis(true);

        if (Math.abs(nowMillis - slideMillis) < MILLIS_MINUTE)
            return context.getString(R.string.just_now);
        int slideJulianDay = DateHelper.getJulianDay(slideMillis);
        int nowJulianDay = DateHelper.getJulianDay(nowMillis);
        int slideWeekNumber = DateHelper.getWeeksSinceEpochFromJulianDay(slideJulianDay);
        int nowWeekNumber = DateHelper.getWeeksSinceEpochFromJulianDay(nowJulianDay);
        String prefix;
        StringBuilder builder = new StringBuilder();

        if (slideJulianDay == nowJulianDay) {
            builder.append(context.getString(R.string.today));
        } else if (nowJulianDay - slideJulianDay == 1) {
            builder.append(context.getString(R.string.yesterday));
        } else if (slideWeekNumber == nowWeekNumber) {
            // Time.weekDay runs from 0 for Sunday to 6 for Saturday, so group_weeks must list
            // weekday names in that order.
            builder.append(context.getResources().getStringArray(R.array.group_weeks)[sTime.weekDay]);
        } else if (sTime.year == sNow.year) {
            sTmpDate.setTime(date);
            builder.append(sMonthDayFormat.format(sTmpDate));
        } else {
            sTmpDate.setTime(date);
            builder.append(sYearMonthDayFormat.format(sTmpDate));
        }
        // Set again because the today, yesterday and weekday branches leave sTmpDate holding
        // whatever an earlier call stored.
        sTmpDate.setTime(date);
        builder.append(" ").append(sTimeFormat.format(sTmpDate));
        prefix = builder.toString();
        return prefix;
    }

    public static String formatGetYear(long time) {
        sTmpDate.setTime(time);
        return sYearFormat.format(sTmpDate);
    }

    public static String formatGetMonth(long time) {
        sTmpDate.setTime(time);
        return sMonthFormat.format(sTmpDate);
    }

    public static String formatGetDay(long time) {
        sTmpDate.setTime(time);
        return sDayFormat.format(sTmpDate);
    }

    /**
     * Works like formatSlideTime without the time of day or the one-minute case, and uses the
     * stored context; within the same week it gives the month-day, two spaces, then the weekday
     * name.
     */
    public static String formatDate(long date){
        Preconditions.checkOnMainThread();

        sTime.set(date);
        sNow.setToNow();

        int slideJulianDay = DateHelper.getJulianDay(sTime.toMillis(true));
        int nowJulianDay = DateHelper.getJulianDay(sNow.toMillis(true));
        int slideWeekNumber = DateHelper.getWeeksSinceEpochFromJulianDay(slideJulianDay);
        int nowWeekNumber = DateHelper.getWeeksSinceEpochFromJulianDay(nowJulianDay);
        String prefix;

        if (slideJulianDay == nowJulianDay) {
            prefix = sContext.getString(R.string.today);
        } else if (nowJulianDay - slideJulianDay == 1) {
            prefix = sContext.getString(R.string.yesterday);
        } else if (slideWeekNumber == nowWeekNumber) {
            sTmpDate.setTime(date);
            prefix = sMonthDayFormat.format(sTmpDate) + "  " + sContext.getResources()
                    .getStringArray(R.array.group_weeks)[sTime.weekDay];
        } else if (sTime.year == sNow.year) {
            sTmpDate.setTime(date);
            prefix = sMonthDayFormat.format(sTmpDate);
        } else {
            sTmpDate.setTime(date);
            prefix = sYearMonthDayFormat.format(sTmpDate);
        }
        return prefix;
    }

    /**
     * Uses the same cascade as formatDate minus the week case, so a date earlier this week shows
     * as month-day.
     */
    public static String formatDateWithoutWeek(long date){
        Preconditions.checkOnMainThread();

        sTime.set(date);
        sNow.setToNow();

        int slideJulianDay = DateHelper.getJulianDay(sTime.toMillis(true));
        int nowJulianDay = DateHelper.getJulianDay(sNow.toMillis(true));
        String prefix;

        if (slideJulianDay == nowJulianDay) {
            prefix = sContext.getString(R.string.today);
        } else if (nowJulianDay - slideJulianDay == 1) {
            prefix = sContext.getString(R.string.yesterday);
        } else if (sTime.year == sNow.year) {
            sTmpDate.setTime(date);
            prefix = sMonthDayFormat.format(sTmpDate);
        } else {
            sTmpDate.setTime(date);
            prefix = sYearMonthDayFormat.format(sTmpDate);
        }
        return prefix;
    }

    /**
     * Labels by month: current_month when both year and month match now, the single-month format
     * within the current year, and year-month otherwise.
     */
    public static String formatDateInMonth(long date){
        String prefix = null;
        sTime.set(date);
        sNow.setToNow();

        if (sTime.year == sNow.year && sTime.month == sNow.month) {
            prefix = sContext.getString(R.string.current_month);
        } else if (sTime.year == sNow.year) {
            sTmpDate.setTime(date);
            prefix = sSingleMonthFormat.format(sTmpDate);
        } else {
            sTmpDate.setTime(date);
            prefix = sYearMonthFormat.format(sTmpDate);
        }
        return prefix;
    }
    /**
     * Formats a range from start to end. The start omits the year when its year equals the current
     * year. The end is appended after " - " only when the two instants fall on different local
     * days, and its year is dropped when it matches the start's year rather than the current year.
     */
    public static String formatAlbumDate(long from, long to) {
        sTmpDate.setTime(from);
        String yearStr = sYearFormat.format(sTmpDate);
        String result;
        sNow.setToNow();
        if (yearStr.equals(String.valueOf(sNow.year))) {
            result = sMonthDayFormat.format(sTmpDate);
        } else {
            result = sYearMonthDayFormat.format(sTmpDate);
        }

        // Adding the zone offset in force at each instant, daylight time included, before dividing
        // by MILLIS_DAY gives a local day index; e.g. at UTC+8, 15:00 and 17:00 UTC on one UTC
        // date become local 23:00 and 01:00 and land in adjacent indexes.
        long fromResult = (from + TimeZone.getDefault().getOffset(from)) / MILLIS_DAY;
        long toResult = (to + TimeZone.getDefault().getOffset(to)) / MILLIS_DAY;
        if (fromResult != toResult) {
            Date toDate = new Date(to);
            String toResultStr;
            if (yearStr.equals(sYearFormat.format(toDate))) {
                toResultStr = sMonthDayFormat.format(toDate);
            } else {
                toResultStr = sYearMonthDayFormat.format(toDate);
            }
            result = String.format("%s - %s", result, toResultStr);
        }
        return result;
    }

    public static String formatFullTime(long date) {
        sTmpDate.setTime(date);
        return sFullTimeFormat.format(sTmpDate);
    }

    /**
     * True when both instants have the same local day index, computed as in formatAlbumDate.
     */
    public static boolean isTheSameDay(long from, long to) {
        long fromResult = (from + TimeZone.getDefault().getOffset(from)) / MILLIS_DAY;
        long toResult = (to + TimeZone.getDefault().getOffset(to)) / MILLIS_DAY;
        return fromResult - toResult == 0L;
    }
}
