/*
 * Wraps one ChannelData reference, set at construction and returned unchanged by getChannel.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.ChannelData;

public class ChannelHolder {
    private final ChannelData channel;

    public ChannelHolder(ChannelData channel) {
        this.channel = channel;
    }

    public ChannelData getChannel() {
        return this.channel;
    }
}
