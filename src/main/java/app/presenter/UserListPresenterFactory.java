package app.presenter;

import javax.inject.Provider;

public final class UserListPresenterFactory implements Provider {
  /**
   * Returns a new presenter on every call; no instance is shared.
   */
  public static UserListPresenter newInstance() {
    return new UserListPresenter();
  }
}
