package app.query;

import app.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an ApiService and wraps it in a new SettingsRepository.
 */
public final class ItemFactory implements Provider<SettingsRepository> {
  private final Provider<ApiService> provider;

  public ItemFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static ItemFactory of(Provider<ApiService> provider) {
    return new ItemFactory(provider);
  }

  public static SettingsRepository create(ApiService instance) {
    return new SettingsRepository(instance);
  }

  @Override
  public SettingsRepository get() {
    return create(provider.get());
  }
}
