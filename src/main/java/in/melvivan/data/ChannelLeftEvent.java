/*
 * Pairs an Integer code with a String name, both fixed at construction.
 */
package in.melvivan.data;

public class ChannelLeftEvent {

    private final Integer code;
    private final String name;

    public ChannelLeftEvent(Integer code, String name) {
        super();
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        // Unboxes the stored Integer, so a null code given to the constructor makes this call
        // throw NullPointerException.
        return code;
    }

    public String getName() {
        return name;
    }
}
