/*
 * Creates a ChannelPostPresenter with its no-argument constructor; its collaborators are not set
 * here.
 */
package app.presenter;

import di.InstanceFactory;

public final class ChannelPostPresenterFactory implements InstanceFactory {
  public static ChannelPostPresenter newInstance() {
    return new ChannelPostPresenter();
  }
}
