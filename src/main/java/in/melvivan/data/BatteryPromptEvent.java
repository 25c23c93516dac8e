/*
 * Event about the battery-optimisation prompt of a channel: its channel id and type.
 */
package in.melvivan.data;

public class BatteryPromptEvent {

    private final int channelId;
    private final int type;

    public BatteryPromptEvent(int channelId, int type) {
        this.channelId = channelId;
        this.type = type;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getType() {
        return type;
    }
}
