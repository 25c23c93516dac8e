package in.melvivan.viewmodels;

import app.query.ProfileApi;

import javax.inject.Provider;

/**
 * Factory for ReferralViewModel.
 */
public final class ReferralViewModelFactory implements Provider<ReferralViewModel> {
  private final Provider<ProfileApi> profileApiProvider;

  /**
   * The provider is stored unresolved, so a null one fails only when get() is called.
   */
  public ReferralViewModelFactory(Provider<ProfileApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  public static ReferralViewModelFactory create(Provider<ProfileApi> profileApiProvider) {
    return new ReferralViewModelFactory(profileApiProvider);
  }

  public static ReferralViewModel newInstance(ProfileApi detailsApi) {
    return new ReferralViewModel(detailsApi);
  }

  /**
   * Returns a new ReferralViewModel on every call.
   */
  @Override
  public ReferralViewModel get() {
    return newInstance(profileApiProvider.get());
  }
}
