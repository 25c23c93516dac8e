package app.query;

import app.api.PostDataSource;

/**
 * Each get() builds a new PagedListQuery from whatever PostDataSource the source returns at that
 * moment.
 */
public final class PagedListQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<PostDataSource> source;

  public PagedListQueryProvider(javax.inject.Provider<PostDataSource> source) {
    this.source = source;
  }

  public static PagedListQueryProvider of(javax.inject.Provider<PostDataSource> source) {
    return new PagedListQueryProvider(source);
  }

  public static PagedListQuery create(PostDataSource source) {
    return new PagedListQuery(source);
  }

  @Override
  public PagedListQuery get() {
    return create(source.get());
  }
}
