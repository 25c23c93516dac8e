package app.query;

import app.api.ChapterApi;

/**
 * get() returns a new IdQuery each time, over a ChapterApi fetched anew from the source.
 */
public final class IdQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ChapterApi> source;

  public IdQueryProvider(javax.inject.Provider<ChapterApi> source) {
    this.source = source;
  }

  public static IdQueryProvider of(javax.inject.Provider<ChapterApi> source) {
    return new IdQueryProvider(source);
  }

  public static IdQuery create(ChapterApi source) {
    return new IdQuery(source);
  }

  @Override
  public IdQuery get() {
    return create(source.get());
  }
}
