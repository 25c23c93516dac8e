package app.query;

import app.api.ApiService;

/**
 * get() creates a new RangeQuery on each call, over the ApiService the source returns then.
 */
public final class RangeQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ApiService> source;

  public RangeQueryProvider(javax.inject.Provider<ApiService> source) {
    this.source = source;
  }

  public static RangeQueryProvider of(javax.inject.Provider<ApiService> source) {
    return new RangeQueryProvider(source);
  }

  public static RangeQuery create(ApiService source) {
    return new RangeQuery(source);
  }

  @Override
  public RangeQuery get() {
    return create(source.get());
  }
}
