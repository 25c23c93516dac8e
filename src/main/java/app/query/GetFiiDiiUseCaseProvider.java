package app.query;

import app.api.TradeDataSource;

/**
 * get() fetches a TradeDataSource from the source on every call and wraps it in a new GetFiiDiiUseCase.
 */
public final class GetFiiDiiUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<TradeDataSource> source;

  public GetFiiDiiUseCaseProvider(javax.inject.Provider<TradeDataSource> source) {
    this.source = source;
  }

  public static GetFiiDiiUseCaseProvider of(javax.inject.Provider<TradeDataSource> source) {
    return new GetFiiDiiUseCaseProvider(source);
  }

  public static GetFiiDiiUseCase create(TradeDataSource source) {
    return new GetFiiDiiUseCase(source);
  }

  @Override
  public GetFiiDiiUseCase get() {
    return create(source.get());
  }
}
