package app.query;

import app.api.ApiCache;

/**
 * A new ItemQueries2 is created on every get(), around a freshly fetched ApiCache.
 */
public final class ItemQueriesProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ApiCache> source;

  public ItemQueriesProvider(javax.inject.Provider<ApiCache> source) {
    this.source = source;
  }

  public static ItemQueriesProvider of(javax.inject.Provider<ApiCache> source) {
    return new ItemQueriesProvider(source);
  }

  public static ItemQueries2 create(ApiCache source) {
    return new ItemQueries2(source);
  }

  @Override
  public ItemQueries2 get() {
    return create(source.get());
  }
}
