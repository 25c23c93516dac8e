/*
 * Writes every log line through android.util.Log under one tag, with many aliases mapped onto five
 * priorities. Each public method ends in print, which formats the message, appends a throwable's
 * stack trace after a newline when one is given, and emits the text with Log.println.
 */
package logging;

import android.util.Log;

/**
 * The app's own logger: one static entry point under the names the code calls. Messages are
 * String.format patterns; a leading Throwable is logged with its stack trace.
 */
public final class Logger {

    private static final String TAG = "App";

    /**
     * Only static methods are offered, so no instances are made.
     */
    private Logger() {
    }

    /**
     * A null message logs as the text null. Without arguments the message is returned untouched,
     * so a literal percent sign in it is not parsed. With arguments String.format applies:
     * format("%d posts", 3) gives "3 posts", and a mismatched pattern throws.
     */
    private static String format(String message, Object... args) {
        if (message == null) return "null";
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    private static void print(int priority, Throwable throwable, String message, Object... args) {
        String text = format(message, args);
        // Example: e(ex) has an empty message, so the logged text is a newline followed by the
        // stack trace.
        if (throwable != null) text = text + '\n' + Log.getStackTraceString(throwable);
        Log.println(priority, TAG, text);
    }

    public static void verbose(String message, Object... args) { print(Log.VERBOSE, null, message, args); }

    public static void d(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    /**
     * Logs only the stack trace, at DEBUG.
     */
    public static void d(Throwable throwable) { print(Log.DEBUG, throwable, ""); }
    public static void debug(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    public static void logDebug(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    /**
     * These two are further DEBUG aliases and behave like d.
     */
    public static void f(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    public static void c(String message, Object... args) { print(Log.DEBUG, null, message, args); }

    public static void i(String message, Object... args) { print(Log.INFO, null, message, args); }
    public static void info(String message, Object... args) { print(Log.INFO, null, message, args); }
    public static void log(String message, Object... args) { print(Log.INFO, null, message, args); }
    public static void logFormat(String message, Object... args) { print(Log.INFO, null, message, args); }

    public static void warn(String message, Object... args) { print(Log.WARN, null, message, args); }
    public static void warnFormat(String message, Object... args) { print(Log.WARN, null, message, args); }
    public static void logWarning(String message, Object... args) { print(Log.WARN, null, message, args); }

    public static void e(String message, Object... args) { print(Log.ERROR, null, message, args); }
    public static void e(Throwable throwable) { print(Log.ERROR, throwable, ""); }
    public static void e(Throwable throwable, String message, Object... args) { print(Log.ERROR, throwable, message, args); }
    public static void error(String message, Object... args) { print(Log.ERROR, null, message, args); }
    public static void error(Throwable throwable) { print(Log.ERROR, throwable, ""); }
    public static void error(Throwable throwable, String message, Object... args) { print(Log.ERROR, throwable, message, args); }
    public static void logError(Throwable throwable, String message, Object... args) { print(Log.ERROR, throwable, message, args); }
    public static void logThrowable(Throwable throwable, String message, Object... args) { print(Log.ERROR, throwable, message, args); }
    /**
     * These two are the same as e(Throwable): the trace alone, at ERROR.
     */
    public static void exception(Throwable throwable) { print(Log.ERROR, throwable, ""); }
    public static void logException(Throwable throwable) { print(Log.ERROR, throwable, ""); }

    /**
     * Uses the ASSERT priority through println rather than Log.wtf.
     */
    public static void wtf(String message, Object... args) { print(Log.ASSERT, null, message, args); }
}
