/*
 * Event carrying a single int, fixed at construction and read through getValue.
 */
package in.melvivan.data;

public class InboxPageEvent {

    private final int value;

    public InboxPageEvent(int value) {
        this.value = value;
    }

    public int getValue() { return this.value; }

    // The name HomePresenter reads it by: the badge count.
    public int getCount() { return this.value; }
}
