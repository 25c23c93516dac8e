package app.presenter;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Provider {
    /**
     * Returns a new presenter on every call. Nothing is cached.
     */
    public static SearchPresenter create() {
        return new SearchPresenter();
    }
}
