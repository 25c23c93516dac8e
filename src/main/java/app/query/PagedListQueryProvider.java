package app.query;

import app.api.ChapterApi;

/**
 * Each get() builds a new PagedListQuery from whatever ChapterApi the source returns at that
 * moment.
 */
public final class PagedListQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ChapterApi> source;

  public PagedListQueryProvider(javax.inject.Provider<ChapterApi> source) {
    this.source = source;
  }

  public static PagedListQueryProvider of(javax.inject.Provider<ChapterApi> source) {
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
