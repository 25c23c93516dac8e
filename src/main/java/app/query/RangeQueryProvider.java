package app.query;

import app.api.ApiService;

/**
 * get() creates a new RangeQuery on each call, over the ApiService the source returns then.
 */
public final class RangeQueryProvider implements gh.a_2 {
  private final gh.a_2<ApiService> source;

  public RangeQueryProvider(gh.a_2<ApiService> source) {
    this.source = source;
  }

  public static RangeQueryProvider of(gh.a_2<ApiService> source) {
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
