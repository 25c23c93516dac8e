package app.query;

import app.api.TradeDataSource;

/**
 * No caching: each get() pulls a TradeDataSource from the source and builds a new CodeLookupApi.
 */
public final class PlaylistSourceProvider implements javax.inject.Provider {
  private final javax.inject.Provider<TradeDataSource> source;

  public PlaylistSourceProvider(javax.inject.Provider<TradeDataSource> source) {
    this.source = source;
  }

  public static PlaylistSourceProvider of(javax.inject.Provider<TradeDataSource> source) {
    return new PlaylistSourceProvider(source);
  }

  public static CodeLookupApi create(TradeDataSource source) {
    return new CodeLookupApi(source);
  }

  @Override
  public CodeLookupApi get() {
    return create(source.get());
  }
}
