package in.melvivan.viewmodels;

import app.query.NameRepository;

import javax.inject.Provider;

/**
 * Factory for OptionChainViewModel.
 */
public final class OptionChainViewModelFactory implements Provider<OptionChainViewModel> {
  /**
   * This is the single dependency, and it is fetched only when get() runs.
   */
  private final Provider<NameRepository> nameRepositoryProvider;

  public OptionChainViewModelFactory(Provider<NameRepository> nameRepositoryProvider) {
    this.nameRepositoryProvider = nameRepositoryProvider;
  }

  public static OptionChainViewModelFactory create(
      Provider<NameRepository> nameRepositoryProvider) {
    return new OptionChainViewModelFactory(nameRepositoryProvider);
  }

  public static OptionChainViewModel newInstance(NameRepository associatedQuotesRepository) {
    return new OptionChainViewModel(associatedQuotesRepository);
  }

  /**
   * Each call builds a new view model from whatever the provider returns at that moment.
   */
  @Override
  public OptionChainViewModel get() {
    return newInstance(nameRepositoryProvider.get());
  }
}
