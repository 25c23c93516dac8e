package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new UploadPresenter from it.
 */
public final class UploadFactory implements Provider<UploadPresenter> {
  private final Provider<ApiService> provider;

  public UploadFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static UploadFactory of(Provider<ApiService> provider) {
    return new UploadFactory(provider);
  }

  public static UploadPresenter create(ApiService instance) {
    return new UploadPresenter(instance);
  }

  @Override
  public UploadPresenter get() {
    return create(provider.get());
  }
}
