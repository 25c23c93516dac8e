package app.query;

import app.api.HistoryCache;

/**
 * Each get() asks the source again and builds a new SessionRepo, so nothing is cached here.
 */
public final class TrackQueryProvider implements gh.a_2 {
  private final gh.a_2<HistoryCache> source;

  public TrackQueryProvider(gh.a_2<HistoryCache> source) {
    this.source = source;
  }

  public static TrackQueryProvider of(gh.a_2<HistoryCache> source) {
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
