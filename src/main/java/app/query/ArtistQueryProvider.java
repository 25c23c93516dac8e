package app.query;

import app.api.PubService;

/**
 * get() returns a new ArtistQuery on every call, over the PubService the source gives then.
 */
public final class ArtistQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<PubService> source;

  public ArtistQueryProvider(javax.inject.Provider<PubService> source) {
    this.source = source;
  }

  public static ArtistQueryProvider of(javax.inject.Provider<PubService> source) {
    return new ArtistQueryProvider(source);
  }

  public static ArtistQuery create(PubService source) {
    return new ArtistQuery(source);
  }

  @Override
  public ArtistQuery get() {
    return create(source.get());
  }
}
