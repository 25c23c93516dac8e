package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

public final class IdCountStringQueryFactory implements Provider<LeaveChannelUseCase> {
  private final Provider<ChannelDataSource> provider;

  public IdCountStringQueryFactory(Provider<ChannelDataSource> provider) {this.provider = provider;}

  public static IdCountStringQueryFactory of(Provider<ChannelDataSource> provider) {
    return new IdCountStringQueryFactory(provider);
  }

  public static LeaveChannelUseCase create(ChannelDataSource channelDataSource) {
    return new LeaveChannelUseCase(channelDataSource);
  }

  /**
   * Every get() resolves a fresh ChannelDataSource via provider.get() and returns a new LeaveChannelUseCase;
   * nothing is held between calls.
   */
  @Override
  public LeaveChannelUseCase get() {
    return create(provider.get());
  }
}
