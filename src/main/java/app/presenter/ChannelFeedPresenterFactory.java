package app.presenter;

import di.InstanceFactory;

/**
 * A factory that creates the ChannelFeedPresenter.
 */

public final class ChannelFeedPresenterFactory implements InstanceFactory {

    /**
     * Returns a new instance on every call; nothing is cached or shared.
     */
    public static ChannelFeedPresenter provideChannelFeedPresenter() {
        return new ChannelFeedPresenter();
    }
}
