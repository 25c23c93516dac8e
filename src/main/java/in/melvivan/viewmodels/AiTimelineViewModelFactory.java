package in.melvivan.viewmodels;

import app.query.GetRecentPostsUseCase;

import javax.inject.Provider;

import mapper.PostConverter;

/**
 * Each get() returns a new AiTimelineViewModel built from the GetRecentPostsUseCase and PostConverter the Provider
 * values hold at that moment.
 */
public final class AiTimelineViewModelFactory implements Provider {
  private final Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider;

  private final Provider<PostConverter> postConverterProvider;

  public AiTimelineViewModelFactory(Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider,
      Provider<PostConverter> postConverterProvider) {
    this.getRecentPostsUseCaseProvider = getRecentPostsUseCaseProvider;
    this.postConverterProvider = postConverterProvider;
  }

  @Override
  public AiTimelineViewModel get() {
    return newInstance(this.getRecentPostsUseCaseProvider.get(), this.postConverterProvider.get());
  }

  public static AiTimelineViewModelFactory create(Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider,
      Provider<PostConverter> postConverterProvider) {
    return new AiTimelineViewModelFactory(getRecentPostsUseCaseProvider, postConverterProvider);
  }

  /**
   * Same build without the Provider values, for dependencies already at hand.
   */
  public static AiTimelineViewModel newInstance(GetRecentPostsUseCase getRecentPostsUseCase, PostConverter postConverter) {
    return new AiTimelineViewModel(getRecentPostsUseCase, postConverter);
  }
}
