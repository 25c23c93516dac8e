package app.query;

import app.api.ChapterApi;

/**
 * get() returns a new IdQuery each time, over a ChapterApi fetched anew from the source.
 */
public final class IdQueryProvider implements gh.a_2 {
  private final gh.a_2<ChapterApi> source;

  public IdQueryProvider(gh.a_2<ChapterApi> source) {
    this.source = source;
  }

  public static IdQueryProvider of(gh.a_2<ChapterApi> source) {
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
