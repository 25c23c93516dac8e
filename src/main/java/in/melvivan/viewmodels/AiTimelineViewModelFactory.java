package in.melvivan.viewmodels;

import app.query.GetRecentPostsUseCase;

import javax.inject.Provider;

import mapper.PostConverter;

/**
 * Each get() returns a new AiTimelineViewModel built from the GetRecentPostsUseCase and PostConverter the Provider
 * values hold at that moment.
 */
public final class AiTimelineViewModelFactory implements Provider {
  private final Provider<GetRecentPostsUseCase> songQueryProvider;

  private final Provider<PostConverter> postConverterProvider;

  public AiTimelineViewModelFactory(Provider<GetRecentPostsUseCase> songQueryProvider,
      Provider<PostConverter> postConverterProvider) {
    this.songQueryProvider = songQueryProvider;
    this.postConverterProvider = postConverterProvider;
  }

  @Override
  public AiTimelineViewModel get() {
    return newInstance(this.songQueryProvider.get(), this.postConverterProvider.get());
  }

  public static AiTimelineViewModelFactory create(Provider<GetRecentPostsUseCase> songQueryProvider,
      Provider<PostConverter> postConverterProvider) {
    return new AiTimelineViewModelFactory(songQueryProvider, postConverterProvider);
  }

  /**
   * Same build without the Provider values, for dependencies already at hand.
   */
  public static AiTimelineViewModel newInstance(GetRecentPostsUseCase songQuery, PostConverter postConverter) {
    return new AiTimelineViewModel(songQuery, postConverter);
  }
}
