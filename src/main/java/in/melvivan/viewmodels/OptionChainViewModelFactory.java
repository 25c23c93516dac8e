/*
 * Builds a new OptionChainViewModel on each get() from one GetOptionChainUseCase fetched from the
 * stored provider. create() and the constructor only keep that provider, and newInstance() does
 * the construction.
 */
package in.melvivan.viewmodels;

import app.query.GetOptionChainUseCase;

import javax.inject.Provider;

/**
 * Factory for OptionChainViewModel.
 */
public final class OptionChainViewModelFactory implements Provider<OptionChainViewModel> {
  /**
   * Holds the GetOptionChainUseCase provider, the single dependency newInstance() receives; go by
   * this type when editing.
   */
  private final Provider<GetOptionChainUseCase> nameRepositoryProvider;

  public OptionChainViewModelFactory(Provider<GetOptionChainUseCase> nameRepositoryProvider) {
    this.nameRepositoryProvider = nameRepositoryProvider;
  }

  public static OptionChainViewModelFactory create(
      Provider<GetOptionChainUseCase> nameRepositoryProvider) {
    return new OptionChainViewModelFactory(nameRepositoryProvider);
  }

  public static OptionChainViewModel newInstance(GetOptionChainUseCase associatedQuotesRepository) {
    return new OptionChainViewModel(associatedQuotesRepository);
  }

  @Override
  public OptionChainViewModel get() {
    return newInstance(nameRepositoryProvider.get());
  }
}
