/*
 * Builds AddToWatchlistViewModel instances from three injected providers: QuoteService,
 * CacheSharedPreferences and RxBus. The constructor and create() only store the providers, so
 * nothing is fetched while the factory is built. get() pulls one value from each provider and
 * hands them to newInstance(), the one place that calls the ViewModel constructor.
 */
package in.melvivan.viewmodels;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import in.melvivan.one.QuoteService;

/**
 * Factory for AddToWatchlistViewModel.
 */
public final class AddToWatchlistViewModelFactory implements Provider<AddToWatchlistViewModel> {
  private final Provider<QuoteService> quoteServiceProvider;
  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;
  private final Provider<RxBus> rxEventBusProvider;

  public AddToWatchlistViewModelFactory(Provider<QuoteService> quoteServiceProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<RxBus> rxEventBusProvider) {
    this.quoteServiceProvider = quoteServiceProvider;
    this.cacheSharedPreferencesProvider = cacheSharedPreferencesProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static AddToWatchlistViewModelFactory create(
      Provider<QuoteService> quoteServiceProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider,
      Provider<RxBus> rxEventBusProvider) {
    return new AddToWatchlistViewModelFactory(quoteServiceProvider, cacheSharedPreferencesProvider, rxEventBusProvider);
  }

  public static AddToWatchlistViewModel newInstance(QuoteService quoteRepository,
      CacheSharedPreferences prefs, RxBus rxEventBus) {
    return new AddToWatchlistViewModel(quoteRepository, prefs, rxEventBus);
  }

  @Override
  public AddToWatchlistViewModel get() {
    // Each call builds a new ViewModel, and the providers decide whether the three dependencies
    // are shared. Arguments are read in newInstance() order, so a reorder must change both places.
    return newInstance(quoteServiceProvider.get(), cacheSharedPreferencesProvider.get(), rxEventBusProvider.get());
  }
}
