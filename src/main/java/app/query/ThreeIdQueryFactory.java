package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class ThreeIdQueryFactory implements Provider<ThreeIdQuery> {
  private final Provider<ChapterApi> provider;

  public ThreeIdQueryFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static ThreeIdQueryFactory of(Provider<ChapterApi> provider) {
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
