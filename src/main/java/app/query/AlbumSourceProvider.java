package app.query;

import app.api.PubService;

/**
 * get() fetches a PubService from the source on every call and wraps it in a new ItemApi.
 */
public final class AlbumSourceProvider implements gh.a_2 {
  private final gh.a_2<PubService> source;

  public AlbumSourceProvider(gh.a_2<PubService> source) {
    this.source = source;
  }

  public static AlbumSourceProvider of(gh.a_2<PubService> source) {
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
