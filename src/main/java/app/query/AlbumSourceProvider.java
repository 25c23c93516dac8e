package app.query;

import app.api.TradeDataSource;

/**
 * get() fetches a TradeDataSource from the source on every call and wraps it in a new ItemApi.
 */
public final class AlbumSourceProvider implements javax.inject.Provider {
  private final javax.inject.Provider<TradeDataSource> source;

  public AlbumSourceProvider(javax.inject.Provider<TradeDataSource> source) {
    this.source = source;
  }

  public static AlbumSourceProvider of(javax.inject.Provider<TradeDataSource> source) {
    return new AlbumSourceProvider(source);
  }

  public static ItemApi create(TradeDataSource source) {
    return new ItemApi(source);
  }

  @Override
  public ItemApi get() {
    return create(source.get());
  }
}
