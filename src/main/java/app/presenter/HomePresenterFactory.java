package app.presenter;

import javax.inject.Provider;

public final class HomePresenterFactory implements Provider {
    /**
     * Returns a new presenter on every call. Nothing is cached.
     */
    public static HomePresenter create() {
        return new HomePresenter();
    }
}
