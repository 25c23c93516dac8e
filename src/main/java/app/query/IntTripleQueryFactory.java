package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class IntTripleQueryFactory implements a_2<IntTripleQuery> {
  private final a_2<ChapterApi> provider;

  public IntTripleQueryFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static IntTripleQueryFactory of(a_2<ChapterApi> provider) {
    return new IntTripleQueryFactory(provider);
  }

  public static IntTripleQuery create(ChapterApi api) {
    return new IntTripleQuery(api);
  }

  /**
   * get() calls provider.get() on each call and wraps the result in a new IntTripleQuery.
   */
  @Override
  public IntTripleQuery get() {
    return create(provider.get());
  }
}
