package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class IdPairQueryFactory implements a_2<IdPairQuery> {
  private final a_2<ChapterApi> provider;

  public IdPairQueryFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static IdPairQueryFactory of(a_2<ChapterApi> provider) {
    return new IdPairQueryFactory(provider);
  }

  public static IdPairQuery create(ChapterApi api) {
    return new IdPairQuery(api);
  }

  /**
   * get() calls provider.get() each time and returns a new IdPairQuery; create() skips the
   * provider.
   */
  @Override
  public IdPairQuery get() {
    return create(provider.get());
  }
}
