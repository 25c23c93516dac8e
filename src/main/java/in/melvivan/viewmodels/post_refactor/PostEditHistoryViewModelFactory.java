package in.melvivan.viewmodels.post_refactor;

import app.query.IdPairQuery;

import gh.a_2;

import mapper.PostConverter;

/**
 * Builds a {@link PostEditHistoryViewModel} from its injected dependency providers.
 */
public final class PostEditHistoryViewModelFactory implements a_2<PostEditHistoryViewModel> {
  /**
   * Holds only the two providers. get() resolves both on every call and passes them to a new
   * PostEditHistoryViewModel, repository first, then converter. Nothing is checked for null, so a
   * null provider fails only in get().
   */
  private final a_2<IdPairQuery> postRepositoryProvider;

  private final a_2<PostConverter> postConverterProvider;

  public PostEditHistoryViewModelFactory(a_2<IdPairQuery> postRepositoryProvider,
      a_2<PostConverter> postConverterProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.postConverterProvider = postConverterProvider;
  }

  public static PostEditHistoryViewModelFactory create(
      a_2<IdPairQuery> postRepositoryProvider,
      a_2<PostConverter> postConverterProvider) {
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
