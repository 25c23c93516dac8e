/*
 * Assigns WatchlistPresenter's three collaborator fields directly. All three must be set before
 * start or loadWatchlist: subscribeToEvents reads eventBus, and loadWatchlist reads preferences
 * and watchlistUseCase.
 */
package app.presenter;

import app.query.UserWatchlistUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Injector for WatchlistPresenter.
 */
public final class WatchlistPresenterInjector {

    public static void injectPreferences(WatchlistPresenter presenter, CacheSharedPreferences preferences) {
        presenter.preferences = preferences;
    }

    public static void injectEventBus(WatchlistPresenter presenter, RxBus eventBus) {
        presenter.eventBus = eventBus;
    }

    public static void injectWatchlistUseCase(WatchlistPresenter presenter, UserWatchlistUseCase watchlistUseCase) {
        presenter.watchlistUseCase = watchlistUseCase;
    }
}
