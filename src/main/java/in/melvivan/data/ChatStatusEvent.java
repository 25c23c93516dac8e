/*
 * Event pairing an int code with a message string, both fixed at construction.
 */
package in.melvivan.data;

public class ChatStatusEvent {
    private final int code;
    private final String message;

    public ChatStatusEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return this.code; }

    public String getMessage() { return this.message; }
}
