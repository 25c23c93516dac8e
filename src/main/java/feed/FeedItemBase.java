/*
 * A host whose list data the horizontal section adapters read: a ChannelFeedView or a FeedSource.
 */
package feed;

public interface FeedItemBase {
}
