/*
 * Builds MainActivityViewModel instances from seven providers: AppConfigUseCase,
 * UnreadCountConverter, HealthQueries, GetTrackerUrlUseCase, QuoteService, RxBus and
 * CacheSharedPreferences. The constructor and create() store the providers without calling them.
 * get() pulls one value from each in that fixed order and passes them to newInstance().
 * newInstance() is the only code here that runs the ViewModel constructor, so each call yields a
 * new ViewModel.
 */
package in.melvivan.viewmodels;

import app.query.HealthQueries;
import app.query.GetTrackerUrlUseCase;
import app.query.AppConfigUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import in.melvivan.one.QuoteService;

import mapper.UnreadCountConverter;

/**
 * Factory for MainActivityViewModel.
 */
public final class MainActivityViewModelFactory implements Provider<MainActivityViewModel> {
  /**
   * appConfigUseCaseProvider supplies an AppConfigUseCase.
   */
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<UnreadCountConverter> unreadCountConverterProvider;

  private final Provider<HealthQueries> healthQueriesProvider;

  private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;

  private final Provider<QuoteService> quoteServiceProvider;

  private final Provider<RxBus> rxEventBusProvider;

  private final Provider<CacheSharedPreferences> cacheSharedPreferencesProvider;

  /**
   * The fields, these parameters, create() and newInstance() all share one dependency order. A
   * dependency that is added, removed or moved has to change in all of them and in get(). Each of
   * the seven types appears only once, so a misplaced argument fails to compile instead of passing
   * the wrong object.
   */
  public MainActivityViewModelFactory(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UnreadCountConverter> unreadCountConverterProvider,
      Provider<HealthQueries> healthQueriesProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<QuoteService> quoteServiceProvider, Provider<RxBus> rxEventBusProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.unreadCountConverterProvider = unreadCountConverterProvider;
    this.healthQueriesProvider = healthQueriesProvider;
    this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
    this.quoteServiceProvider = quoteServiceProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.cacheSharedPreferencesProvider = cacheSharedPreferencesProvider;
  }

  public static MainActivityViewModelFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UnreadCountConverter> unreadCountConverterProvider,
      Provider<HealthQueries> healthQueriesProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider,
      Provider<QuoteService> quoteServiceProvider, Provider<RxBus> rxEventBusProvider,
      Provider<CacheSharedPreferences> cacheSharedPreferencesProvider) {
    return new MainActivityViewModelFactory(appConfigUseCaseProvider, unreadCountConverterProvider, healthQueriesProvider, getTrackerUrlUseCaseProvider, quoteServiceProvider, rxEventBusProvider, cacheSharedPreferencesProvider);
  }

  /**
   * The parameter healthRepository takes a HealthQueries and prefs takes the
   * CacheSharedPreferences. Match arguments by type and position, not by name.
   */
  public static MainActivityViewModel newInstance(AppConfigUseCase appConfigUseCase,
      UnreadCountConverter unreadCountConverter, HealthQueries healthRepository,
      GetTrackerUrlUseCase getTrackerUrlUseCase, QuoteService quoteService, RxBus rxEventBus,
      CacheSharedPreferences prefs) {
    return new MainActivityViewModel(appConfigUseCase, unreadCountConverter, healthRepository, getTrackerUrlUseCase, quoteService, rxEventBus, prefs);
  }

  @Override
  public MainActivityViewModel get() {
    // Calls every provider once per invocation. A provider that builds fresh objects gives each
    // ViewModel its own dependency, while a shared provider hands out the same instance.
    return newInstance(appConfigUseCaseProvider.get(), unreadCountConverterProvider.get(), healthQueriesProvider.get(), getTrackerUrlUseCaseProvider.get(), quoteServiceProvider.get(), rxEventBusProvider.get(), cacheSharedPreferencesProvider.get());
  }
}
