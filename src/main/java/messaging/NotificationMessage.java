package messaging;

/**
 * A push or in-app notification on its way to the screen that it targets.
 */
public class NotificationMessage {
    private final Object message;

    public NotificationMessage(Object message) {
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }
}
