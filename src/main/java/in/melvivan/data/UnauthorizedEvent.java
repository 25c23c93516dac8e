/*
 * The server refused the session; carries its message.
 */
package in.melvivan.data;

public class UnauthorizedEvent {

    private final String message;

    public UnauthorizedEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
