/*
 * Common base of the presenters that back list screens (community feed, channel feed, search,
 * ads); their hosts hand them out through ChannelFeedView.getPresenter().
 */
package base;

public abstract class BasePresenter {
}
