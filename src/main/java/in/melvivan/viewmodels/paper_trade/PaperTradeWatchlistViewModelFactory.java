/*
 * Builds PaperTradeWatchlistViewModel from a QuoteService, an RxBus, a CacheSharedPreferences and
 * a RemoteConfigManager. The four providers are stored once and resolved again on each get call,
 * and the results pass through newInstance to the view model constructor. The constructor, create,
 * newInstance and get all use the same four-argument order.
 */
package in.melvivan.viewmodels.paper_trade;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;

public final class PaperTradeWatchlistViewModelFactory implements Provider<PaperTradeWatchlistViewModel> {
  private final Provider<QuoteService> userPaperTradeWatchListUseCaseProvider;

  private final Provider<RxBus> utilProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  /**
   * Read only in get, and the RemoteConfigManager it supplies goes in as the last view model
   * argument.
   */
  private final Provider<RemoteConfigManager> remoteConfigProvider;

  public PaperTradeWatchlistViewModelFactory(Provider<QuoteService> userPaperTradeWatchListUseCaseProvider,
      Provider<RxBus> utilProvider, Provider<CacheSharedPreferences> preferencesProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    this.userPaperTradeWatchListUseCaseProvider = userPaperTradeWatchListUseCaseProvider;
    this.utilProvider = utilProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static PaperTradeWatchlistViewModelFactory create(Provider<QuoteService> userPaperTradeWatchListUseCaseProvider,
      Provider<RxBus> utilProvider, Provider<CacheSharedPreferences> preferencesProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    return new PaperTradeWatchlistViewModelFactory(userPaperTradeWatchListUseCaseProvider, utilProvider, preferencesProvider, remoteConfigProvider);
  }

  public static PaperTradeWatchlistViewModel newInstance(QuoteService userPaperTradeWatchListUseCase, RxBus util,
      CacheSharedPreferences preferences, RemoteConfigManager remoteConfig) {
    return new PaperTradeWatchlistViewModel(userPaperTradeWatchListUseCase, util, preferences, remoteConfig);
  }

  @Override
  public PaperTradeWatchlistViewModel get() {
    // Values are obtained left to right, quote service first and remote config last, and a failing
    // provider ends the call before the view model exists.
    return newInstance(userPaperTradeWatchListUseCaseProvider.get(), utilProvider.get(), preferencesProvider.get(), remoteConfigProvider.get());
  }
}
