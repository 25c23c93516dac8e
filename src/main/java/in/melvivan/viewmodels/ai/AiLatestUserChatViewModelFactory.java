package in.melvivan.viewmodels.ai;

import app.api2.ApiService;

import javax.inject.Provider;

/**
 * Each get() asks the stored Provider for an ApiService and builds a new AiLatestUserChatViewModel from
 * it.
 */
public final class AiLatestUserChatViewModelFactory implements Provider {
  private final Provider<ApiService> chatProvider;

  public AiLatestUserChatViewModelFactory(Provider<ApiService> chatProvider) {
    this.chatProvider = chatProvider;
  }

  @Override
  public AiLatestUserChatViewModel get() {
    return newInstance(this.chatProvider.get());
  }

  public static AiLatestUserChatViewModelFactory create(Provider<ApiService> chatProvider) {
    return new AiLatestUserChatViewModelFactory(chatProvider);
  }

  /**
   * Skips the Provider.
   */
  public static AiLatestUserChatViewModel newInstance(ApiService chat) {
    return new AiLatestUserChatViewModel(chat);
  }
}
