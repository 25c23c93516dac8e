package app.query;

import app.api.TradeDataSource;

/**
 * No caching: each get() pulls a TradeDataSource from the source and builds a new CodeLookupApi.
 */
public final class CodeLookupApiProvider implements javax.inject.Provider {
  private final javax.inject.Provider<TradeDataSource> source;

  public CodeLookupApiProvider(javax.inject.Provider<TradeDataSource> source) {
    this.source = source;
  }

  public static CodeLookupApiProvider of(javax.inject.Provider<TradeDataSource> source) {
    return new CodeLookupApiProvider(source);
  }

  public static CodeLookupApi create(TradeDataSource source) {
    return new CodeLookupApi(source);
  }

  @Override
  public CodeLookupApi get() {
    return create(source.get());
  }
}
