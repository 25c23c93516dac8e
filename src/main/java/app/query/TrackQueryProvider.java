package app.query;

import app.api.HistoryCache;

/**
 * Each get() asks the source again and builds a new SessionRepo, so nothing is cached here.
 */
public final class TrackQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<HistoryCache> source;

  public TrackQueryProvider(javax.inject.Provider<HistoryCache> source) {
    this.source = source;
  }

  public static TrackQueryProvider of(javax.inject.Provider<HistoryCache> source) {
    return new TrackQueryProvider(source);
  }

  public static SessionRepo create(HistoryCache source) {
    return new SessionRepo(source);
  }

  @Override
  public SessionRepo get() {
    return create(source.get());
  }
}
