package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

public final class IdCountStringQueryFactory implements Provider<IdCountStringQuery> {
  private final Provider<ChannelDataSource> provider;

  public IdCountStringQueryFactory(Provider<ChannelDataSource> provider) {this.provider = provider;}

  public static IdCountStringQueryFactory of(Provider<ChannelDataSource> provider) {
    return new IdCountStringQueryFactory(provider);
  }

  public static IdCountStringQuery create(ChannelDataSource channelDataSource) {
    return new IdCountStringQuery(channelDataSource);
  }

  /**
   * Every get() resolves a fresh ChannelDataSource via provider.get() and returns a new IdCountStringQuery;
   * nothing is held between calls.
   */
  @Override
  public IdCountStringQuery get() {
    return create(provider.get());
  }
}
