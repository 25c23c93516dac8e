package app.query;

import app.api.ChapterApi;

/**
 * Each get() asks the source for a ChapterApi and returns a new TrackListQuery over it.
 */
public final class TrackListQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ChapterApi> source;

  public TrackListQueryProvider(javax.inject.Provider<ChapterApi> source) {
    this.source = source;
  }

  public static TrackListQueryProvider of(javax.inject.Provider<ChapterApi> source) {
    return new TrackListQueryProvider(source);
  }

  public static TrackListQuery create(ChapterApi source) {
    return new TrackListQuery(source);
  }

  @Override
  public TrackListQuery get() {
    return create(source.get());
  }
}
