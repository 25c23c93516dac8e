/*
 * The signed-in user's details changed on the server and are to be read again.
 */
package in.melvivan.data;

public class UpdateUserInfo {
    private int count;

    /** The notification type that asked for the refresh. */
    public UpdateUserInfo setCount(int count) {
        this.count = count;
        return this;
    }
}
