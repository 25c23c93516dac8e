/*
 * Creates a new ChannelEventsPresenter on each call via its no-argument constructor.
 */
package app.presenter;

import di.InstanceFactory;

public final class ChannelEventsPresenterFactory implements InstanceFactory {
  public static ChannelEventsPresenter create() {
    return new ChannelEventsPresenter();
  }
}
