/*
 * Block state of a user: the user (or chatter) id, the status (1 blocked, 0 not) and the
 * relation's block status.
 */
package in.melvivan.data;

public class BlockStatusEvent {

    private final int userId;
    private final int status;
    private final int blockStatus;

    public BlockStatusEvent(int userId, int status, int blockStatus) {
        this.userId = userId;
        this.status = status;
        this.blockStatus = blockStatus;
    }

    public BlockStatusEvent(int userId, int status) {
        this(userId, status, 0);
    }

    public int getUserId() {
        return userId;
    }

    public int getChatterId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public int getBlockStatus() {
        return blockStatus;
    }
}
