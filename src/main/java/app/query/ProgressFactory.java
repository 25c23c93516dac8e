/*
 * Supplies ProgressPresenter instances through the javax.inject Provider interface, asking the
 * ApiService provider for a service on every get call and building a new presenter around it.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class ProgressFactory implements Provider<ProgressPresenter> {
  private final Provider<ApiService> provider;

  public ProgressFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static ProgressFactory of(Provider<ApiService> provider) {
    return new ProgressFactory(provider);
  }

  /**
   * Static and needs no provider, for callers that already hold an ApiService.
   */
  public static ProgressPresenter create(ApiService instance) {
    return new ProgressPresenter(instance);
  }

  @Override
  public ProgressPresenter get() {
    return create(provider.get());
  }
}
