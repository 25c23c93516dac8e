/*
 * The user joined a pub (channel).
 */
package in.melvivan.data;

public class JoinPubEvent {

    private final int channelId;

    public JoinPubEvent(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }
}
