package in.melvivan.viewmodels.paper_trade;

import gh.a_2;

import in.melvivan.data.util.RxBus;
import in.melvivan.one.QuoteService;

/**
 * Builds EditWatchlistViewModel. Every get yields a separate instance.
 */
public final class EditWatchlistViewModelFactory implements a_2<EditWatchlistViewModel> {
  private final a_2<QuoteService> configProvider;

  private final a_2<RxBus> utilProvider;

  public EditWatchlistViewModelFactory(a_2<QuoteService> configProvider,
      a_2<RxBus> utilProvider) {
    this.configProvider = configProvider;
    this.utilProvider = utilProvider;
  }

  public static EditWatchlistViewModelFactory create(a_2<QuoteService> configProvider,
      a_2<RxBus> utilProvider) {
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
