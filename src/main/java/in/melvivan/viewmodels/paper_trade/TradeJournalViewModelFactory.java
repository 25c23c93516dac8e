package in.melvivan.viewmodels.paper_trade;

import app.query.ArtistQuery;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Builds TradeJournalViewModel. Each get creates a new instance.
 */
public final class TradeJournalViewModelFactory implements Provider<TradeJournalViewModel> {
  private final Provider<ArtistQuery> journalProvider;

  private final Provider<RxBus> utilProvider;

  public TradeJournalViewModelFactory(Provider<ArtistQuery> journalProvider,
      Provider<RxBus> utilProvider) {
    this.journalProvider = journalProvider;
    this.utilProvider = utilProvider;
  }

  public static TradeJournalViewModelFactory create(Provider<ArtistQuery> journalProvider,
      Provider<RxBus> utilProvider) {
    return new TradeJournalViewModelFactory(journalProvider, utilProvider);
  }

  /**
   * For callers with both dependencies at hand, bypassing the providers.
   */
  public static TradeJournalViewModel newInstance(ArtistQuery journal, RxBus util) {
    return new TradeJournalViewModel(journal, util);
  }

  @Override
  public TradeJournalViewModel get() {
    // The journal provider is read before the bus provider on every call.
    return newInstance(journalProvider.get(), utilProvider.get());
  }
}
