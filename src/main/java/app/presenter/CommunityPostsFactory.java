package app.presenter;

import javax.inject.Provider;

public final class CommunityPostsFactory implements Provider {
  /**
   * Returns a new presenter on every call; no instance is shared.
   */
  public static CommunityPostsPresenter newInstance() {
    return new CommunityPostsPresenter();
  }
}
