package app.query;

import app.api.PubService;

/**
 * get() fetches a PubService from the source on every call and wraps it in a new ItemApi.
 */
public final class AlbumSourceProvider implements javax.inject.Provider {
  private final javax.inject.Provider<PubService> source;

  public AlbumSourceProvider(javax.inject.Provider<PubService> source) {
    this.source = source;
  }

  public static AlbumSourceProvider of(javax.inject.Provider<PubService> source) {
    return new AlbumSourceProvider(source);
  }

  public static ItemApi create(PubService source) {
    return new ItemApi(source);
  }

  @Override
  public ItemApi get() {
    return create(source.get());
  }
}
