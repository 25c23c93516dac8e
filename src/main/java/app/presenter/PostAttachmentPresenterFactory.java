package app.presenter;

import javax.inject.Provider;

public final class PostAttachmentPresenterFactory implements Provider {
  /**
   * Returns a new presenter on every call; no instance is shared.
   */
  public static PostAttachmentPresenter newInstance() {
    return new PostAttachmentPresenter();
  }
}
