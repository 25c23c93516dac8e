package app.presenter;

import di.InstanceFactory;

/**
 * A factory that creates the FollowPresenter.
 */

public final class FollowPresenterFactory implements InstanceFactory {

    /**
     * Returns a new presenter each time. Its fields stay null until FollowPresenterInjector sets
     * them.
     */
    public static FollowPresenter provideFollowPresenter() {
        return new FollowPresenter();
    }
}
