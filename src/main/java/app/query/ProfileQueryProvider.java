package app.query;

import app.api.HistoryCache;

/**
 * Each get() pulls the current HistoryCache from the source and returns a new ProfileQuery.
 */
public final class ProfileQueryProvider implements gh.a_2 {
  private final gh.a_2<HistoryCache> source;

  public ProfileQueryProvider(gh.a_2<HistoryCache> source) {
    this.source = source;
  }

  public static ProfileQueryProvider of(gh.a_2<HistoryCache> source) {
    return new ProfileQueryProvider(source);
  }

  public static ProfileQuery create(HistoryCache source) {
    return new ProfileQuery(source);
  }

  @Override
  public ProfileQuery get() {
    return create(source.get());
  }
}
