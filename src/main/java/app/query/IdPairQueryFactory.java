/*
 * Provider for IdPairQuery that holds a Provider of PostDataSource.
 */
package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class IdPairQueryFactory implements Provider<IdPairQuery> {
  private final Provider<PostDataSource> provider;

  public IdPairQueryFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static IdPairQueryFactory of(Provider<PostDataSource> provider) {
    return new IdPairQueryFactory(provider);
  }

  public static IdPairQuery create(PostDataSource api) {
    return new IdPairQuery(api);
  }

  /**
   * Resolves a PostDataSource on every call and wraps it in a new IdPairQuery through create, so
   * no instance is shared between calls.
   */
  @Override
  public IdPairQuery get() {
    return create(provider.get());
  }
}
