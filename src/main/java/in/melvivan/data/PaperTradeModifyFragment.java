/*
 * Mute state of a user, sent on the bus when it changes: the user's id and the new value.
 */
package in.melvivan.data;

public class PaperTradeModifyFragment {

    private final int userId;
    private final int value;

    public PaperTradeModifyFragment(int userId, int value) {
        this.userId = userId;
        this.value = value;
    }

    public int getUserId() {
        return userId;
    }

    public int getValue() {
        return value;
    }
}
