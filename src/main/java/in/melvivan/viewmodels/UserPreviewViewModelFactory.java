package in.melvivan.viewmodels;

import app.query.ChannelApi;

import gh.a_2;

/**
 * Each get() asks the stored a_2 for a ChannelApi and wraps it in a new UserPreviewViewModel.
 */
public final class UserPreviewViewModelFactory implements a_2 {
  private final a_2<ChannelApi> channelApiProvider;

  public UserPreviewViewModelFactory(a_2<ChannelApi> channelApiProvider) {
    this.channelApiProvider = channelApiProvider;
  }

  @Override
  public UserPreviewViewModel get() {
    return newInstance(this.channelApiProvider.get());
  }

  public static UserPreviewViewModelFactory create(a_2<ChannelApi> channelApiProvider) {
    return new UserPreviewViewModelFactory(channelApiProvider);
  }

  /**
   * Skips the a_2 entirely.
   */
  public static UserPreviewViewModel newInstance(ChannelApi channelApi) {
    return new UserPreviewViewModel(channelApi);
  }
}
