package in.melvivan.viewmodels;

import app.query.ChannelApi;

import javax.inject.Provider;

/**
 * Each get() asks the stored Provider for a ChannelApi and wraps it in a new UserPreviewViewModel.
 */
public final class UserPreviewViewModelFactory implements Provider {
  private final Provider<ChannelApi> channelApiProvider;

  public UserPreviewViewModelFactory(Provider<ChannelApi> channelApiProvider) {
    this.channelApiProvider = channelApiProvider;
  }

  @Override
  public UserPreviewViewModel get() {
    return newInstance(this.channelApiProvider.get());
  }

  public static UserPreviewViewModelFactory create(Provider<ChannelApi> channelApiProvider) {
    return new UserPreviewViewModelFactory(channelApiProvider);
  }

  /**
   * Skips the Provider entirely.
   */
  public static UserPreviewViewModel newInstance(ChannelApi channelApi) {
    return new UserPreviewViewModel(channelApi);
  }
}
