/*
 * Stores one message string and bases toString, equals and hashCode on it. equals accepts any
 * MessageResponse and compares the message null-safely.
 */
package in.melvivan.one.model;

/**
 * Value part of MessageResponse that AutoValueResponseMessage extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class ResponseMessageBase extends MessageResponse {

    private final String message;

    ResponseMessageBase(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MessageResponse{"
                + "message=" + message
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MessageResponse) {
            MessageResponse that = (MessageResponse) o;
            return (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the starting 1 by 1000003 and XORs in the message hash, or 0 when the message
        // is null, so a null message hashes to 1000003.
        int h = 1;
        h = h * 1000003 ^ ((message == null) ? 0 : message.hashCode());
        return h;
    }
}
