package in.melvivan.viewmodels.ai;

import app.query.GetAiChatExamplesUseCase;

import javax.inject.Provider;

/**
 * Each get() fetches a GetAiChatExamplesUseCase from the stored Provider and returns a new AboutAiChatViewModel
 * around it.
 */
public final class AboutAiChatViewModelFactory implements Provider {
  private final Provider<GetAiChatExamplesUseCase> sortLoaderProvider;

  public AboutAiChatViewModelFactory(Provider<GetAiChatExamplesUseCase> sortLoaderProvider) {
    this.sortLoaderProvider = sortLoaderProvider;
  }

  @Override
  public AboutAiChatViewModel get() {
    return newInstance(this.sortLoaderProvider.get());
  }

  public static AboutAiChatViewModelFactory create(Provider<GetAiChatExamplesUseCase> sortLoaderProvider) {
    return new AboutAiChatViewModelFactory(sortLoaderProvider);
  }

  /**
   * Skips the Provider.
   */
  public static AboutAiChatViewModel newInstance(GetAiChatExamplesUseCase sortLoader) {
    return new AboutAiChatViewModel(sortLoader);
  }
}
