package app.presenter;

import app.query.ProfileQueries;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxEventBus;

/**
 * Injector for WatchlistPresenter.
 */
public final class WatchlistPresenterInjector {

    /**
     * Each method assigns one field as given, with no null check.
     */
    public static void injectPreferences(WatchlistPresenter presenter, CacheSharedPreferences preferences) {
        presenter.preferences = preferences;
    }

    public static void injectEventBus(WatchlistPresenter presenter, RxEventBus eventBus) {
        presenter.eventBus = eventBus;
    }

    /**
     * loadWatchlist calls this use case.
     */
    public static void injectWatchlistUseCase(WatchlistPresenter presenter, ProfileQueries watchlistUseCase) {
        presenter.watchlistUseCase = watchlistUseCase;
    }
}
