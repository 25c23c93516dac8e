package app.query;

import app.api.ApiService;

/**
 * No instance is reused: each get() asks the source for an ApiService and wraps it in a new
 * ArtworkQuery.
 */
public final class ArtworkQueryProvider implements gh.a_2 {
  private final gh.a_2<ApiService> source;

  public ArtworkQueryProvider(gh.a_2<ApiService> source) {
    this.source = source;
  }

  public static ArtworkQueryProvider of(gh.a_2<ApiService> source) {
    return new ArtworkQueryProvider(source);
  }

  public static ArtworkQuery create(ApiService source) {
    return new ArtworkQuery(source);
  }

  @Override
  public ArtworkQuery get() {
    return create(source.get());
  }
}
