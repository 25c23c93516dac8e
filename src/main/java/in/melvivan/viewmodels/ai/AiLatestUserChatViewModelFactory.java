package in.melvivan.viewmodels.ai;

import app.api2.ApiService;

import gh.a_2;

/**
 * Each get() asks the stored a_2 for an ApiService and builds a new AiLatestUserChatViewModel from
 * it.
 */
public final class AiLatestUserChatViewModelFactory implements a_2 {
  private final a_2<ApiService> chatProvider;

  public AiLatestUserChatViewModelFactory(a_2<ApiService> chatProvider) {
    this.chatProvider = chatProvider;
  }

  @Override
  public AiLatestUserChatViewModel get() {
    return newInstance(this.chatProvider.get());
  }

  public static AiLatestUserChatViewModelFactory create(a_2<ApiService> chatProvider) {
    return new AiLatestUserChatViewModelFactory(chatProvider);
  }

  /**
   * Skips the a_2.
   */
  public static AiLatestUserChatViewModel newInstance(ApiService chat) {
    return new AiLatestUserChatViewModel(chat);
  }
}
