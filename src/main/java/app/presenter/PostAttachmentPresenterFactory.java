/*
 * Creates a new PostAttachmentPresenter with its no-argument constructor on every call.
 */
package app.presenter;

import di.InstanceFactory;

public final class PostAttachmentPresenterFactory implements InstanceFactory {
  public static PostAttachmentPresenter newInstance() {
    return new PostAttachmentPresenter();
  }
}
