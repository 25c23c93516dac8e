/*
 * Creates a CommunityPostsPresenter through its no-argument constructor on every call.
 */
package app.presenter;

import di.InstanceFactory;

public final class CommunityPostsFactory implements InstanceFactory {
  public static CommunityPostsPresenter newInstance() {
    return new CommunityPostsPresenter();
  }
}
