package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChannelDataSource and builds a new ExportPresenter from it.
 */
public final class JoinChannelUseCaseFactory implements Provider<ExportPresenter> {
  private final Provider<ChannelDataSource> provider;

  public JoinChannelUseCaseFactory(Provider<ChannelDataSource> provider) {
    this.provider = provider;
  }

  public static JoinChannelUseCaseFactory of(Provider<ChannelDataSource> provider) {
    return new JoinChannelUseCaseFactory(provider);
  }

  public static ExportPresenter create(ChannelDataSource instance) {
    return new ExportPresenter(instance);
  }

  @Override
  public ExportPresenter get() {
    return create(provider.get());
  }
}
