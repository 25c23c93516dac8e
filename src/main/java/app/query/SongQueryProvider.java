package app.query;

import app.api.ChapterApi;

/**
 * Each get() builds a fresh SongQuery from a newly fetched ChapterApi.
 */
public final class SongQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ChapterApi> source;

  public SongQueryProvider(javax.inject.Provider<ChapterApi> source) {
    this.source = source;
  }

  public static SongQueryProvider of(javax.inject.Provider<ChapterApi> source) {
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
