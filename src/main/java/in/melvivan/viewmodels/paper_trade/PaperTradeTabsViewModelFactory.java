package in.melvivan.viewmodels.paper_trade;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Builds PaperTradeTabsViewModel, a new instance per get call.
 */
public final class PaperTradeTabsViewModelFactory implements a_2<PaperTradeTabsViewModel> {
  private final a_2<RxBus> utilProvider;

  private final a_2<CacheSharedPreferences> preferencesProvider;

  /**
   * The bus provider comes first and preferences second, matching newInstance and the view model
   * constructor.
   */
  public PaperTradeTabsViewModelFactory(a_2<RxBus> utilProvider,
      a_2<CacheSharedPreferences> preferencesProvider) {
    this.utilProvider = utilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PaperTradeTabsViewModelFactory create(a_2<RxBus> utilProvider,
      a_2<CacheSharedPreferences> preferencesProvider) {
    return new PaperTradeTabsViewModelFactory(utilProvider, preferencesProvider);
  }

  public static PaperTradeTabsViewModel newInstance(RxBus util,
      CacheSharedPreferences preferences) {
    return new PaperTradeTabsViewModel(util, preferences);
  }

  @Override
  public PaperTradeTabsViewModel get() {
    // Both dependencies are resolved when get runs, not when the factory is made.
    return newInstance(utilProvider.get(), preferencesProvider.get());
  }
}
