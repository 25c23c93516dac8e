/*
 * Unchecked exception whose message is the failing timestamp, keeping the cause.
 */
package in.melvivan.data.exception;

public class DateParsingException extends RuntimeException {
    public DateParsingException(long time, Exception exception) {
        super(String.valueOf(time), exception);
    }
}
