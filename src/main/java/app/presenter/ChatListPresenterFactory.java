package app.presenter;

import javax.inject.Provider;

public final class ChatListPresenterFactory implements Provider {
  public static ChatListPresenter newInstance() {
    // Returns a new presenter on every call; no instance is shared.
    return new ChatListPresenter();
  }
}
