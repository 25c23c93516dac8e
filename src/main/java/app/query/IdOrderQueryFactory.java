package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class IdOrderQueryFactory implements Provider<IdOrderQuery> {
  private final Provider<PostDataSource> provider;

  public IdOrderQueryFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static IdOrderQueryFactory of(Provider<PostDataSource> provider) {
    return new IdOrderQueryFactory(provider);
  }

  public static IdOrderQuery create(PostDataSource api) {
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
