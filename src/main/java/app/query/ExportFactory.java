package app.query;

import app.api.ShelfApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ShelfApi and builds a new ExportPresenter from it.
 */
public final class ExportFactory implements Provider<ExportPresenter> {
  private final Provider<ShelfApi> provider;

  public ExportFactory(Provider<ShelfApi> provider) {
    this.provider = provider;
  }

  public static ExportFactory of(Provider<ShelfApi> provider) {
    return new ExportFactory(provider);
  }

  public static ExportPresenter create(ShelfApi instance) {
    return new ExportPresenter(instance);
  }

  @Override
  public ExportPresenter get() {
    return create(provider.get());
  }
}
