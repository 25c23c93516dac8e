/*
 * Converts between Date values and strings in a fixed ISO-like pattern with SimpleDateFormat, and
 * answers age checks on millisecond timestamps. A new formatter is made on every call. Parse
 * failures are printed and turn into null, or into the unchanged input for parseFlexibleDate.
 */
package in.melvivan.data.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * The quoted Z is a literal, so the time is read in the device's default zone. Text that fails
     * to parse gives null.
     */
    public static Date parseIso (String isoDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        Date date = null;
        try {
            date = inputFormat.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String format2 (Date value, String format) {
        if (value == null)
            return null;
        SimpleDateFormat inputFormat = new SimpleDateFormat(format, Locale.getDefault());
        return inputFormat.format(value);
    }

    public static String formatIso (Date date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        return inputFormat.format(date);
    }

    /**
     * Tries the twelve-hour pattern with an AM/PM marker first, then the same pattern without it.
     * Month names are read in the default locale. If both fail, the input is returned unchanged
     * rather than null.
     */
    public static String parseFlexibleDate(String input) {
        SimpleDateFormat inputFormat1 = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.getDefault());
        SimpleDateFormat inputFormat2 = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        Date date = null;
        try {
            date = inputFormat1.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                date = inputFormat2.parse(input);
            } catch (ParseException e1) {
                e1.printStackTrace();
                return input;
            }
        }
        return outputFormat.format(date);
    }

    /**
     * The UTC zone makes the parse land on zero milliseconds. Only a failed parse would give null.
     */
    public static Date epochDate () {
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = outputFormat.parse("1970-01-01T00:00:00.000Z");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The calendars do not change the millisecond difference. A gap of exactly 604,800,000 ms
     * counts as older. Future times give a negative difference and false. Null gives false.
     */
    public static boolean isOlderThanWeek (Long dateTime) {
        boolean isOlder = false;
        if (dateTime == null)
            return isOlder;
        Date one = new Date(dateTime);
        Date two = new Date(System.currentTimeMillis());
        Calendar calendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar1.setTime(one);
        Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar2.setTime(two);
        long differenceInMillis = calendar2.getTimeInMillis() - calendar1.getTimeInMillis();
        long oneWeekInMillis = 7 * 24 * 60 * 60 * 1000L;
        if (differenceInMillis >= oneWeekInMillis) {
            isOlder = true;
        }
        return isOlder;
    }

    /**
     * Compares year and day of year in UTC, so the day turns at UTC midnight, not local midnight.
     * Zeroing calendar2's time fields leaves its day unchanged.
     */
    public static boolean isToday(Long value) {
        Calendar calendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar1.setTime(new Date(value));
        Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The date a model starts with when none is given: the epoch.
     */
    public static Date defaultDate() {
        return epochDate();
    }

    public static Date now() {
        return new Date();
    }

    public static Date currentDate() {
        return now();
    }
}
