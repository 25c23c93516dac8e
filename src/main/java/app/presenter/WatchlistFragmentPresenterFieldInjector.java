/*
 * Static setters that fill seven WatchlistFragmentPresenter fields directly: preferences, stock
 * data, the join and leave channel use cases, the event bus, the pubs mapper and the watchlist
 * repository. Each method only assigns, so a null argument is stored as is, and the fields must
 * stay visible within app.presenter.
 */
package app.presenter;

import app.query.GetStockDataUseCase;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.UserWatchlistUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.UserPubsMapper;

/**
 * One parameter name differs from the field it fills.
 */
public final class WatchlistFragmentPresenterFieldInjector {
  /**
   * The cachePreferences parameter fills the field named prefs.
   */
  public static void injectCachePreferences(WatchlistFragmentPresenter instance,
      CacheSharedPreferences cachePreferences) {
    instance.prefs = cachePreferences;
  }

  public static void injectGetStockDataUseCase(WatchlistFragmentPresenter instance,
      GetStockDataUseCase getStockDataUseCase) {
    instance.getStockDataUseCase = getStockDataUseCase;
  }

  public static void injectJoinChannelUseCase(WatchlistFragmentPresenter instance,
      JoinChannelUseCase joinChannelUseCase) {
    instance.joinChannelUseCase = joinChannelUseCase;
  }

  public static void injectLeaveChannelUseCase(WatchlistFragmentPresenter instance,
      LeaveChannelUseCase leaveChannelUseCase) {
    instance.leaveChannelUseCase = leaveChannelUseCase;
  }

  public static void injectEventBus(WatchlistFragmentPresenter instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserPubsMapper(WatchlistFragmentPresenter instance, UserPubsMapper userPubsMapper) {
    instance.userPubsMapper = userPubsMapper;
  }

  /**
   * The field watchlistRepository holds a UserWatchlistUseCase.
   */
  public static void injectWatchlistRepository(WatchlistFragmentPresenter instance, UserWatchlistUseCase watchlistRepository) {
    instance.watchlistRepository = watchlistRepository;
  }
}
