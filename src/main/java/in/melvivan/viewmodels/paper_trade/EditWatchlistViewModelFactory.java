package in.melvivan.viewmodels.paper_trade;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;

/**
 * Builds EditWatchlistViewModel. Every get yields a separate instance.
 */
public final class EditWatchlistViewModelFactory implements Provider<EditWatchlistViewModel> {
  private final Provider<QuoteService> configProvider;

  private final Provider<RxBus> utilProvider;

  public EditWatchlistViewModelFactory(Provider<QuoteService> configProvider,
      Provider<RxBus> utilProvider) {
    this.configProvider = configProvider;
    this.utilProvider = utilProvider;
  }

  public static EditWatchlistViewModelFactory create(Provider<QuoteService> configProvider,
      Provider<RxBus> utilProvider) {
    return new EditWatchlistViewModelFactory(configProvider, utilProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static EditWatchlistViewModel newInstance(QuoteService config, RxBus util) {
    return new EditWatchlistViewModel(config, util);
  }

  @Override
  public EditWatchlistViewModel get() {
    // Both providers are resolved at call time, config before bus.
    return newInstance(configProvider.get(), utilProvider.get());
  }
}
