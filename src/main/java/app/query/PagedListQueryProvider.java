package app.query;

import app.api.ChapterApi;

/**
 * Each get() builds a new PagedListQuery from whatever ChapterApi the source returns at that
 * moment.
 */
public final class PagedListQueryProvider implements gh.a_2 {
  private final gh.a_2<ChapterApi> source;

  public PagedListQueryProvider(gh.a_2<ChapterApi> source) {
    this.source = source;
  }

  public static PagedListQueryProvider of(gh.a_2<ChapterApi> source) {
    return new PagedListQueryProvider(source);
  }

  public static PagedListQuery create(ChapterApi source) {
    return new PagedListQuery(source);
  }

  @Override
  public PagedListQuery get() {
    return create(source.get());
  }
}
