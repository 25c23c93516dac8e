package app.query;

import app.api.TradeDataSource;

/**
 * get() returns a new ArtistQuery on every call, over the TradeDataSource the source gives then.
 */
public final class ArtistQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<TradeDataSource> source;

  public ArtistQueryProvider(javax.inject.Provider<TradeDataSource> source) {
    this.source = source;
  }

  public static ArtistQueryProvider of(javax.inject.Provider<TradeDataSource> source) {
    return new ArtistQueryProvider(source);
  }

  public static ArtistQuery create(TradeDataSource source) {
    return new ArtistQuery(source);
  }

  @Override
  public ArtistQuery get() {
    return create(source.get());
  }
}
