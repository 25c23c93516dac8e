package in.melvivan.viewmodels.ai;

import app.query.SortLoader;

import javax.inject.Provider;

/**
 * Each get() fetches a SortLoader from the stored Provider and returns a new AboutAiChatViewModel
 * around it.
 */
public final class AboutAiChatViewModelFactory implements Provider {
  private final Provider<SortLoader> sortLoaderProvider;

  public AboutAiChatViewModelFactory(Provider<SortLoader> sortLoaderProvider) {
    this.sortLoaderProvider = sortLoaderProvider;
  }

  @Override
  public AboutAiChatViewModel get() {
    return newInstance(this.sortLoaderProvider.get());
  }

  public static AboutAiChatViewModelFactory create(Provider<SortLoader> sortLoaderProvider) {
    return new AboutAiChatViewModelFactory(sortLoaderProvider);
  }

  /**
   * Skips the Provider.
   */
  public static AboutAiChatViewModel newInstance(SortLoader sortLoader) {
    return new AboutAiChatViewModel(sortLoader);
  }
}
