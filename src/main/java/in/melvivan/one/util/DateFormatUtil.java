/*
 * Turns timestamps into display text: fixed-pattern dates, ordinal days, greetings by hour, and
 * relative phrases from plural resources. The relative methods share one cascade of millisecond
 * thresholds. In that cascade the smallest unit whose limit lies above both the actual gap and the
 * caller's min_diff wins, so min_diff forces a coarser unit. getTimeSpanOrFallback feeds
 * getRelativeTimeSpan, which hands gaps under seven days to getDaysAgoText. All methods are
 * static, keep no state and build their own formatter on each call.
 */
package in.melvivan.one.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.format.Time;

import in.melvivan.data.Constants;
import in.melvivan.one.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Helper class to format date and time
 */
public class DateFormatUtil {
    /**
     * Formats the day of month alone first to learn its number, then builds a pattern with the
     * matching suffix quoted as a literal. For day 22 the pattern becomes " d'nd' MMM yyyy", so
     * the result starts with a space. If any step throws, the plain "d MMM yyyy" form is returned
     * without suffix or leading space.
     */
    public static String formatDateOrdinal(long timestamp) {
        try {
            SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());
            int day = Integer.parseInt(dayFormat.format(timestamp));
            SimpleDateFormat ordinalFormat = new SimpleDateFormat(" d'" + getOrdinalSuffix(day) + "' MMM yyyy", Locale.getDefault());
            return ordinalFormat.format(timestamp);
        } catch (Exception ex) {
            Timber.e(ex, "Error in formatting date");
            SimpleDateFormat fallbackFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
            return fallbackFormat.format(timestamp);
        }
    }

    /**
     * Uses the default locale and the device's current time zone; a null time throws on unboxing.
     */
    public static String formatWithPattern(Long time, String pattern) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(cal.getTimeZone());
        return sdf.format(new Date(time));
    }

    /**
     * Returns null for a null date instead of throwing; the pattern follows Android's DateFormat
     * syntax.
     */
    public static String formatDateFromPattern(String pattern, Date d) {
        return null != d ? DateFormat.format(pattern, d).toString() : null;
    }

    private static String getOrdinalSuffix(int day) {
        // Checked before the modulo because 11, 12 and 13 would otherwise get st, nd and rd; 21
        // still gives st and 23 gives rd.
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Compares calendar days, each computed with a time zone offset. Returns an empty string when
     * origin is non-zero and falls on currentTime's day. A zero-day gap gives the today string,
     * and a one-day gap gives the yesterday or tomorrow string depending on isPast. Any other gap
     * gives an "EEE, d MMM yyyy" text in the resources' locale.
     */
    public static String getRelativeDay(Context context, Resources resources, long currentTime, long origin, long timeOfInterest) {

        Locale locale = resources.getConfiguration().locale;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Time time = new Time();
        time.set(currentTime);
        int currentJulianDay = Time.getJulianDay(currentTime, time.gmtoff);
        if (origin != 0) {
            Time startTime = new Time();
            startTime.set(origin);
            int startJulianDay = Time.getJulianDay(origin, time.gmtoff);
            if (currentJulianDay == startJulianDay) {
                return "";
            }
        }

        Time startTime = new Time();
        startTime.set(timeOfInterest);
        int julianInterestTime = Time.getJulianDay(timeOfInterest, startTime.gmtoff);
        int diff = Math.abs(julianInterestTime - currentJulianDay);
        boolean isPast = timeOfInterest > currentTime;
        if (diff == 1) {
            if (isPast) {
                return resources.getString(R.string.yesterday);
            }
            return resources.getString(R.string.tomorrow);
        } else if (diff == 0) {
            return resources.getString(R.string.today);
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy", locale);
        return dateFormat.format(currentTime);
    }

    /**
     * Uses the device's local hour: 0 to 11 gives the morning string, 12 to 16 the afternoon
     * string and 17 to 23 the evening string.
     */
    public static CharSequence getGreeting(Resources resources) {
        Time time = new Time();
        time.set(System.currentTimeMillis());
        int hour = time.hour;
        if (hour < 12) {
            return resources.getString(R.string.label_salutations_morning);
        } else if (hour < 17) {
            return resources.getString(R.string.label_salutations_afternoon);
        }
        return resources.getString(R.string.label_salutations_evening);
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Today's timestamps show only a 12-hour clock time such as 09:05 PM; other days add a
     * two-digit day and the month name before it.
     */
    public static String formatTimestamp(Long timestamp) {
        String format = DateUtils.isToday(timestamp) ? "hh:mm a" : "dd MMM, hh:mm a";
        return formatDate(new Date(timestamp), format);
    }

    /**
     * Counts whole calendar days between start and end, each using its own offset. Zero gives
     * today, and one gives yesterday when end is after start and tomorrow otherwise. Larger counts
     * fill a plural; for example 3 days with end after start uses num_days_ago with quantity 3,
     * else in_num_days.
     */
    private static String getDaysAgoText(final Resources res, long start, long end) {
        Locale locale = res.getConfiguration().locale;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String daysAgoText = null;
        Time time = new Time();
        time.set(start);
        int currentJulianDay = Time.getJulianDay(start, time.gmtoff);

        Time startTime = new Time();
        startTime.set(end);
        int startJulianDay = Time.getJulianDay(end, startTime.gmtoff);

        int days = Math.abs(currentJulianDay - startJulianDay);
        boolean isPast = end > start;
        if (days == 1) {
            if (isPast) {
                daysAgoText = res.getString(R.string.yesterday);
            } else {
                daysAgoText = res.getString(R.string.tomorrow);
            }
        } else if (days == 0) {
            daysAgoText = res.getString(R.string.today);
        } else {
            int formatStringId = R.plurals.num_days_ago;
            if (!isPast) { // Future (tomorrow and beyond)
                formatStringId = R.plurals.in_num_days;
            }
            daysAgoText = String.format(res.getQuantityString(formatStringId, days), days);
        }
        return daysAgoText;
    }

    /**
     * Returns the relative span only when the gap to now exceeds diff_bor_to_show, otherwise the
     * fallback unchanged; with diff_bor_to_show 60000, a time 30 seconds ago yields the fallback.
     * format is passed on as the prefix.
     */
    public static CharSequence getTimeSpanOrFallback(final Context context, final Date date, final long min_diff, final long diff_bor_to_show, final String fallback, final String
            format, int flags) {
        long currentTime = System.currentTimeMillis();
        long time = date.getTime();
        if (Math.abs(currentTime - time) > diff_bor_to_show)
            return getRelativeTimeSpan(time, currentTime, min_diff, flags, context, format);
        return fallback;
    }

    public static CharSequence getRelativeTimeSpan(long timeInMs, final long currentMs, final long min_diff,
                                                   int flags, final Context context, final String preFix) {
        final Resources res = context.getResources();
        final boolean isPast = currentMs >= timeInMs;
        final long diff = Math.abs(currentMs - timeInMs);
        String timeSpan = null;
        long numUnits;
        // Each branch needs both the gap and min_diff below its limit. For a gap of 90000 ms with
        // min_diff 0, the minute branch gives 90000 / 60000 = 1 unit; with min_diff 3600000 the
        // hour branch runs instead and gives 0 hours.
        if (diff < 60000L && min_diff < 60000L) {
            numUnits = diff / 1000L;
            final int formatStringId = isPast ? R.plurals.num_seconds_ago : R.plurals.in_num_seconds;
            timeSpan = String.format(res.getQuantityString(formatStringId, (int) numUnits), numUnits);
        } else if (diff < 3600000L && min_diff < 3600000L) {
            numUnits = diff / 60000L;
            final int formatStringId = isPast ? R.plurals.num_mins_ago : R.plurals.in_num_minutes;
            timeSpan = String.format(res.getQuantityString(formatStringId, (int) numUnits), numUnits);
        } else if (diff < 86400000L && min_diff < 86400000L) {
            numUnits = diff / 3600000L;
            final int formatStringId = isPast ? R.plurals.num_hrs_ago : R.plurals.in_num_hours;
            timeSpan = String.format(res.getQuantityString(formatStringId, (int) numUnits), numUnits);
        } else if (diff < 604800000L && min_diff < 604800000L) {
            // Arguments go as start timeInMs and end currentMs, so getDaysAgoText sees end after
            // start for past times and picks the ago wording.
            timeSpan = getDaysAgoText(res, timeInMs, currentMs);
            // Day texts are returned without the prefix
            return timeSpan.toLowerCase();
        } else {
            // A gap of seven days or more, or a min_diff that large, shows the date formatted by
            // flags after the label_on_gap string, also without the prefix.
            timeSpan = DateUtils.formatDateRange(null, timeInMs, timeInMs, flags);
            final String onDate = res.getString(R.string.label_on_gap);
            timeSpan = onDate + timeSpan;
            return timeSpan;
        }
        timeSpan = preFix + timeSpan;

        return timeSpan;
    }

    /**
     * Same threshold cascade as getRelativeTimeSpan but without direction or prefix. It adds weeks
     * below 2628000000 ms (about 30.4 days), months below 31449600000 ms (364 days), then years.
     * Each count is the gap divided by that unit's length, rounded down; a gap of 10 days gives 1
     * week.
     */
    public static CharSequence getTimeSpanString(long time, final long currentTime, final long min_diff, int flags, final Context context) {
        final Resources res = context.getResources();
        final long diff = Math.abs(currentTime - time);
        long numUnits = 0;
        int formatStringId = 0;
        if (diff < 60000L && min_diff < 60000L) {
            numUnits = diff / 1000L;
            formatStringId = R.plurals.num_seconds;
        } else if (diff < 3600000L && min_diff < 3600000L) {
            numUnits = diff / 60000L;
            formatStringId = R.plurals.num_minutes;
        } else if (diff < 86400000L && min_diff < 86400000L) {
            numUnits = diff / 3600000L;
            formatStringId = R.plurals.num_hours;
        } else if (diff < 604800000L && min_diff < 604800000L) {
            numUnits = diff / 86400000L;
            formatStringId = R.plurals.num_days;
        } else if (diff < 2628000000L && min_diff < 2628000000L) {
            numUnits = diff / 604800000L;
            formatStringId = R.plurals.num_weeks;
        } else if (diff < 31449600000L && min_diff < 31449600000L) {
            numUnits = diff / 2628000000L;
            formatStringId = R.plurals.num_months;
        } else if (diff <= 31449600000L || min_diff >= 31449600000L) {
            return DateUtils.formatDateRange(null, time, time, flags);
        } else {
            numUnits = diff / 31449600000L;
            formatStringId = R.plurals.num_years;
        }
        return String.format(res.getQuantityString(formatStringId, (int) numUnits), numUnits);
    }

    /**
     * Obtain the time as a clock time if it is today, as month and day
     * if it is less than a year away, else as a date with an ordinal day.
     *
     * @param timeInMs  the time to write
     * @param currentMs the time right now
     * @return the formatted time
     */
    public static CharSequence getShortTime(long timeInMs, final long currentMs, final long min_diff,
                                            final Context context) {
        final Resources res = context.getResources();
        // 31449600000 ms is 364 days. The today test uses the device clock, not currentMs, while
        // the 364-day test uses currentMs; a min_diff at or above the limit leads to the ordinal
        // form for any time outside today.
        final long LIMIT_IN_MS = 31449600000L;
        final long diff = Math.abs(currentMs - timeInMs);
        if (DateUtils.isToday(timeInMs)) {
            SimpleDateFormat spf = new SimpleDateFormat("h:mm a", Locale.getDefault());
            String newDate = spf.format(timeInMs);
            return newDate;
        } else if (diff < LIMIT_IN_MS && min_diff < LIMIT_IN_MS) {
            SimpleDateFormat spf = new SimpleDateFormat("MMM d", Locale.getDefault());
            String newDate = spf.format(timeInMs);
            return newDate;
        } else
            return DateFormatUtil.formatDateOrdinal(timeInMs);
    }

    public static String formatTodayOrDate(long timeInMs, long currentMs) {
        if (DateUtils.isToday(timeInMs)) {
            SimpleDateFormat spf = new SimpleDateFormat("h:mm a", Locale.getDefault());
            String newDate = spf.format(timeInMs);
            return newDate;
        } else {
            SimpleDateFormat spf = new SimpleDateFormat("MMM d", Locale.getDefault());
            String newDate = spf.format(timeInMs);
            return newDate;
        }
    }

    /**
     * Returns true only strictly between 08:00 and 09:20 today in the default time zone. Both
     * boundaries return false. Constants.LOCALE_HI_IN affects calendar rules, not the time zone.
     */
    public static boolean isWithinWorkingHours() {
        long now = System.currentTimeMillis();
        Locale locale = Constants.LOCALE_HI_IN;

        Calendar afterCal = Calendar.getInstance(locale);
        afterCal.setTimeInMillis(now);
        afterCal.set(Calendar.HOUR_OF_DAY, 8);
        afterCal.set(Calendar.MINUTE, 0);
        afterCal.set(Calendar.SECOND, 0);
        afterCal.set(Calendar.MILLISECOND, 0);
        // Setting only the clock fields keeps today's date from now, so both bounds fall on the
        // current day in the default time zone.
        long afterTime = afterCal.getTimeInMillis();

        Calendar beforeCal = Calendar.getInstance(locale);
        beforeCal.setTimeInMillis(now);
        beforeCal.set(Calendar.HOUR_OF_DAY, 9);
        beforeCal.set(Calendar.MINUTE, 20);
        beforeCal.set(Calendar.SECOND, 0);
        beforeCal.set(Calendar.MILLISECOND, 0);
        long beforeTime = beforeCal.getTimeInMillis();

        return afterTime < now && now < beforeTime;
    }
}
