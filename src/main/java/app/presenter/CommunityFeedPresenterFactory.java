/*
 * Static factory that returns a new CommunityFeedPresenter on every call.
 */
package app.presenter;

import di.InstanceFactory;

public final class CommunityFeedPresenterFactory implements InstanceFactory {
  public static CommunityFeedPresenter createSettingsPresenter() {
    return new CommunityFeedPresenter();
  }
}
