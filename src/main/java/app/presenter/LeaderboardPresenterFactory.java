package app.presenter;

import javax.inject.Provider;

public final class LeaderboardPresenterFactory implements Provider {
    /**
     * Returns a new presenter on every call. Nothing is cached.
     */
    public static LeaderboardPresenter create() {
        return new LeaderboardPresenter();
    }
}
