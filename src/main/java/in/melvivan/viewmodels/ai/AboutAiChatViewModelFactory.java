package in.melvivan.viewmodels.ai;

import app.query.SortLoader;

import gh.a_2;

/**
 * Each get() fetches a SortLoader from the stored a_2 and returns a new AboutAiChatViewModel
 * around it.
 */
public final class AboutAiChatViewModelFactory implements a_2 {
  private final a_2<SortLoader> sortLoaderProvider;

  public AboutAiChatViewModelFactory(a_2<SortLoader> sortLoaderProvider) {
    this.sortLoaderProvider = sortLoaderProvider;
  }

  @Override
  public AboutAiChatViewModel get() {
    return newInstance(this.sortLoaderProvider.get());
  }

  public static AboutAiChatViewModelFactory create(a_2<SortLoader> sortLoaderProvider) {
    return new AboutAiChatViewModelFactory(sortLoaderProvider);
  }

  /**
   * Skips the a_2.
   */
  public static AboutAiChatViewModel newInstance(SortLoader sortLoader) {
    return new AboutAiChatViewModel(sortLoader);
  }
}
