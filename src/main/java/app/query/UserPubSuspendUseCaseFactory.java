package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class UserPubSuspendUseCaseFactory implements Provider<IntPairQuery> {
  private final Provider<ApiService> provider;

  public UserPubSuspendUseCaseFactory(Provider<ApiService> provider) {this.provider = provider;}

  public static UserPubSuspendUseCaseFactory of(Provider<ApiService> provider) {
    return new UserPubSuspendUseCaseFactory(provider);
  }

  public static IntPairQuery create(ApiService api) {
    return new IntPairQuery(api);
  }

  /**
   * Each get() calls provider.get() and builds a new IntPairQuery; instances are never shared.
   */
  @Override
  public IntPairQuery get() {
    return create(provider.get());
  }
}
