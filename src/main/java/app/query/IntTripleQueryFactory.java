package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class IntTripleQueryFactory implements Provider<IntTripleQuery> {
  private final Provider<PostDataSource> provider;

  public IntTripleQueryFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static IntTripleQueryFactory of(Provider<PostDataSource> provider) {
    return new IntTripleQueryFactory(provider);
  }

  public static IntTripleQuery create(PostDataSource api) {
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
