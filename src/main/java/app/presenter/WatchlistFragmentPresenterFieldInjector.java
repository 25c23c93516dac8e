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

  public static void injectPubRepository(WatchlistFragmentPresenter instance,
      GetStockDataUseCase dataRepository) {
    // dataRepository goes into pubRepository.
    instance.pubRepository = dataRepository;
  }

  public static void injectFollowUseCase(WatchlistFragmentPresenter instance,
      JoinChannelUseCase followUseCase) {
    // followUseCase goes into feedRepository, and unfollowUseCase into communityRepository.
    instance.feedRepository = followUseCase;
  }

  public static void injectUnfollowUseCase(WatchlistFragmentPresenter instance,
      LeaveChannelUseCase unfollowUseCase) {
    instance.communityRepository = unfollowUseCase;
  }

  public static void injectSessionManager(WatchlistFragmentPresenter instance, RxBus sessionManager) {
    // sessionManager goes into eventBus.
    instance.eventBus = sessionManager;
  }

  public static void injectMapper(WatchlistFragmentPresenter instance, UserPubsMapper mapper) {
    // mapper goes into userPubsMapper, and notifier into watchlistRepository.
    instance.userPubsMapper = mapper;
  }

  public static void injectNotifier(WatchlistFragmentPresenter instance, UserWatchlistUseCase notifier) {
    instance.watchlistRepository = notifier;
  }
}
