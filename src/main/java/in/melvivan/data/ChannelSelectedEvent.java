/*
 * A club was picked from the group list.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.ChannelData;

public class ChannelSelectedEvent {

    private final ChannelData channelData;

    public ChannelSelectedEvent(ChannelData channelData) {
        this.channelData = channelData;
    }

    public ChannelData getChannelData() {
        return channelData;
    }
}
