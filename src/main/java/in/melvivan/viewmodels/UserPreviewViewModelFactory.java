package in.melvivan.viewmodels;

import app.query.GetUserProfileUseCase;

import javax.inject.Provider;

/**
 * Each get() asks the stored Provider for a GetUserProfileUseCase and wraps it in a new UserPreviewViewModel.
 */
public final class UserPreviewViewModelFactory implements Provider {
  private final Provider<GetUserProfileUseCase> channelApiProvider;

  public UserPreviewViewModelFactory(Provider<GetUserProfileUseCase> channelApiProvider) {
    this.channelApiProvider = channelApiProvider;
  }

  @Override
  public UserPreviewViewModel get() {
    return newInstance(this.channelApiProvider.get());
  }

  public static UserPreviewViewModelFactory create(Provider<GetUserProfileUseCase> channelApiProvider) {
    return new UserPreviewViewModelFactory(channelApiProvider);
  }

  /**
   * Skips the Provider entirely.
   */
  public static UserPreviewViewModel newInstance(GetUserProfileUseCase getUserProfileUseCase) {
    return new UserPreviewViewModel(getUserProfileUseCase);
  }
}
