/*
 * RxBus event ChannelCache publishes once a channel's settings are saved: the channel id (0 when
 * unknown), its max posts and its threshold.
 */
package in.melvivan.data;

public class ClubAlertsUpdatedEvent {
    private final int channelId;
    private final Integer position;
    private final Integer color;

    public ClubAlertsUpdatedEvent(int channelId, Integer position, Integer color) {
        this.channelId = channelId;
        this.position = position;
        this.color = color;
    }
}
