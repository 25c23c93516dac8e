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

    // The names ChatListPresenter reads them by: the status type and the thread.
    public int getType() { return this.code; }

    public String getThreadId() { return this.message; }
}
