/*
 * A screen whose adapters read their data from its presenter.
 */
package feed;

public interface ChannelFeedView extends FeedItemBase {

    Object getPresenter();
}
