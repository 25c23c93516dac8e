/*
 * A club was picked from the group list: a ChannelHolder, which ChannelPostPresenter listens for.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.ChannelData;

public class ChannelSelectedEvent extends ChannelHolder {

    public ChannelSelectedEvent(ChannelData channelData) {
        super(channelData);
    }
}
