package app.query;

import app.api.ApiService;
import gh.a_2;

/**
 * Each get() asks the provider for an ApiService and wraps it in a new SettingsRepository.
 */
public final class ItemFactory implements a_2<SettingsRepository> {
  private final a_2<ApiService> provider;

  public ItemFactory(a_2<ApiService> provider) {
    this.provider = provider;
  }

  public static ItemFactory of(a_2<ApiService> provider) {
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
