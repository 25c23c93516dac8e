/*
 * Immutable pair of an int status and a possibly null message, exposed through Identifier's getId
 * and getLabel. equals accepts any Identifier and compares status with getId and message with
 * getLabel, null-safely.
 */
package in.melvivan.one.model;

/**
 * Generic info object with integer status and message
 */
abstract class StatusInfoBase extends Identifier {

    private final int status;
    private final String message;

    StatusInfoBase(int status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Identifier) {
            Identifier that = (Identifier) o;
            // Status is compared to the other object's getId, so an Identifier with id 3 and the
            // same label equals a status of 3.
            return (this.status == that.getId())
                    && ((this.message == null) ? (that.getLabel() == null) :
                    this.message.equals(that.getLabel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.status;
        h$ *= 1000003;
        // A null message contributes 0, matching the null branch in equals.
        h$ ^= (message == null) ? 0 : message.hashCode();
        return h$;
    }

    @Override
    public String getLabel() {
        return message;
    }

    @Override
    public int getId() {
        return status;
    }

    @Override
    public String toString() {
        return "StatusInfo{"
                + "status=" + status + ", "
                + "message=" + message
                + "}";
    }

}
