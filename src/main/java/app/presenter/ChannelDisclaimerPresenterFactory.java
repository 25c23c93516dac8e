/*
 * Returns a new ChannelDisclaimerPresenter from its no-argument constructor on every call, so no
 * instance is shared.
 */
package app.presenter;

import di.InstanceFactory;

/**
 * A factory that creates the ChannelDisclaimerPresenter.
 */

public final class ChannelDisclaimerPresenterFactory implements InstanceFactory {

    public static ChannelDisclaimerPresenter provideChannelDisclaimerPresenter() {
        return new ChannelDisclaimerPresenter();
    }
}
