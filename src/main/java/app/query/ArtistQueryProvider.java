package app.query;

import app.api.PubService;

/**
 * get() returns a new ArtistQuery on every call, over the PubService the source gives then.
 */
public final class ArtistQueryProvider implements gh.a_2 {
  private final gh.a_2<PubService> source;

  public ArtistQueryProvider(gh.a_2<PubService> source) {
    this.source = source;
  }

  public static ArtistQueryProvider of(gh.a_2<PubService> source) {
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
