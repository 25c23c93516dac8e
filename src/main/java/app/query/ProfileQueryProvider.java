package app.query;

import app.api.HistoryCache;

/**
 * Each get() pulls the current HistoryCache from the source and returns a new ProfileQuery.
 */
public final class ProfileQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<HistoryCache> source;

  public ProfileQueryProvider(javax.inject.Provider<HistoryCache> source) {
    this.source = source;
  }

  public static ProfileQueryProvider of(javax.inject.Provider<HistoryCache> source) {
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
