package in.melvivan.viewmodels;

import app.query.LikePostUseCase;

import javax.inject.Provider;

/**
 * Factory for DownVoteReasonsViewModel.
 */
public final class DownVoteReasonsViewModelFactory implements Provider<DownVoteReasonsViewModel> {
  /**
   * This is resolved only inside get(), never while the factory is being built.
   */
  private final Provider<LikePostUseCase> shopRequestProvider;

  public DownVoteReasonsViewModelFactory(Provider<LikePostUseCase> shopRequestProvider) {
    this.shopRequestProvider = shopRequestProvider;
  }

  public static DownVoteReasonsViewModelFactory create(
      Provider<LikePostUseCase> shopRequestProvider) {
    return new DownVoteReasonsViewModelFactory(shopRequestProvider);
  }

  public static DownVoteReasonsViewModel newInstance(LikePostUseCase reasonChoicesApi) {
    return new DownVoteReasonsViewModel(reasonChoicesApi);
  }

  /**
   * A new DownVoteReasonsViewModel is made per call, and the provider decides whether the
   * LikePostUseCase is shared.
   */
  @Override
  public DownVoteReasonsViewModel get() {
    return newInstance(shopRequestProvider.get());
  }
}
