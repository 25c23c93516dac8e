package app.query;

import app.api.ChapterApi;

/**
 * Each get() asks the source for a ChapterApi and returns a new TrackListQuery over it.
 */
public final class TrackListQueryProvider implements gh.a_2 {
  private final gh.a_2<ChapterApi> source;

  public TrackListQueryProvider(gh.a_2<ChapterApi> source) {
    this.source = source;
  }

  public static TrackListQueryProvider of(gh.a_2<ChapterApi> source) {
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
