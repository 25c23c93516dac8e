package in.melvivan.viewmodels;

import app.query.ShopRequest;

import javax.inject.Provider;

/**
 * Factory for DownVoteReasonsViewModel.
 */
public final class DownVoteReasonsViewModelFactory implements Provider<DownVoteReasonsViewModel> {
  /**
   * This is resolved only inside get(), never while the factory is being built.
   */
  private final Provider<ShopRequest> shopRequestProvider;

  public DownVoteReasonsViewModelFactory(Provider<ShopRequest> shopRequestProvider) {
    this.shopRequestProvider = shopRequestProvider;
  }

  public static DownVoteReasonsViewModelFactory create(
      Provider<ShopRequest> shopRequestProvider) {
    return new DownVoteReasonsViewModelFactory(shopRequestProvider);
  }

  public static DownVoteReasonsViewModel newInstance(ShopRequest reasonChoicesApi) {
    return new DownVoteReasonsViewModel(reasonChoicesApi);
  }

  /**
   * A new DownVoteReasonsViewModel is made per call, and the provider decides whether the
   * ShopRequest is shared.
   */
  @Override
  public DownVoteReasonsViewModel get() {
    return newInstance(shopRequestProvider.get());
  }
}
