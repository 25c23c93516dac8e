/*
 * Declares the channel feed streams and two synchronous per-channel counters, then default aliases
 * that forward to them.
 */
package app.api;

import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ItemList;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of ChannelPostRepository.
 */
public interface ChannelPostDataSource {

    Flowable<ItemList> observeChannelFeed(int channelType);

    Integer getLastReadPostId(int channelId);

    Integer getUnreadCount(int channelId);

    Flowable<Identifier> setChannelNotify(int channelId, int status);

    Flowable<ItemList> observeChannelPosts(int channelType);

    // The names the use cases call these by.
    default Flowable<ItemList> fetchMeters(int channelType) { return observeChannelPosts(channelType); }

    default Flowable<ItemList> fetchHistory(int channelType) { return observeChannelFeed(channelType); }

    /**
     * getLastReadPostId returns an Integer that is unboxed into the int result, so a null there
     * throws NullPointerException.
     */
    default int countMeterRows(int channelId) { return getLastReadPostId(channelId); }

    /**
     * Unboxes getUnreadCount's value the same way, with the same NullPointerException on null.
     */
    default int countPendingRows(int channelId) { return getUnreadCount(channelId); }

}
