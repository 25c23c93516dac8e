/*
 * Makes PaperTradeTabsViewModel instances from an RxBus and a CacheSharedPreferences, both pulled
 * from stored providers when get is called and forwarded through newInstance.
 */
package in.melvivan.viewmodels.paper_trade;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

public final class PaperTradeTabsViewModelFactory implements Provider<PaperTradeTabsViewModel> {
  private final Provider<RxBus> utilProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  public PaperTradeTabsViewModelFactory(Provider<RxBus> utilProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    this.utilProvider = utilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PaperTradeTabsViewModelFactory create(Provider<RxBus> utilProvider,
      Provider<CacheSharedPreferences> preferencesProvider) {
    return new PaperTradeTabsViewModelFactory(utilProvider, preferencesProvider);
  }

  public static PaperTradeTabsViewModel newInstance(RxBus util,
      CacheSharedPreferences preferences) {
    return new PaperTradeTabsViewModel(util, preferences);
  }

  @Override
  public PaperTradeTabsViewModel get() {
    // Bus first and preferences second, matching the parameter order of the view model
    // constructor.
    return newInstance(utilProvider.get(), preferencesProvider.get());
  }
}
