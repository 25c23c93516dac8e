package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class IdLabelQueryFactory implements a_2<IdLabelQuery> {
  private final a_2<ChapterApi> provider;

  public IdLabelQueryFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static IdLabelQueryFactory of(a_2<ChapterApi> provider) {
    return new IdLabelQueryFactory(provider);
  }

  public static IdLabelQuery create(ChapterApi api) {
    return new IdLabelQuery(api);
  }

  /**
   * get() calls provider.get() on each call and wraps the result in a new IdLabelQuery.
   */
  @Override
  public IdLabelQuery get() {
    return create(provider.get());
  }
}
