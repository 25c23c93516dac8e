package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChannelDataSource and builds a new ExportPresenter from it.
 */
public final class ExportFactory implements Provider<ExportPresenter> {
  private final Provider<ChannelDataSource> provider;

  public ExportFactory(Provider<ChannelDataSource> provider) {
    this.provider = provider;
  }

  public static ExportFactory of(Provider<ChannelDataSource> provider) {
    return new ExportFactory(provider);
  }

  public static ExportPresenter create(ChannelDataSource instance) {
    return new ExportPresenter(instance);
  }

  @Override
  public ExportPresenter get() {
    return create(provider.get());
  }
}
