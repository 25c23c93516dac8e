/*
 * Pairs an int index with an Integer value that may be null, both fixed at construction.
 */
package in.melvivan.data;

public class PubRoleEvent {

    private final int index;
    private final Integer value;

    public PubRoleEvent(int index, Integer value) {
        super();
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public Integer getValue() {
        return value;
    }
}
