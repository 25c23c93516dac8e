package app.presenter;

import app.query.GetStockDataUseCase;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.UserWatchlistUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.UserPubsMapper;

/**
 * The parameter names differ from the fields they fill.
 */
public final class WatchlistFragmentPresenterFieldInjector {
  public static void injectCachePreferences(WatchlistFragmentPresenter instance,
      CacheSharedPreferences cachePreferences) {
    // cachePreferences goes into prefs.
    instance.prefs = cachePreferences;
  }

  public static void injectGetStockDataUseCase(WatchlistFragmentPresenter instance,
      GetStockDataUseCase getStockDataUseCase) {
    // dataRepository goes into pubRepository.
    instance.getStockDataUseCase = getStockDataUseCase;
  }

  public static void injectJoinChannelUseCase(WatchlistFragmentPresenter instance,
      JoinChannelUseCase joinChannelUseCase) {
    // followUseCase goes into feedRepository, and unfollowUseCase into communityRepository.
    instance.joinChannelUseCase = joinChannelUseCase;
  }

  public static void injectLeaveChannelUseCase(WatchlistFragmentPresenter instance,
      LeaveChannelUseCase leaveChannelUseCase) {
    instance.leaveChannelUseCase = leaveChannelUseCase;
  }

  public static void injectEventBus(WatchlistFragmentPresenter instance, RxBus eventBus) {
    // sessionManager goes into eventBus.
    instance.eventBus = eventBus;
  }

  public static void injectUserPubsMapper(WatchlistFragmentPresenter instance, UserPubsMapper userPubsMapper) {
    // mapper goes into userPubsMapper, and notifier into watchlistRepository.
    instance.userPubsMapper = userPubsMapper;
  }

  public static void injectWatchlistRepository(WatchlistFragmentPresenter instance, UserWatchlistUseCase watchlistRepository) {
    instance.watchlistRepository = watchlistRepository;
  }
}
