package app.query;

import app.api.PubService;

/**
 * No caching: each get() pulls a PubService from the source and builds a new CodeLookupApi.
 */
public final class PlaylistSourceProvider implements javax.inject.Provider {
  private final javax.inject.Provider<PubService> source;

  public PlaylistSourceProvider(javax.inject.Provider<PubService> source) {
    this.source = source;
  }

  public static PlaylistSourceProvider of(javax.inject.Provider<PubService> source) {
    return new PlaylistSourceProvider(source);
  }

  public static CodeLookupApi create(PubService source) {
    return new CodeLookupApi(source);
  }

  @Override
  public CodeLookupApi get() {
    return create(source.get());
  }
}
