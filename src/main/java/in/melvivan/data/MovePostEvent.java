/*
 * A post moved from one channel to another.
 */
package in.melvivan.data;

/**
 * Immutable record of one move: the source channel's id and name, then the target channel's id,
 * name, label and type, all set in the constructor and returned as given.
 */
public class MovePostEvent {

    private final int postId;
    private final int oldChannelId;
    private final String oldChannelName;
    private final int newChannelId;
    private final String newChannelName;
    private final String newChannelLabel;
    private final int newChannelType;

    /**
     * Arguments are positional and several share a type: swapping oldChannelId with newChannelId,
     * or newChannelName with newChannelLabel, still compiles, so callers must keep this exact
     * order.
     */
    public MovePostEvent(int postId, int oldChannelId, String oldChannelName, int newChannelId, String newChannelName, String newChannelLabel, int newChannelType) {
        this.postId = postId;
        this.oldChannelId = oldChannelId;
        this.oldChannelName = oldChannelName;
        this.newChannelId = newChannelId;
        this.newChannelName = newChannelName;
        this.newChannelLabel = newChannelLabel;
        this.newChannelType = newChannelType;
    }

    public int getPostId() {
        return postId;
    }

    public int getOldChannelId() {
        return oldChannelId;
    }

    public String getOldChannelName() {
        return oldChannelName;
    }

    public int getNewChannelId() {
        return newChannelId;
    }

    public String getNewChannelName() {
        return newChannelName;
    }

    public String getNewChannelLabel() {
        return newChannelLabel;
    }

    public int getNewChannelType() {
        return newChannelType;
    }
}
