/*
 * Turns any Throwable into an ErrorResponse and formats that response as one log line. Every other
 * method delegates to those two.
 */
package in.melvivan.data.util;

import in.melvivan.data.exception.RetrofitException;
import in.melvivan.one.model.ErrorResponse;

import io.reactivex.rxjava3.exceptions.CompositeException;

public class ErrorUtils {

    /**
     * A RetrofitException supplies its own error info. A CompositeException uses the message of
     * its first inner exception. Anything else uses its own message, which can be null. The last
     * two cases always get status 400 and code 1000.
     */
    public static ErrorResponse toErrorInfo(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            return ((RetrofitException)throwable).getErrorInfo();
        } else if (throwable instanceof CompositeException){
            return ErrorResponse.create(400,
                   ((CompositeException) throwable).getExceptions().get(0).getMessage(), 1000);
        } else {
            return ErrorResponse.create(400, throwable.getMessage(), 1000);
        }
    }

    /**
     * For prefix "Load failed", status 400, message "x" and code 1000 this gives "Load failed
     * (Status: 400 - Message: x - Code: 1000)".
     */
    public static String formatError(ErrorResponse errorResponse, String prefix) {
        return String.format("%s (Status: %s - Message: %s - Code: %s)",
                prefix,
                errorResponse.getStatus(),
                errorResponse.getMessage(),
                errorResponse.getCode());
    }

    public static String formatException(Throwable throwable, String prefix) {
        ErrorResponse errorResponse = toErrorInfo(throwable);
        return formatError(errorResponse, prefix);
    }

    // The names the callers use for toErrorInfo, formatError and formatException.
    public static ErrorResponse parse(Throwable throwable) {
        return toErrorInfo(throwable);
    }

    public static ErrorResponse parseError(Throwable throwable) {
        return toErrorInfo(throwable);
    }

    public static ErrorResponse build(Throwable throwable) {
        return toErrorInfo(throwable);
    }

    public static String buildMessage(ErrorResponse errorResponse, String prefix) {
        return formatError(errorResponse, prefix);
    }

    public static String formatMessage(ErrorResponse errorResponse, String prefix) {
        return formatError(errorResponse, prefix);
    }

    public static String getErrorMessage(ErrorResponse errorResponse, String prefix) {
        return formatError(errorResponse, prefix);
    }

    public static String buildThrowableMessage(Throwable throwable, String prefix) {
        return formatException(throwable, prefix);
    }

    public static String describeError(Throwable throwable, String prefix) {
        return formatException(throwable, prefix);
    }
}
