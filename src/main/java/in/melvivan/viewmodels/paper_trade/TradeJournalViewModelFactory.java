package in.melvivan.viewmodels.paper_trade;

import app.query.ArtistQuery;

import gh.a_2;

import in.melvivan.data.util.RxBus;

/**
 * Builds TradeJournalViewModel. Each get creates a new instance.
 */
public final class TradeJournalViewModelFactory implements a_2<TradeJournalViewModel> {
  private final a_2<ArtistQuery> journalProvider;

  private final a_2<RxBus> utilProvider;

  public TradeJournalViewModelFactory(a_2<ArtistQuery> journalProvider,
      a_2<RxBus> utilProvider) {
    this.journalProvider = journalProvider;
    this.utilProvider = utilProvider;
  }

  public static TradeJournalViewModelFactory create(a_2<ArtistQuery> journalProvider,
      a_2<RxBus> utilProvider) {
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
