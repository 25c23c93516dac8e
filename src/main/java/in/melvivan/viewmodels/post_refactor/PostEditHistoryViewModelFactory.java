/*
 * Wraps an IdPairQuery provider and a PostConverter provider. Each get() call resolves both and
 * passes them, in that order, to a new PostEditHistoryViewModel. createViewModel does the same
 * with instances the caller already holds.
 */
package in.melvivan.viewmodels.post_refactor;

import app.query.IdPairQuery;

import javax.inject.Provider;

import mapper.PostConverter;

/**
 * Builds a {@link PostEditHistoryViewModel} from its injected dependency providers.
 */
public final class PostEditHistoryViewModelFactory implements Provider<PostEditHistoryViewModel> {
  private final Provider<IdPairQuery> getPostEditHistoryUseCaseProvider;

  private final Provider<PostConverter> postConverterProvider;

  public PostEditHistoryViewModelFactory(Provider<IdPairQuery> getPostEditHistoryUseCaseProvider,
      Provider<PostConverter> postConverterProvider) {
    this.getPostEditHistoryUseCaseProvider = getPostEditHistoryUseCaseProvider;
    this.postConverterProvider = postConverterProvider;
  }

  public static PostEditHistoryViewModelFactory create(
      Provider<IdPairQuery> getPostEditHistoryUseCaseProvider,
      Provider<PostConverter> postConverterProvider) {
    return new PostEditHistoryViewModelFactory(getPostEditHistoryUseCaseProvider, postConverterProvider);
  }

  public static PostEditHistoryViewModel createViewModel(IdPairQuery getPostEditHistoryUseCase,
      PostConverter postConverter) {
    return new PostEditHistoryViewModel(getPostEditHistoryUseCase, postConverter);
  }

  @Override
  public PostEditHistoryViewModel get() {
    // Java evaluates arguments left to right, so the query provider is called before the converter
    // provider. If either throws, no view model is built.
    return createViewModel(getPostEditHistoryUseCaseProvider.get(), postConverterProvider.get());
  }
}
