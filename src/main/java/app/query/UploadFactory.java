package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() asks the provider for an ApiService and builds a new UploadPresenter from it.
 */
public final class UploadFactory implements a_2<UploadPresenter> {
  private final a_2<ApiService> provider;

  public UploadFactory(a_2<ApiService> provider) {
    this.provider = provider;
  }

  public static UploadFactory of(a_2<ApiService> provider) {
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
