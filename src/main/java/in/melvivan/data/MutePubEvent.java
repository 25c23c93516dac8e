/*
 * Mute state of a pub: the pub (channel) id and its new state.
 */
package in.melvivan.data;

public class MutePubEvent {

    private final int pubId;
    private final int muteState;

    public MutePubEvent(int pubId, int muteState) {
        this.pubId = pubId;
        this.muteState = muteState;
    }

    public int getPubId() {
        return pubId;
    }

    public int getChannelId() {
        return pubId;
    }

    public int getMuteState() {
        return muteState;
    }

    public int getValue() {
        return muteState;
    }

    public int getCount() {
        return muteState;
    }
}
