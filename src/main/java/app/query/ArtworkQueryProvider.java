package app.query;

import app.api.ApiService;

/**
 * No instance is reused: each get() asks the source for an ApiService and wraps it in a new
 * ArtworkQuery.
 */
public final class ArtworkQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ApiService> source;

  public ArtworkQueryProvider(javax.inject.Provider<ApiService> source) {
    this.source = source;
  }

  public static ArtworkQueryProvider of(javax.inject.Provider<ApiService> source) {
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
