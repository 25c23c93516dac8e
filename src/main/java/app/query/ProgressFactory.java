package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() asks the provider for an ApiService and builds a new ProgressPresenter; no instance
 * is reused.
 */
public final class ProgressFactory implements a_2<ProgressPresenter> {
  private final a_2<ApiService> provider;

  public ProgressFactory(a_2<ApiService> provider) {
    this.provider = provider;
  }

  public static ProgressFactory of(a_2<ApiService> provider) {
    return new ProgressFactory(provider);
  }

  public static ProgressPresenter create(ApiService instance) {
    return new ProgressPresenter(instance);
  }

  @Override
  public ProgressPresenter get() {
    return create(provider.get());
  }
}
