/*
 * Supplies GetUserClubAlertSettingsUseCase instances built over an ApiService taken from the
 * wrapped provider. The of method wraps the constructor, and create builds one from a given
 * ApiService.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class GetUserClubAlertSettingsUseCaseFactory implements Provider<GetUserClubAlertSettingsUseCase> {
  private final Provider<ApiService> provider;

  public GetUserClubAlertSettingsUseCaseFactory(Provider<ApiService> provider) {this.provider = provider;}

  public static GetUserClubAlertSettingsUseCaseFactory of(Provider<ApiService> provider) {
    return new GetUserClubAlertSettingsUseCaseFactory(provider);
  }

  /**
   * Static and stateless, so a caller holding an ApiService can build the use case without any
   * factory instance.
   */
  public static GetUserClubAlertSettingsUseCase create(ApiService api) {
    return new GetUserClubAlertSettingsUseCase(api);
  }

  /**
   * get() calls provider.get() every time and returns a new GetUserClubAlertSettingsUseCase from the result.
   */
  @Override
  public GetUserClubAlertSettingsUseCase get() {
    return create(provider.get());
  }
}
