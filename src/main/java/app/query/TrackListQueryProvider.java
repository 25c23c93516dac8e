package app.query;

import app.api.PostDataSource;

/**
 * Each get() asks the source for a PostDataSource and returns a new TrackListQuery over it.
 */
public final class TrackListQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<PostDataSource> source;

  public TrackListQueryProvider(javax.inject.Provider<PostDataSource> source) {
    this.source = source;
  }

  public static TrackListQueryProvider of(javax.inject.Provider<PostDataSource> source) {
    return new TrackListQueryProvider(source);
  }

  public static TrackListQuery create(PostDataSource source) {
    return new TrackListQuery(source);
  }

  @Override
  public TrackListQuery get() {
    return create(source.get());
  }
}
