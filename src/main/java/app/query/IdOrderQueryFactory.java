package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class IdOrderQueryFactory implements a_2<IdOrderQuery> {
  private final a_2<ChapterApi> provider;

  public IdOrderQueryFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static IdOrderQueryFactory of(a_2<ChapterApi> provider) {
    return new IdOrderQueryFactory(provider);
  }

  public static IdOrderQuery create(ChapterApi api) {
    return new IdOrderQuery(api);
  }

  /**
   * Every get() calls provider.get() and returns a new IdOrderQuery; nothing is cached between
   * calls.
   */
  @Override
  public IdOrderQuery get() {
    return create(provider.get());
  }
}
