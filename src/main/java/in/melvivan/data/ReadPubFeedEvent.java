/*
 * A pub's feed was read: the pub (channel) id and its type.
 */
package in.melvivan.data;

public class ReadPubFeedEvent {

    private final int channelId;
    private final int type;

    public ReadPubFeedEvent(int channelId, int type) {
        this.channelId = channelId;
        this.type = type;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getPubId() {
        return channelId;
    }

    public int getType() {
        return type;
    }
}
