/*
 * Number helpers: dp to pixel conversion, currency, decimal, percent and compact formatting with
 * fallback text, digit checks and SHA-1 hex digests. Several formatters treat a value equal to the
 * sentinel fields as missing and return the fallback.
 */
package in.melvivan.data.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import in.melvivan.data.Constants;
import logging.Logger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberUtils {

    /**
     * Shared by formatInt and formatLong, using Constants.LOCALE_HI_IN grouping.
     */
    private final static NumberFormat numberFormat =
            NumberFormat.getNumberInstance(Constants.LOCALE_HI_IN);

    /**
     * Public and not final, so they are 0 until assigned. formatInt, formatLong and
     * formatCurrencyNonZero treat a value equal to them as missing.
     */
    public static int intSentinel;

    public static long longSentinel;

    public static double doubleSentinel;

    /**
     * Adds 0.5 before truncating, so 3 dp at density 2.625 gives 7.875 + 0.5 and then 8.
     * systemDpToPx would give 7.
     */
    public static int dpToPx(Context context, int dp) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return (int) (dp * outMetrics.density + 0.5f);
    }

    public static String formatCurrencyOrZero(Double value) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Constants.LOCALE_HI_IN);
        return value != null ? format.format(value) : "0";
    }

    public static String formatCurrencyOr(Double value, String other) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Constants.LOCALE_HI_IN);
        return value != null ? format.format(value) : other;
    }

    /**
     * DecimalFormat(String) uses the default locale, so the decimal separator follows the device.
     */
    public static String formatDecimal(Double value, String other) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return value != null ? decimalFormat.format(value) : other;
    }

    /**
     * Zero counts as missing like null: 5.5 gives "5.50%", and 0 gives other.
     */
    public static String formatPercent(Double value, String other) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return (value != null && value != 0) ? decimalFormat.format(value) + "%" : other;
    }

    /**
     * Zero and positive values get "+": 0 gives "+0.00", and -1.5 gives "-1.50".
     */
    public static String formatSignedDecimal(Double value, String other) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return value != null ? (value >= 0 ? "+" : "") + decimalFormat.format(value) : other;
    }

    public static String formatCurrencyNonZero(Double value, String other) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Constants.LOCALE_HI_IN);
        return (value != null && value != doubleSentinel) ? format.format(value) : other;
    }

    /** The Kotlin screens pass their counts as Int. */
    public static String formatCompact(int value) {
        return formatCompact((double) value);
    }

    /**
     * The shift is the exponent rounded down to a multiple of 3, and its third picks the suffix.
     * For 1234, log10 is 3.09, so the shift is 3: 1.234 shows as "1.2", then "1.2K". For 123456789
     * the shift is 6, giving "123.5M"; that is over five characters, so the decimals go and it
     * ends as "123M". Negatives use the absolute value for the exponent: -2500 gives "-2.5K".
     */
    public static String formatCompact(double value) {
        final DecimalFormat formatter = new DecimalFormat("#,###.#");
        final String suffixes = " KMBT";
        double dvalue = (double) value;
        int expvalue = (int) ((dvalue != 0) ? StrictMath.log10(StrictMath.abs(dvalue)) : 0);
        int shift = (expvalue / 3) * 3;
        String ret = formatter.format(dvalue / Math.pow(10, shift));
        if(shift > 0) {
            ret += suffixes.charAt(shift / 3);
        }

        ret = (ret.length() > 5) ? ret.replaceAll("\\.[0-9]+", "") : ret;

        return ret;
    }

    /**
     * Follows the same steps as formatCompact, returning other for null.
     */
    public static String formatCompactOr(Double value, String other) {

        if (value == null)
            return other;

        final DecimalFormat formatter = new DecimalFormat("#,###.#");
        final String suffixes = " KMBT";
        double dvalue = value;
        int expvalue = (int) ((dvalue != 0) ? StrictMath.log10(StrictMath.abs(dvalue)) : 0);
        int shift = (expvalue / 3) * 3;
        String ret = formatter.format(dvalue / Math.pow(10, shift));
        if(shift > 0) {
            ret += suffixes.charAt(shift / 3);
        }

        ret = (ret.length() > 5) ? ret.replaceAll("\\.[0-9]+", "") : ret;

        return ret;
    }

    public static String formatDecimalDefault(Double value) {
        return formatDecimal(value, "0");
    }

    public static String formatPercentDefault(Double value) {
        return formatPercent(value, "0%");
    }

    public static String formatSignedDefault(Double value) {
        return formatSignedDecimal(value, "0");
    }

    /**
     * Adding 256 makes every byte three hex digits, and substring(1) drops the leading 1: 0x0a
     * gives 266, then "10a", then "0a". On any exception the input is logged and returned as is.
     */
    public static String sha1(String authorName) {
        try {
            MessageDigest crypt = MessageDigest.getInstance("SHA1");
            crypt.reset();
            crypt.update(authorName.getBytes(StandardCharsets.UTF_8));
            byte[] hash = crypt.digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(Integer.toString((b & 0xff) + 256, 16).substring(1));
            }
            return hex.toString();
        }
        catch(Exception e) {
            Logger.e(e, "Exception");
            return authorName;
        }
    }

    /**
     * Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity", and trims
     * surrounding whitespace.
     */
    public static boolean isDouble(CharSequence value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            try {
                Double.parseDouble(value.toString());
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Values outside int range fail to parse and give false.
     */
    public static boolean isInteger(CharSequence value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            try {
                Integer.parseInt(value.toString());
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    public static String formatIntDefault(Integer value) {
        return formatInt(value, "0");
    }

    public static String formatInt(Integer value, String other) {
        return value != null && value != intSentinel ? numberFormat.format(value) : other;
    }

    public static String formatLong(Long value, String other) {
        return (value != null && value != longSentinel) ? numberFormat.format(
                value) : other;
    }

    public static Integer parseIntOrNull(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException ignored) {

        }
        return null;
    }

    public static String hashInt(int value) {
        return sha1(String.valueOf(value));
    }

    public static int systemDpToPx(int dp) {
        return  (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // The names the screens call these by.
    public static final double DEFAULT_PRICE = 0d;

    public static boolean isValidDecimal(CharSequence value) {
        return isDouble(value);
    }

    public static boolean isValidInteger(CharSequence value) {
        return isInteger(value);
    }

    public static String formatCount(Integer value) {
        return formatIntDefault(value);
    }

    public static String formatNumber(Integer value) {
        return formatIntDefault(value);
    }

    /**
     * The double is boxed and never null, so it is always formatted.
     */
    public static String formatPrice(double value) {
        return formatCurrencyOrZero(value);
    }
    /** The SHA-1 of the value's text, as 40 lowercase hex digits. */
    public static String getSHA1Hash(Object value) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1")
                    .digest(String.valueOf(value).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

}
