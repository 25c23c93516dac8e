package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

public final class ModelCountQueryFactory implements Provider<ModelCountQuery> {
  private final Provider<ChapterApi> provider;

  public ModelCountQueryFactory(Provider<ChapterApi> provider) {this.provider = provider;}

  public static ModelCountQueryFactory of(Provider<ChapterApi> provider) {
    return new ModelCountQueryFactory(provider);
  }

  public static ModelCountQuery create(ChapterApi api) {
    return new ModelCountQuery(api);
  }

  /**
   * Calls provider.get() on each get() and returns a new ModelCountQuery; create() takes the
   * service directly instead.
   */
  @Override
  public ModelCountQuery get() {
    return create(provider.get());
  }
}
