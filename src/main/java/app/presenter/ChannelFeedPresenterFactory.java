package app.presenter;

import gh.InstanceProvider;

/**
 * A factory that creates the ChannelFeedPresenter.
 */

public final class ChannelFeedPresenterFactory implements InstanceProvider {

    /**
     * Returns a new instance on every call; nothing is cached or shared.
     */
    public static ChannelFeedPresenter provideChannelFeedPresenter() {
        return new ChannelFeedPresenter();
    }
}
