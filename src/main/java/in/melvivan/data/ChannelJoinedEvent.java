/*
 * Holds an int position, a ChannelData and a String label, all fixed at construction. getIndex
 * returns the same value as getPosition, and getWatchlistIds returns the same value as getLabel,
 * so either name reads the same field.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.ChannelData;

public class ChannelJoinedEvent {
    private final int position;
    private final ChannelData channel;
    private final String label;

    public ChannelJoinedEvent(int position, ChannelData channel, String label) {
        super();
        this.position = position;
        this.channel = channel;
        this.label = label;
    }

    public ChannelData getChannel() {
        return channel;
    }

    public int getPosition() {
        return position;
    }

    public String getLabel() {
        return label;
    }

    // The names other listeners read the channel id and the watchlist ids by.
    public int getIndex() {
        return position;
    }

    public String getWatchlistIds() {
        return label;
    }
}
