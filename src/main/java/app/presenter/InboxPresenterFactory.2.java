package app.presenter;

import javax.inject.Provider;

public final class InboxPresenterFactory implements Provider {
  /**
   * Returns a new presenter on every call; no instance is shared.
   */
  public static InboxPresenter newInstance() {
    return new InboxPresenter();
  }
}
