/*
 * Provider for UserPubSuspendUseCase that holds a Provider of ApiService and resolves it only when
 * get runs.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class UserPubSuspendUseCaseFactory implements Provider<UserPubSuspendUseCase> {
  private final Provider<ApiService> provider;

  public UserPubSuspendUseCaseFactory(Provider<ApiService> provider) {this.provider = provider;}

  public static UserPubSuspendUseCaseFactory of(Provider<ApiService> provider) {
    return new UserPubSuspendUseCaseFactory(provider);
  }

  /**
   * Takes a ready ApiService and skips the provider; get reaches the same constructor through this
   * method.
   */
  public static UserPubSuspendUseCase create(ApiService api) {
    return new UserPubSuspendUseCase(api);
  }

  /**
   * Each get() calls provider.get() and builds a new UserPubSuspendUseCase; instances are never shared.
   */
  @Override
  public UserPubSuspendUseCase get() {
    return create(provider.get());
  }
}
