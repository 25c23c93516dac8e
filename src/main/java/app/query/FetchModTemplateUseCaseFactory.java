package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

public final class FetchModTemplateUseCaseFactory implements Provider<FetchModTemplateUseCase> {
  private final Provider<PostDataSource> provider;

  public FetchModTemplateUseCaseFactory(Provider<PostDataSource> provider) {this.provider = provider;}

  public static FetchModTemplateUseCaseFactory of(Provider<PostDataSource> provider) {
    return new FetchModTemplateUseCaseFactory(provider);
  }

  public static FetchModTemplateUseCase create(PostDataSource api) {
    return new FetchModTemplateUseCase(api);
  }

  /**
   * get() calls provider.get() each time and builds a fresh FetchModTemplateUseCase from it; static
   * create() skips the provider.
   */
  @Override
  public FetchModTemplateUseCase get() {
    return create(provider.get());
  }
}
