/*
 * Implements the javax.inject Provider for ChangePostEntityUseCase. It holds a Provider of
 * PostDataSource and resolves it only when get is called.
 */
package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class ChangePostEntityUseCaseFactory implements Provider<ChangePostEntityUseCase> {
  private final Provider<PostDataSource> provider;

  public ChangePostEntityUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static ChangePostEntityUseCaseFactory of(Provider<PostDataSource> provider) {
    return new ChangePostEntityUseCaseFactory(provider);
  }

  /**
   * Builds the use case from a ready PostDataSource without going through a provider; get also
   * goes through here.
   */
  public static ChangePostEntityUseCase create(PostDataSource api) {
    return new ChangePostEntityUseCase(api);
  }

  /**
   * get() calls provider.get() on each call and wraps the result in a new ChangePostEntityUseCase.
   */
  @Override
  public ChangePostEntityUseCase get() {
    return create(provider.get());
  }
}
