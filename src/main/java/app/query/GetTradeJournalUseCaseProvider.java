package app.query;

import app.api.TradeDataSource;

/**
 * get() returns a new GetTradeJournalUseCase on every call, over the TradeDataSource the source gives then.
 */
public final class GetTradeJournalUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<TradeDataSource> source;

  public GetTradeJournalUseCaseProvider(javax.inject.Provider<TradeDataSource> source) {
    this.source = source;
  }

  public static GetTradeJournalUseCaseProvider of(javax.inject.Provider<TradeDataSource> source) {
    return new GetTradeJournalUseCaseProvider(source);
  }

  public static GetTradeJournalUseCase create(TradeDataSource source) {
    return new GetTradeJournalUseCase(source);
  }

  @Override
  public GetTradeJournalUseCase get() {
    return create(source.get());
  }
}
