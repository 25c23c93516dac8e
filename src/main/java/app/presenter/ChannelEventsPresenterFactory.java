package app.presenter;

import javax.inject.Provider;

/**
 * Returns a new presenter each call; ChannelEventsPresenterFieldInjector fills its fields
 * afterwards.
 */
public final class ChannelEventsPresenterFactory implements Provider {
  public static ChannelEventsPresenter create() {
    return new ChannelEventsPresenter();
  }
}
