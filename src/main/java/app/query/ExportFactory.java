package app.query;

import app.api.ShelfApi;
import gh.a_2;

/**
 * Each get() asks the provider for a ShelfApi and builds a new ExportPresenter from it.
 */
public final class ExportFactory implements a_2<ExportPresenter> {
  private final a_2<ShelfApi> provider;

  public ExportFactory(a_2<ShelfApi> provider) {
    this.provider = provider;
  }

  public static ExportFactory of(a_2<ShelfApi> provider) {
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
