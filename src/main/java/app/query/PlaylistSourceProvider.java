package app.query;

import app.api.PubService;

/**
 * No caching: each get() pulls a PubService from the source and builds a new CodeLookupApi.
 */
public final class PlaylistSourceProvider implements gh.a_2 {
  private final gh.a_2<PubService> source;

  public PlaylistSourceProvider(gh.a_2<PubService> source) {
    this.source = source;
  }

  public static PlaylistSourceProvider of(gh.a_2<PubService> source) {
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
