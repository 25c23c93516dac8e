package app.query;

import app.api.ChapterApi;
import gh.a_2;

public final class ThreeIdQueryFactory implements a_2<ThreeIdQuery> {
  private final a_2<ChapterApi> provider;

  public ThreeIdQueryFactory(a_2<ChapterApi> provider) {this.provider = provider;}

  public static ThreeIdQueryFactory of(a_2<ChapterApi> provider) {
    return new ThreeIdQueryFactory(provider);
  }

  public static ThreeIdQuery create(ChapterApi api) {
    return new ThreeIdQuery(api);
  }

  /**
   * Each get() calls provider.get() and wraps the result in a new ThreeIdQuery; no instance is
   * reused.
   */
  @Override
  public ThreeIdQuery get() {
    return create(provider.get());
  }
}
