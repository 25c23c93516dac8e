/*
 * Supplies GetHomeFeedUpdatesInfoUseCase instances through the javax.inject Provider interface,
 * each one built around an ApiService.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and builds a new GetHomeFeedUpdatesInfoUseCase from it.
 */
public final class GetHomeFeedUpdatesInfoUseCaseFactory implements Provider<GetHomeFeedUpdatesInfoUseCase> {
  private final Provider<ApiService> provider;

  public GetHomeFeedUpdatesInfoUseCaseFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static GetHomeFeedUpdatesInfoUseCaseFactory of(Provider<ApiService> provider) {
    return new GetHomeFeedUpdatesInfoUseCaseFactory(provider);
  }

  /**
   * Static and needs no provider, so a caller already holding an ApiService can build the use case
   * directly.
   */
  public static GetHomeFeedUpdatesInfoUseCase create(ApiService instance) {
    return new GetHomeFeedUpdatesInfoUseCase(instance);
  }

  @Override
  public GetHomeFeedUpdatesInfoUseCase get() {
    return create(provider.get());
  }
}
