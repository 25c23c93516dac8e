package app.query;

import app.api.ChapterApi;

/**
 * Each get() builds a fresh SongQuery from a newly fetched ChapterApi.
 */
public final class SongQueryProvider implements gh.a_2 {
  private final gh.a_2<ChapterApi> source;

  public SongQueryProvider(gh.a_2<ChapterApi> source) {
    this.source = source;
  }

  public static SongQueryProvider of(gh.a_2<ChapterApi> source) {
    return new SongQueryProvider(source);
  }

  public static SongQuery create(ChapterApi source) {
    return new SongQuery(source);
  }

  @Override
  public SongQuery get() {
    return create(source.get());
  }
}
