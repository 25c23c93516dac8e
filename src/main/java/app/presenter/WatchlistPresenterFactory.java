package app.presenter;

import di.InstanceFactory;

/**
 * A factory that creates the WatchlistPresenter.
 */

public final class WatchlistPresenterFactory implements InstanceFactory {

    /**
     * Returns a new presenter each time. Its fields stay null until WatchlistPresenterInjector
     * sets them.
     */
    public static WatchlistPresenter provideWatchlistPresenter() {
        return new WatchlistPresenter();
    }
}
