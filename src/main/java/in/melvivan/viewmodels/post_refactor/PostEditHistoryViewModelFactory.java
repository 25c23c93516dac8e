package in.melvivan.viewmodels.post_refactor;

import app.query.IdPairQuery;

import javax.inject.Provider;

import mapper.PostConverter;

/**
 * Builds a {@link PostEditHistoryViewModel} from its injected dependency providers.
 */
public final class PostEditHistoryViewModelFactory implements Provider<PostEditHistoryViewModel> {
  /**
   * Holds only the two providers. get() resolves both on every call and passes them to a new
   * PostEditHistoryViewModel, repository first, then converter. Nothing is checked for null, so a
   * null provider fails only in get().
   */
  private final Provider<IdPairQuery> postRepositoryProvider;

  private final Provider<PostConverter> postConverterProvider;

  public PostEditHistoryViewModelFactory(Provider<IdPairQuery> postRepositoryProvider,
      Provider<PostConverter> postConverterProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.postConverterProvider = postConverterProvider;
  }

  public static PostEditHistoryViewModelFactory create(
      Provider<IdPairQuery> postRepositoryProvider,
      Provider<PostConverter> postConverterProvider) {
    return new PostEditHistoryViewModelFactory(postRepositoryProvider, postConverterProvider);
  }

  public static PostEditHistoryViewModel createViewModel(IdPairQuery postRepository,
      PostConverter postConverter) {
    return new PostEditHistoryViewModel(postRepository, postConverter);
  }

  @Override
  public PostEditHistoryViewModel get() {
    return createViewModel(postRepositoryProvider.get(), postConverterProvider.get());
  }
}
