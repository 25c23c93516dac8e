package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class IdPairQueryFactory implements Provider<IdPairQuery> {
  private final Provider<ChapterApi> provider;

  public IdPairQueryFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static IdPairQueryFactory of(Provider<ChapterApi> provider) {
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
